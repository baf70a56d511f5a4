/*
 * Rebuilds objects from an android.os.Parcel, with one Parcelable.Creator class serving 29
 * numbered layouts plus a fallback, chosen by the integer given at construction. createFromParcel
 * switches on that integer. Most branches read a length-bounded object whose fields carry id
 * headers: each known id goes into a local, unknown ids are skipped, and the target object is
 * built from the collected locals. The other branches read one string and look up a value from it.
 * newArray switches on the same integer to allocate a typed array, so the numbering in the two
 * switches has to stay matched.
 */
package parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

import common.ParcelableError;
import common.ParcelableEvent;

import errors.TransportException;

import fido.BooleanFlag;
import fido.BooleanHolder;
import fido.BooleanValue;
import fido.BooleanWrapper;
import fido.ByteArrayGroups;
import fido.parcel.ByteArraysParcel;
import fido.CompositeRecord;
import fido.parcel.EnumKind;
import fido.EnumTypeFour;
import fido.EnumTypeOne;
import fido.EnumTypeThree;
import fido.EnumTypeTwo;
import fido.ExtendedRecord;
import fido.parcel.IntShortsParcel;
import fido.parcel.IntStringParcel;
import fido.ListHolder;
import fido.LongHolder;
import fido.parcel.MultiFieldParcel;
import fido.parcel.NamedValue;
import fido.parcel.NullableBoolParcel;
import fido.PairRecord;
import fido.parcel.ParcelableConfig;
import fido.parcel.ParcelableFilter;
import fido.ParcelableRecord;
import fido.QuadRecord;
import fido.StringHolder;
import fido.parcel.TransportEnum;
import fido.TransportRecord;
import fido.TripleString;
import fido.UnknownEnumKindException;
import fido.UnknownEnumTypeFourException;
import fido.UnknownEnumTypeOneException;
import fido.UnknownEnumTypeThreeException;
import fido.UnknownEnumTypeTwoException;
import fido.parcel.UnknownTransportException;

import response.ConnectionResultHolder;
import response.ItemList;
import response.ParcelableGroup;
import binding.ParcelableIntent;
import response.ParcelableStatus;

import reader.ParcelReader;

/**
 * Apart from the final type field this class holds no state, so one instance per type can serve
 * any number of reads.
 */
public final class TypedCreator implements android.os.Parcelable.Creator {
    /**
     * Selects both the decoding branch and the array element type. The values 0 to 28 have their
     * own branches, and every other int, negatives included, falls through to the
     * string-to-EnumKind branch.
     */
    public final int type;

    /**
     * Accepts any int without a range check; values outside 0 to 28 are served by the EnumKind
     * fallback in both methods.
     */
    public TypedCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object starting at the parcel's current position and moves the position past it.
     * Which layout is read depends only on type, so the parcel has to hold data written for that
     * same type.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The locals declared here (text, number, parsed, versionCode) are shared by several
        // branches. Because they are method locals, each call starts with them at null or zero,
        // and a branch that never sees the matching id passes that initial value on.
        int kind = this.type;
        String text = null;
        int number = 0;
        Object parsed = null;
        int versionCode = 0;
        switch (kind) {
            case 0: {
                // The returned end marks where this object's fields stop, and the loop reads one
                // field after another until the position reaches it.
                int end = ParcelReader.validateObjectHeader(parcel);
                int item = 0;
                String name = null;
                int firstValue = 0;
                while(parcel.dataPosition() < end) {
                    // Each field begins with an int header. Casting it to char keeps the low 16
                    // bits as the field id, so a header of 0x00050003 selects id 3. If an id
                    // appears twice, the later value overwrites the earlier one.
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            firstValue = ParcelReader.readInt(header, parcel);
                            break;
                        }
                        case 2: {
                            name = ParcelReader.readString(header, parcel);
                            break;
                        }
                        case 3: {
                            item = ParcelReader.readInt(header, parcel);
                            break;
                        }
                        default: {
                            // Unrecognised ids are passed over rather than rejected, so a payload
                            // with extra fields still decodes. Any expected field that never
                            // appears keeps its initial value of 0 or null.
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                // Called once the loop has reached end, with the same end that validateObjectHeader
                // returned.
                ParcelReader.ensureAtEnd(end, parcel);
                return new IntStringIntParcel(firstValue, name, item);
            }
            case 1: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            number = ParcelReader.readInt(header, parcel);
                            break;
                        }
                        case 2: {
                            text = ParcelReader.readString(header, parcel);
                            break;
                        }
                        case 3: {
                            // The intent is held in the Object-typed shared local and cast when
                            // the status is built; if id 3 is absent the constructor receives
                            // null.
                            parsed = ParcelReader.readParcelable(parcel, header, ParcelableIntent.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments run in reverse id order: the intent from id 3, then the string
                // from id 2, then the int from id 1.
                return new ParcelableStatus(((ParcelableIntent)parsed), text, number);
            }
            case 2: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList<ItemList> itemList = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            number = ParcelReader.readInt(header, parcel);
                            break;
                        }
                        case 2: {
                            // Each list element is decoded through ItemList.CREATOR; without id 2
                            // the group gets a null list rather than an empty one.
                            itemList = ParcelReader.readTypedList(parcel, header, ItemList.CREATOR);
                            break;
                        }
                        case 3: {
                            text = ParcelReader.readString(header, parcel);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor takes the values for id 1, id 3 and id 2, in that order.
                return new ParcelableGroup(number, text, itemList);
            }
            case 3: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            number = ParcelReader.readInt(header, parcel);
                            break;
                        }
                        case 2: {
                            text = ParcelReader.readString(header, parcel);
                            break;
                        }
                        case 3: {
                            // Here parsed holds a list of statuses, and the raw ArrayList cast
                            // below relies on that; a payload without id 3 yields a null list.
                            parsed = ParcelReader.readTypedList(parcel, header, ParcelableStatus.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1, 2, 3, and the list is passed through an unchecked
                // raw cast.
                return new ItemList(number, text, ((ArrayList)parsed));
            }
            case 4: {
                int end = ParcelReader.validateObjectHeader(parcel);
                Parcel payload = null; ParcelableGroup parcelableGroup = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            // versionCode is only written by this branch, so it stays 0 whenever
                            // id 1 is missing.
                            versionCode = ParcelReader.readInt(header, parcel);
                            break;
                        }
                        case 2: {
                            // The field's byte length is taken through the header, and the
                            // position right after it is where the payload starts.
                            int fieldSize = ParcelReader.readSize(header, parcel);
                            int dataPosition = parcel.dataPosition();
                            // A zero-length field becomes a null Parcel and nothing is copied, so
                            // the position is already past the field.
                            if(fieldSize == 0) {
                                payload = null;
                                break;
                            }
                            // Copies the field's raw bytes into a fresh Parcel instead of decoding
                            // them, then sets the outer position to just past the field. For
                            // example, a 24-byte field starting at position 100 copies bytes 100
                            // to 124 and reading resumes at 124. Whatever appendFrom does to the
                            // outer position, the setDataPosition keeps the next header read from
                            // the right place.
                            payload = Parcel.obtain();
                            payload.appendFrom(parcel, dataPosition, fieldSize);
                            parcel.setDataPosition(dataPosition + fieldSize);
                            break;
                        }
                        case 3: {
                            // A nested group decoded through ParcelableGroup.CREATOR; it stays
                            // null if id 3 is absent.
                            parcelableGroup = ((ParcelableGroup)ParcelReader.readParcelable(parcel, header, ParcelableGroup.CREATOR));
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1, 2, 3, with the copied Parcel passed through
                // undecoded.
                return new ConnectionResultHolder(versionCode, payload, parcelableGroup);
            }
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null; String message = null;
                // A separate int from the shared number, because this layout has two int fields.
                int code = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            // number takes id 1 and code takes id 2, and the constructor receives
                            // them in that order, followed by the values of ids 3 and 4.
                            number = ParcelReader.readInt(header, parcel);
                            break;
                        }
                        case 2: {
                            code = ParcelReader.readInt(header, parcel);
                            break;
                        }
                        case 3: {
                            // The pending intent is rebuilt through the platform's
                            // PendingIntent.CREATOR.
                            pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 4: {
                            message = ParcelReader.readString(header, parcel);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ParcelableError(number, code, pendingIntent, message);
            }
            case 6: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // value starts at -1 rather than 0, so when id 3 is absent the event gets -1.
                long value = -1L; String name = null;
                int intValue = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = ((char)header);
                    switch (field) {
                        case 1: {
                            name = ParcelReader.readString(header, parcel);
                            break;
                        }
                        case 2: {
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        }
                        case 3: {
                            // The only long in this layout, read as a primitive; a repeated id 3
                            // keeps the last value.
                            value = ParcelReader.readLong(header, parcel);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor order is id 3, id 1, id 2, which differs from the order of the
                // switch cases.
                return new ParcelableEvent(value, name, intValue);
            }
            case 7: {
                // Not a tagged object: the value is a single string read straight from the parcel,
                // with no header and no end check.
                String rawValue = parcel.readString();
                try {
                    return Transport.a(rawValue);
                }
                catch(TransportException e) {
                    // The checked exception is wrapped because createFromParcel declares no
                    // checked exceptions, so callers see a RuntimeException whose cause is the
                    // original.
                    throw new RuntimeException(e);
                }
            }
            case 8: {
                String rawValue = parcel.readString();
                try {
                    // Linear search over the constants, comparing the string with each one's value
                    // field, and the first match wins. If rawValue is null, equals is called on
                    // null and the resulting NullPointerException is not caught here.
                    for (TransportEnum candidate : TransportEnum.values()) {
                        if (rawValue.equals(candidate.value)) {
                            return candidate;
                        }
                    }
                    // Thrown inside the try and caught just below, so an unmatched string always
                    // leaves this method as a RuntimeException carrying the unknown value in its
                    // cause.
                    throw new UnknownTransportException(rawValue);
                }
                catch(UnknownTransportException e) {
                    throw new RuntimeException(e);
                }
            }
            case 9: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            // The boolean is stored as 1 or 0 in the shared int and turned back
                            // into a boolean with != 0; if id 1 is absent, 0 remains and the
                            // result is false.
                            number = ParcelReader.readBoolean(header, parcel) ? 1 : 0;
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new BooleanHolder(number != 0);
            }
            case 10: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // A dedicated long local, since the shared number is an int.
                long longValue = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 1: {
                            longValue = ParcelReader.readLong(header, parcel);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // If id 1 never appears, the holder gets 0.
                return new LongHolder(longValue);
            }
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 1: {
                            // Same 1/0 encoding through number as the BooleanHolder branch, and an
                            // absent id 1 again gives false.
                            number = ParcelReader.readBoolean(header, parcel) ? 1 : 0;
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new BooleanValue(number != 0);
            }
            case 12: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 1: {
                            // Same 1/0 round trip through number; only the class built differs
                            // from the neighbouring boolean branches.
                            number = ParcelReader.readBoolean(header, parcel) ? 1 : 0;
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new BooleanFlag(number != 0);
            }
            case 13: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            // A missing id 1 gives a holder with a null string.
                            text = ParcelReader.readString(header, parcel);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new StringHolder(text);
            }
            case 14: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[][] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            // Reads the byte[][] inline: the field length first, then an element
                            // count, then each inner array through createByteArray.
                            int fieldSize = ParcelReader.readSize(header, parcel);
                            int dataPosition = parcel.dataPosition();
                            // A zero-length field means null, not an empty outer array.
                            if(fieldSize == 0) {
                                bytes = null;
                                break;
                            }
                            // The count sizes the outer array and drives the loop, so a count of 2
                            // allocates two slots and performs two createByteArray reads in order.
                            int count = parcel.readInt();
                            bytes = new byte[count][];

                            for(int k = 0; k < count; ++k) {
                                bytes[k] = parcel.createByteArray();
                            }

                            // Moves to the field's declared end instead of keeping the position
                            // where the last createByteArray stopped, so the next header is read
                            // where the field's length says it begins.
                            parcel.setDataPosition(dataPosition + fieldSize);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);
                return new ByteArrayGroups(bytes);
            }

            case 15: {
                // This layout uses ids 2 through 12; id 1 has no case and is skipped like any
                // unknown id.
                int end = ParcelReader.validateObjectHeader(parcel);
                TripleString tripleString = null;
                QuadRecord quadRecord = null;
                byte[] bytes = null;
                ArrayList<NamedValue> namedValues = null;
                // Boxed Double and Integer let an absent field reach the constructor as null
                // rather than as 0.
                Double doubleValue = null;
                ArrayList<TransportRecord> transportRecords = null;
                NullableBoolParcel nullableBool = null;
                Integer integerValue = null;
                PairRecord pairRecord = null;
                String stringValue = null;
                MultiFieldParcel multiField = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char)header;
                    switch (field) {
                        case 2: {
                            // Each nested object comes back from readParcelable and is cast to the
                            // type of the CREATOR passed in.
                            tripleString = (TripleString) ParcelReader.readParcelable(parcel, header, TripleString.CREATOR);
                            break;
                        }
                        case 3: {
                            quadRecord = (QuadRecord) ParcelReader.readParcelable(parcel, header, QuadRecord.CREATOR);
                            break;
                        }
                        case 4: {
                            bytes = ParcelReader.readByteArray(header, parcel);
                            break;
                        }
                        case 5: {
                            namedValues = ParcelReader.readTypedList(parcel, header, NamedValue.CREATOR);
                            break;
                        }
                        case 6: {
                            // Read as a boxed Double, so only fields actually present produce a
                            // number.
                            doubleValue = ParcelReader.readDoubleObject(header, parcel);
                            break;
                        }
                        case 7: {
                            transportRecords = ParcelReader.readTypedList(parcel, header, TransportRecord.CREATOR);
                            break;
                        }
                        case 8: {
                            nullableBool = (NullableBoolParcel) ParcelReader.readParcelable(parcel, header, NullableBoolParcel.CREATOR);
                            break;
                        }
                        case 9: {
                            // Boxed for the same reason as the Double above: an absent id 9 stays
                            // null.
                            integerValue = ParcelReader.readIntegerObject(header, parcel);
                            break;
                        }
                        case 10: {
                            pairRecord = (PairRecord)ParcelReader.readParcelable(parcel, header, PairRecord.CREATOR);
                            break;
                        }
                        case 11: {
                            stringValue = ParcelReader.readString(header, parcel);
                            break;
                        }
                        case 12: {
                            multiField = (MultiFieldParcel) ParcelReader.readParcelable(parcel, header, MultiFieldParcel.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 2 through 12.
                return new CompositeRecord(tripleString, quadRecord, bytes, namedValues, doubleValue, transportRecords, nullableBool, integerValue, pairRecord, stringValue, multiField);
            }

            case 16: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstString = null;
                // Both start as null by way of firstString. rawBytes is held as an Object and cast
                // to byte[] only when the record is built.
                String secondString = firstString;
                Object rawBytes = firstString;
                ByteArraysParcel byteArrays = null;
                ParcelableFilter filter = null;
                IntStringParcel intString = null;
                ParcelableConfig config = null;
                String lastString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char)header;
                    switch (field) {
                        case 1: {
                            firstString = ParcelReader.readString(header, parcel);
                            break;
                        }
                        case 2: {
                            secondString = ParcelReader.readString(header, parcel);
                            break;
                        }
                        case 3: {
                            // The only write to rawBytes; every other path leaves it null.
                            rawBytes = ParcelReader.readByteArray(header, parcel);
                            break;
                        }
                        case 4: {
                            byteArrays = (ByteArraysParcel)ParcelReader.readParcelable(parcel, header, ByteArraysParcel.CREATOR);
                            break;
                        }
                        case 5: {
                            filter = (ParcelableFilter) ParcelReader.readParcelable(parcel, header, ParcelableFilter.CREATOR);
                            break;
                        }
                        case 6: {
                            // Nested objects under ids 4 to 7 are each decoded by their own
                            // CREATOR and cast back.
                            intString = (IntStringParcel)ParcelReader.readParcelable(parcel, header, IntStringParcel.CREATOR);
                            break;
                        }
                        case 7: {
                            config = (ParcelableConfig) ParcelReader.readParcelable(parcel, header, ParcelableConfig.CREATOR);
                            break;
                        }
                        case 8: {
                            lastString = ParcelReader.readString(header, parcel);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 through 8. A missing id 3 gives a null byte array,
                // because casting null to byte[] succeeds.
                return new ParcelableRecord(firstString, secondString, ((byte[])rawBytes), byteArrays, filter, intString, config, lastString);
            }

            case 17: {
                // text is the shared local from above. Ids start at 2, so an id 1 field is
                // skipped.
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] bytes = null;
                ArrayList<Transport> transports = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char)header;
                    switch (field) {
                        case 2: {
                            text = ParcelReader.readString(header, parcel);
                            break;
                        }
                        case 3: {
                            bytes = ParcelReader.readByteArray(header, parcel);
                            break;
                        }
                        case 4: {
                            // Elements are decoded through the library Transport's own CREATOR.
                            transports = ParcelReader.readTypedList(parcel, header, Transport.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 2, 3, 4.
                return new TransportRecord(text, bytes, transports);
            }

            case 18: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Boxed Integer so that a missing id 3 reaches the constructor as null.
                String name = null; Integer integerValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char)header;
                    switch (field) {
                        case 2: {
                            name = ParcelReader.readString(header, parcel);
                            break;
                        }
                        case 3: {
                            integerValue = ParcelReader.readIntegerObject(header, parcel);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 2, 3.
                return new NamedValue(name, integerValue);
            }

            case 19: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // This layout uses ids 2 through 10, with every scalar boxed so that absent ones
                // stay null.
                byte[] bytes = null; Double doubleValue = null; String firstString = null; ArrayList<TransportRecord> transportRecords = null;
                Integer integerValue = null; PairRecord pairRecord = null; String secondString = null; MultiFieldParcel multiField = null;
                Long longValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char)header;
                    switch (field) {
                        case 2: {
                            bytes = ParcelReader.readByteArray(header, parcel);
                            break;
                        }
                        case 3: {
                            doubleValue = ParcelReader.readDoubleObject(header, parcel);
                            break;
                        }
                        case 4: {
                            firstString = ParcelReader.readString(header, parcel);
                            break;
                        }
                        case 5: {
                            transportRecords = ParcelReader.readTypedList(parcel, header, TransportRecord.CREATOR);
                            break;
                        }
                        case 6: {
                            integerValue = ParcelReader.readIntegerObject(header, parcel);
                            break;
                        }
                        case 7: {
                            pairRecord = (PairRecord) ParcelReader.readParcelable(parcel, header, PairRecord.CREATOR);
                            break;
                        }
                        case 8: {
                            secondString = ParcelReader.readString(header, parcel);
                            break;
                        }
                        case 9: {
                            multiField = (MultiFieldParcel) ParcelReader.readParcelable(parcel, header, MultiFieldParcel.CREATOR);
                            break;
                        }
                        case 10: {
                            // The only branch that reads a boxed Long.
                            longValue = ParcelReader.readLongObject(header, parcel);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Argument order matches id order 2 through 10.
                return new ExtendedRecord(bytes, doubleValue, firstString, transportRecords, integerValue, pairRecord, secondString, multiField, longValue);
            }

            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Ids 2, 3 and 4 map to the constructor's first, second and third strings.
                String firstString = null; String secondString = null; String thirdString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char)header;
                    switch (field) {
                        case 2: {
                            firstString = ParcelReader.readString(header, parcel);
                            break;
                        }
                        case 3: {
                            secondString = ParcelReader.readString(header, parcel);
                            break;
                        }
                        case 4: {
                            thirdString = ParcelReader.readString(header, parcel);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new TripleString(firstString, secondString, thirdString);
            }

            case 21: {
                // Delegates to EnumTypeFour.fromValue. An unknown string raises
                // UnknownEnumTypeFourException, which leaves here wrapped in a RuntimeException.
                String rawValue = parcel.readString();
                try {
                    return EnumTypeFour.fromValue(rawValue);
                } catch (UnknownEnumTypeFourException e) {
                    throw new RuntimeException(e);
                }
            }

            case 22: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstString = null;
                // All three strings start as null through the chain of assignments.
                String secondString = firstString;
                String thirdString = secondString;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char)header;
                    switch (field) {
                        case 2: {
                            // The byte array has id 2 but is passed last to the constructor, after
                            // the strings from ids 3, 4 and 5.
                            bytes = ParcelReader.readByteArray(header, parcel);
                            break;
                        }
                        case 3: {
                            firstString = ParcelReader.readString(header, parcel);
                            break;
                        }
                        case 4: {
                            secondString = ParcelReader.readString(header, parcel);
                            break;
                        }
                        case 5: {
                            thirdString = ParcelReader.readString(header, parcel);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new QuadRecord(firstString, secondString, thirdString, bytes);
            }

            case 23: {
                String rawValue = parcel.readString();
                try {
                    // Unlike case 8, case 24 and the default branch, a null string is replaced
                    // here before matching, so equals is never called on null. An unmatched value
                    // is reported with the replaced string.
                    String withDefault = rawValue == null ? "" : rawValue;
                    for (EnumTypeOne candidate : EnumTypeOne.values()) {
                        if (withDefault.equals(candidate.value)) {
                            return candidate;
                        }
                    }
                    throw new UnknownEnumTypeOneException(withDefault);
                }
                catch(UnknownEnumTypeOneException e) {
                    throw new RuntimeException(e);
                }
            }

            case 24: {
                String rawValue = parcel.readString();
                try {
                    // Same lookup as case 8, over EnumTypeTwo. A null string likewise makes equals
                    // throw outside the catch.
                    for (EnumTypeTwo candidate : EnumTypeTwo.values()) {
                        if (rawValue.equals(candidate.value)) {
                            return candidate;
                        }
                    }
                    throw new UnknownEnumTypeTwoException(rawValue);
                }
                catch(UnknownEnumTypeTwoException e) {
                    throw new RuntimeException(e);
                }
            }

            case 25: {
                // Ids 2 and 3 feed the pair's first and second strings; id 1 is skipped.
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstString = null; String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char)header;
                    switch (field) {
                        case 2: {
                            firstString = ParcelReader.readString(header, parcel);
                            break;
                        }
                        case 3: {
                            secondString = ParcelReader.readString(header, parcel);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new PairRecord(firstString, secondString);
            }

            case 26: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char)header;
                    switch (field) {
                        case 1: {
                            // Same 1/0 encoding through number as the other boolean branches; an
                            // absent id 1 gives false.
                            number = ParcelReader.readBoolean(header, parcel) ? 1 : 0;
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new BooleanWrapper(number != 0);
            }

            case 27: {
                String rawValue = parcel.readString();
                try {
                    // Delegates to EnumTypeThree.fromValue. Its checked exception is rethrown as a
                    // RuntimeException, as in case 21.
                    return EnumTypeThree.fromValue(rawValue);
                }
                catch(UnknownEnumTypeThreeException e) {
                    throw new RuntimeException(e);
                }
            }

            case 28: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // A single list under id 1; if it is absent the holder gets null rather than an
                // empty list.
                ArrayList<IntShortsParcel> items = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            // Each element is decoded through IntShortsParcel.CREATOR.
                            items = ParcelReader.readTypedList(parcel, header, IntShortsParcel.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ListHolder(items);
            }
            default: {
                // Reached for every type outside 0 to 28. As in case 8, a null string makes equals
                // throw a NullPointerException, and an unmatched one is wrapped in a
                // RuntimeException.
                String rawValue = parcel.readString();
                try {
                    for (EnumKind candidate : EnumKind.values()) {
                        if(rawValue.equals(candidate.value)) {
                            return candidate;
                        }
                    }
                    throw new UnknownEnumKindException(rawValue);
                }
                catch(UnknownEnumKindException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Mirrors createFromParcel: each index allocates an array of the class that branch
        // returns, and the default again covers every other index with EnumKind. Every slot starts
        // null; a size of 0 gives an empty array and a negative size throws
        // NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new IntStringIntParcel[size];
            case 1:
                return new ParcelableStatus[size];
            case 2:
                return new ParcelableGroup[size];
            case 3:
                return new ItemList[size];
            case 4:
                return new ConnectionResultHolder[size];
            case 5:
                return new ParcelableError[size];
            case 6:
                return new ParcelableEvent[size];
            case 7:
                // Index 7 uses the library Transport class, matching the string lookup in the
                // decoding branch.
                return new Transport[size];
            case 8:
                return new TransportEnum[size];
            case 9:
                return new BooleanHolder[size];
            case 10:
                return new LongHolder[size];
            case 11:
                return new BooleanValue[size];
            case 12:
                return new BooleanFlag[size];
            case 13:
                return new StringHolder[size];
            case 14:
                return new ByteArrayGroups[size];
            case 15:
                return new CompositeRecord[size];
            case 16:
                return new ParcelableRecord[size];
            case 17:
                return new TransportRecord[size];
            case 18:
                return new NamedValue[size];
            case 19:
                return new ExtendedRecord[size];
            case 20:
                return new TripleString[size];
            case 21:
                return new EnumTypeFour[size];
            case 22:
                return new QuadRecord[size];
            case 23:
                return new EnumTypeOne[size];
            case 24:
                return new EnumTypeTwo[size];
            case 25:
                return new PairRecord[size];
            case 26:
                return new BooleanWrapper[size];
            case 27:
                return new EnumTypeThree[size];
            case 28:
                return new ListHolder[size];
            default:
                // Kept in line with the default decoding branch so that arrays for unnumbered
                // types hold EnumKind values.
                return new EnumKind[size];
        }
    }
}
