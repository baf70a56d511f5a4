/*
 * Adapts the activity's reportFullyDrawn() to a no-argument function whose result is always null.
 */
package app.dispatch2;

import app.dispatch.FragmentActivity;

public final class ReportFullyDrawnAction implements kotlin.jvm.functions.Function0 {
	public final ComponentActivity activity;

	public ReportFullyDrawnAction(FragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		this.activity.reportFullyDrawn();
		return null;
	}
}
