/*
 * Immutable record of a version, a code and a Bundle, with a SafeParcelCreator of code 7 as its
 * creator.
 */
package entry;

import android.os.Bundle;
import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

public final class ParcelableEntry {
    /**
     * The class does not implement Parcelable itself; only the creator is declared here.
     */
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(7);

    public final int version;
    public final int code;
    public final Bundle bundle;

    public ParcelableEntry(int version, int code, Bundle bundle) {
        this.version = version;
        this.code = code;
        this.bundle = bundle;
    }
}
