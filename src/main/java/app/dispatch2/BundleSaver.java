/*
 * Builds the Bundle saved for the target, choosing by kind among a component activity's result
 * registry, a fragment activity that is stopped while saving, and a fragment manager's own saved
 * state.
 */
package app.dispatch2;

import android.os.Bundle;

import app.dispatch.FragmentActivity;
import app.dispatch.FragmentManager;
import app.dispatch.FragmentHost;

import java.util.ArrayList;
import java.util.HashMap;

// Produces a saved-state bundle for one of several owners, chosen by kind.
public final class BundleSaver implements state.StateProvider {
	public final int kind;
	public final Object target;

	public BundleSaver(Object obj, int kind) {
		this.kind = kind;
		this.target = obj;
	}

	@Override
	public final Bundle saveState() {
		int kind = this.kind;
		Object obj = this.target;
		switch (kind) {
			case 0:
				ComponentActivity componentActivity = (ComponentActivity) obj;
				componentActivity.getClass();
				Bundle bundle = new Bundle();
				result.ResultRegistry registry = componentActivity.resultRegistry;
				registry.getClass();
				HashMap hashMap = registry.keyToCode;
				// Request codes and keys are read back to back from the same HashMap, so the code
				// at each position pairs with the key at that position; pending results are saved
				// as a clone.
				bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(hashMap.values()));
				bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(hashMap.keySet()));
				bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
				bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.pendingResults.clone());
				return bundle;
			case 1:
				FragmentActivity fragmentActivity = (FragmentActivity) obj;
				// Keeps draining until drain reports no more work, then emits ON_STOP; the
				// returned bundle is empty.
				while (FragmentActivity.drain(((FragmentHost) fragmentActivity.fragments.host).manager)) {
				}
				fragmentActivity.fragmentLifecycleRegistry.e(androidx.lifecycle.Lifecycle.Event.ON_STOP);
				return new Bundle();
			default:
				return ((FragmentManager) obj).saveAll();
		}
	}
}
