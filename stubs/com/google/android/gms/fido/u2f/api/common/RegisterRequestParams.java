// Stand-in for Play services' FIDO U2F RegisterRequestParams: holds the values ParcelCreator case 23 reads.
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;
import android.os.Parcelable;

import fido.parcel.ParcelCreator;

import java.util.ArrayList;

import u2f.ChannelEntry;
import u2f.ChannelOptions;
import u2f.CredentialParams;

/**
 * Unlike the Play services class, this one is not Parcelable; it only keeps the seven values
 * passed in.
 */
public final class RegisterRequestParams {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(23);

    public final Integer intValue;
    public final Double doubleValue;
    public final Uri uri;
    public final ArrayList<ChannelEntry> entries;
    public final ArrayList<CredentialParams> credentials;
    public final ChannelOptions channelOptions;
    public final String text;

    public RegisterRequestParams(Integer intValue, Double doubleValue, Uri uri,
            ArrayList<ChannelEntry> entries, ArrayList<CredentialParams> credentials,
            ChannelOptions channelOptions, String text) {
        this.intValue = intValue;
        this.doubleValue = doubleValue;
        this.uri = uri;
        this.entries = entries;
        this.credentials = credentials;
        this.channelOptions = channelOptions;
        this.text = text;
    }
}
