/*
 * Single-method interface for triggering a refresh.
 */
package ui;

public interface Refresher {

    void refresh();
}
