/*
 * Supplies a Bundle of its state when StateController saves.
 */
package state;

import android.os.Bundle;

public interface StateProvider {

    Bundle saveState();
}
