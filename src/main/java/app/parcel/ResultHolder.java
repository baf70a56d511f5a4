/*
 * Holds two strings in final fields, with a SafeParcelCreator built with argument 4;
 * ResolutionHolder nests an instance of it.
 */
package app.parcel;

import android.os.Parcelable;

public final class ResultHolder {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(4);

    public final String firstText;
    public final String secondText;

    public ResultHolder(String firstText, String secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
