/*
 * Parcelable data holder pairing TransportParams with two texts; the TransportParams reference is
 * stored as given, so its byte array and list stay shared with the caller.
 */
package u2f;

import android.os.Parcelable;

import fido.parcel.ParcelCreator;

public final class CredentialParams {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(24);

    public final TransportParams transportParams;
    public final String firstText;
    public final String secondText;

    public CredentialParams(TransportParams transportParams, String firstText, String secondText) {
        this.transportParams = transportParams;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
