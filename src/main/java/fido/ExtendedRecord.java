/*
 * Immutable record of nine values, parcelled by TypedCreator case 19. It reuses several of
 * CompositeRecord's field types and adds a Long. Every field is stored by reference as passed, so
 * the byte array and the TransportRecord list remain shared with the caller. Its boxed Double,
 * Integer and Long fields may be null, which keeps an absent number distinct from zero.
 */
package fido;

import android.os.Parcelable;

import fido.parcel.MultiFieldParcel;

import java.util.ArrayList;

import parcel.TypedCreator;

public final class ExtendedRecord {
    public static final Parcelable.Creator CREATOR = new TypedCreator(19);

    public final byte[] bytes;
    public final Double doubleValue;
    public final String firstString;
    public final ArrayList<TransportRecord> transportRecords;
    public final Integer integerValue;
    public final PairRecord pairRecord;
    public final String secondString;
    public final MultiFieldParcel multiField;
    public final Long longValue;

    public ExtendedRecord(byte[] bytes, Double doubleValue, String firstString,
            ArrayList<TransportRecord> transportRecords, Integer integerValue,
            PairRecord pairRecord, String secondString, MultiFieldParcel multiField,
            Long longValue) {
        this.bytes = bytes;
        this.doubleValue = doubleValue;
        this.firstString = firstString;
        this.transportRecords = transportRecords;
        this.integerValue = integerValue;
        this.pairRecord = pairRecord;
        this.secondString = secondString;
        this.multiField = multiField;
        this.longValue = longValue;
    }
}
