/*
 * Holds a text and an ArrayList of strings; the constructor keeps the list reference it is given
 * rather than copying it.
 */
package account;

import android.os.Parcelable;

import fido.parcel.ParcelCreator;

import java.util.ArrayList;

public final class StringListHolder {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(27);

    public final String text;
    public final ArrayList<String> strings;

    public StringListHolder(String text, ArrayList<String> strings) {
        this.text = text;
        this.strings = strings;
    }
}
