package fido.parcel;

import android.os.Parcelable;

import parcel.TypedCreator;

/** The WebAuthn authenticator transports; TypedCreator case 8 looks them up by value. */
public enum TransportEnum {
    /**
     * Values are lower case and hyphenated, so "smart-card" differs from the name SMART_CARD.
     */
    USB("usb"), NFC("nfc"), BLE("ble"), SMART_CARD("smart-card"), HYBRID("hybrid"), INTERNAL("internal");

    public static final Parcelable.Creator CREATOR = new TypedCreator(8);

    public final String value;

    TransportEnum(String value) {
        this.value = value;
    }
}
