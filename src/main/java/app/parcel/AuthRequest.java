/*
 * Carries eight strings, a Uri and a ParcelableRecord in final fields, set in constructor order.
 * Nothing is validated, so any field may be null. Its Parcelable creator is a SafeParcelCreator
 * built with the argument 3.
 */
package app.parcel;

import android.net.Uri;
import android.os.Parcelable;

import fido.ParcelableRecord;

public final class AuthRequest {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(3);

    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final Uri uri;
    public final String sixthText;
    public final String seventhText;
    public final String eighthText;
    public final ParcelableRecord record;

    public AuthRequest(String firstText, String secondText, String thirdText, String fourthText, Uri uri,
            String sixthText, String seventhText, String eighthText, ParcelableRecord record) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.uri = uri;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.record = record;
    }
}
