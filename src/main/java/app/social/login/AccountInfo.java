package app.social.login;

/** The signed-in account a social login hands back (LoginResult2.user); each provider has its own. */
public interface AccountInfo {
}
