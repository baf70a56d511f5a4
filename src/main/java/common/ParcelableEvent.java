/*
 * Immutable event of a long value, a name and an int, written to a Parcel in field-numbered form;
 * its creator is a TypedCreator built with code 6.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import reader.ParcelReader;
import writer.SafeParcelWriter;

public final class ParcelableEvent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new parcel.TypedCreator(6);

    public final long value;
    public final String name;
    public final int intValue;

    public ParcelableEvent(long value, String name, int intValue) {
        this.value = value;
        this.name = name;
        this.intValue = intValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the layout that TypedCreator case 6 reads. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start offset goes to the matching finishField, so the two calls must stay
        // paired.
        int start = SafeParcelWriter.beginField(ParcelReader.OBJECT_HEADER, parcel);
        SafeParcelWriter.writeString(parcel, 1, name, false);
        SafeParcelWriter.writeInt(parcel, 2, intValue);
        // The long is written as field 3 inside its own begin/finish pair around the raw
        // writeLong.
        int valueStart = SafeParcelWriter.beginField(3, parcel);
        parcel.writeLong(value);
        SafeParcelWriter.finishField(valueStart, parcel);
        // Closed last, after all three fields, so the outer length covers fields 1 to 3.
        SafeParcelWriter.finishField(start, parcel);
    }
}
