/*
 * Parcelable data holder of a version, a byte array, a text and a list of Transport values; the
 * array and list are kept by reference, not copied, so later changes by the caller show through.
 */
package u2f;

import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import fido.parcel.ParcelCreator;

import java.util.ArrayList;

public final class TransportParams {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(20);

    public final int version;
    public final byte[] bytes;
    public final String text;
    public final ArrayList<Transport> transports;

    public TransportParams(int version, byte[] bytes, String text,
            ArrayList<Transport> transports) {
        this.version = version;
        this.bytes = bytes;
        this.text = text;
        this.transports = transports;
    }
}
