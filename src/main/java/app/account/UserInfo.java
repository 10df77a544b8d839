package app.account;

/**
 * The signed-in account as CloudServices.getCurrentUser gives it. Every field but uid may be null.
 */
public class UserInfo {
    public String uid;
    public String displayName;
    public String email;
    public String phoneNumber;
}
