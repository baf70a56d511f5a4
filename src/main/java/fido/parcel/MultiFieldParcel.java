/*
 * Gathers ten small wrappers into one immutable object parcelled by ParcelCreator case 2: strings,
 * booleans, a long, byte-array groups and a list of LongBytesParcel. The nested values are rebuilt
 * by different creators. Most come from the fido package through TypedCreator. StringParcel,
 * ParcelListHolder and this package's BooleanHolder use ParcelCreator, and BooleanOption uses its
 * own. Any field may be null.
 */
package fido.parcel;

import android.os.Parcelable;

import fido.BooleanFlag;
import fido.BooleanValue;
import fido.BooleanWrapper;
import fido.ByteArrayGroups;
import fido.LongHolder;
import fido.StringHolder;

public final class MultiFieldParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);

    public final StringParcel stringParcel;
    public final ParcelListHolder parcelListHolder;
    public final BooleanWrapper booleanWrapper;
    public final BooleanOption booleanOption;
    public final LongHolder longHolder;
    public final BooleanValue booleanValue;
    /**
     * This is fido.parcel.BooleanHolder, from the same package, because fido.BooleanHolder is not
     * imported.
     */
    public final BooleanHolder booleanHolder;
    public final StringHolder stringHolder;
    public final BooleanFlag booleanFlag;
    public final ByteArrayGroups byteArrayGroups;

    public MultiFieldParcel(StringParcel stringParcel, ParcelListHolder parcelListHolder,
            BooleanWrapper booleanWrapper, BooleanOption booleanOption, LongHolder longHolder,
            BooleanValue booleanValue, BooleanHolder booleanHolder, StringHolder stringHolder,
            BooleanFlag booleanFlag, ByteArrayGroups byteArrayGroups) {
        this.stringParcel = stringParcel;
        this.parcelListHolder = parcelListHolder;
        this.booleanWrapper = booleanWrapper;
        this.booleanOption = booleanOption;
        this.longHolder = longHolder;
        this.booleanValue = booleanValue;
        this.booleanHolder = booleanHolder;
        this.stringHolder = stringHolder;
        this.booleanFlag = booleanFlag;
        this.byteArrayGroups = byteArrayGroups;
    }
}
