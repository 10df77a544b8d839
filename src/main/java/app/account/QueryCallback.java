/*
 * Receives a database read's result, or an error code and message.
 */
package app.account;

public interface QueryCallback
{
    void queryComplete(Object object);
    void queryFailed(int errorId, String message);
}
