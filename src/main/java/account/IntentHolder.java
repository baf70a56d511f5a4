/*
 * Pairs two int values with an Intent in a holder whose fields are final; its Parcelable creator
 * is a ParcelCreator constructed with 26.
 */
package account;

import android.content.Intent;
import android.os.Parcelable;

import fido.parcel.ParcelCreator;

public final class IntentHolder {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(26);

    public final int firstValue;
    public final int secondValue;
    public final Intent intent;

    public IntentHolder(int firstValue, int secondValue, Intent intent) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.intent = intent;
    }
}
