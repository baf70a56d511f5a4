/*
 * Combines a ResultHolder with a text and an int code; its Parcelable creator is a
 * SafeParcelCreator built with the argument 1.
 */
package app.parcel;

import android.os.Parcelable;

public final class ResolutionHolder {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(1);

    public final ResultHolder result;
    public final String text;
    public final int code;

    public ResolutionHolder(ResultHolder result, String text, int code) {
        this.result = result;
        this.text = text;
        this.code = code;
    }
}
