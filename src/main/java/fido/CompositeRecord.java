/*
 * Immutable aggregate of eleven values, parcelled through TypedCreator case 15. Most of the values
 * are record types from this package and fido.parcel. The constructor stores every argument as
 * given, with no copying or null checks. As a result the byte array and both lists stay shared
 * with the caller, and any field may be null.
 */
package fido;

import android.os.Parcelable;

import fido.parcel.MultiFieldParcel;
import fido.parcel.NamedValue;
import fido.parcel.NullableBoolParcel;

import java.util.ArrayList;

import parcel.TypedCreator;

public final class CompositeRecord {
    public static final Parcelable.Creator CREATOR = new TypedCreator(15);

    public final TripleString tripleString;
    public final QuadRecord quadRecord;
    public final byte[] bytes;
    public final ArrayList<NamedValue> namedValues;
    /**
     * Boxed, like integerValue, so null can mark an absent number and keep it distinct from zero.
     */
    public final Double doubleValue;
    public final ArrayList<TransportRecord> transportRecords;
    public final NullableBoolParcel nullableBool;
    public final Integer integerValue;
    public final PairRecord pairRecord;
    public final String stringValue;
    public final MultiFieldParcel multiField;

    public CompositeRecord(TripleString tripleString, QuadRecord quadRecord, byte[] bytes,
            ArrayList<NamedValue> namedValues, Double doubleValue,
            ArrayList<TransportRecord> transportRecords, NullableBoolParcel nullableBool,
            Integer integerValue, PairRecord pairRecord, String stringValue,
            MultiFieldParcel multiField) {
        this.tripleString = tripleString;
        this.quadRecord = quadRecord;
        this.bytes = bytes;
        this.namedValues = namedValues;
        this.doubleValue = doubleValue;
        this.transportRecords = transportRecords;
        this.nullableBool = nullableBool;
        this.integerValue = integerValue;
        this.pairRecord = pairRecord;
        this.stringValue = stringValue;
        this.multiField = multiField;
    }
}
