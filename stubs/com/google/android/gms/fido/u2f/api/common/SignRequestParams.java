// Stand-in for Play services' FIDO U2F SignRequestParams: holds the values ParcelCreator case 25 reads.
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;
import android.os.Parcelable;

import fido.parcel.ParcelCreator;

import java.util.ArrayList;

import u2f.ChannelOptions;
import u2f.CredentialParams;

/**
 * Unlike the Play services class, this one is not Parcelable and only keeps the values passed in.
 */
public final class SignRequestParams {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(25);

    public final Integer intValue;
    public final Double doubleValue;
    public final Uri uri;
    public final byte[] bytes;
    public final ArrayList<CredentialParams> credentials;
    public final ChannelOptions channelOptions;
    public final String text;

    public SignRequestParams(Integer intValue, Double doubleValue, Uri uri, byte[] bytes,
            ArrayList<CredentialParams> credentials, ChannelOptions channelOptions, String text) {
        this.intValue = intValue;
        this.doubleValue = doubleValue;
        this.uri = uri;
        this.bytes = bytes;
        this.credentials = credentials;
        this.channelOptions = channelOptions;
        this.text = text;
    }
}
