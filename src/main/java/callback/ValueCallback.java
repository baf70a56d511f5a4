/*
 * Single-method callback that receives one untyped value through onValue.
 */
package callback;

public interface ValueCallback {

    void onValue(Object value);
}
