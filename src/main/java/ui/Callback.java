/*
 * Single-method callback that receives one untyped value.
 */
package ui;

public interface Callback {
    void invoke(Object value);
}
