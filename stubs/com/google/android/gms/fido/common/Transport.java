// Stand-in for Play services' FIDO Transport: the WebAuthn authenticator transports, looked up by string.
package com.google.android.gms.fido.common;

import android.os.Parcelable;

import errors.TransportException;

import parcel.TypedCreator;

/**
 * toString gives SMART_CARD here, not smart-card as in Play services.
 */
public enum Transport {
    USB("usb"), NFC("nfc"), BLE("ble"), SMART_CARD("smart-card"), HYBRID("hybrid"), INTERNAL("internal");

    public static final Parcelable.Creator CREATOR = new TypedCreator(7);

    private final String value;

    Transport(String value) {
        this.value = value;
    }

    public static Transport a(String value) throws TransportException {
        for (Transport transport : values()) {
            if (transport.value.equals(value)) {
                return transport;
            }
        }
        throw new TransportException(value);
    }
}
