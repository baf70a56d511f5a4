/*
 * Reports an outcome: onSuccess with a result, or onError with an exception, a code and a message.
 */
package bridge;

public interface ResultCallback {

    void onSuccess(Object result);

    void onError(Exception error, String code, String message);
}
