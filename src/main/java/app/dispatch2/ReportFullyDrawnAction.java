package app.dispatch2;

import app.dispatch.EnumTypeOne;

/**
 * A Function0 that reports the activity as fully drawn and returns null.
 */
public final class ReportFullyDrawnAction implements kotlin.jvm.functions.Function0 {
	public final ComponentActivity activity;

	public ReportFullyDrawnAction(EnumTypeOne enumTypeOne) {
		this.activity = enumTypeOne;
	}

	@Override
	public final Object invoke() {
		this.activity.reportFullyDrawn();
		return null;
	}
}
