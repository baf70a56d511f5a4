// Stand-in for the Play services Status: holds the values SafeParcelCreator case 19 reads.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcelable;

import common.ParcelableError;

import app.parcel.SafeParcelCreator;

/**
 * Unlike Play services' Status, this implements neither Result nor Parcelable.
 */
public final class Status {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(19);

    public final int code;
    public final String text;
    public final PendingIntent pendingIntent;
    public final ParcelableError error;

    public Status(int code, String text, PendingIntent pendingIntent, ParcelableError error) {
        this.code = code;
        this.text = text;
        this.pendingIntent = pendingIntent;
        this.error = error;
    }
}
