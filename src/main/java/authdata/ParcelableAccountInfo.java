/*
 * Holds a version number, a second int, a text and an android Account in final fields; its
 * Parcelable creator is a SafeParcelCreator built with the argument 13.
 */
package authdata;

import android.accounts.Account;
import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

public final class ParcelableAccountInfo {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(13);

    public final int version;
    public final int secondNumber;
    public final String thirdText;
    public final Account account;

    public ParcelableAccountInfo(int version, int secondNumber, String thirdText, Account account) {
        this.version = version;
        this.secondNumber = secondNumber;
        this.thirdText = thirdText;
        this.account = account;
    }
}
