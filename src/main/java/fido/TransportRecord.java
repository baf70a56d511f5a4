/*
 * Pairs a string and a byte array with a list of the FIDO library's Transport values. TypedCreator
 * case 17 parcels it, and all three references are stored without copying.
 */
package fido;

import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

import parcel.TypedCreator;

public final class TransportRecord {
    public static final Parcelable.Creator CREATOR = new TypedCreator(17);

    public final String text;
    public final byte[] bytes;
    public final ArrayList<Transport> transports;

    public TransportRecord(String text, byte[] bytes, ArrayList<Transport> transports) {
        this.text = text;
        this.bytes = bytes;
        this.transports = transports;
    }
}
