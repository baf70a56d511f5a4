/*
 * Turns Android Parcel data back into objects for many parcelable types, and builds matching typed
 * arrays for newArray. The int passed to the constructor picks the type. Most branches get an end
 * position from an object header, then loop reading an int field header whose low 16 bits are a
 * tag. Each known tag goes to a reader.ParcelReader helper and unknown tags are skipped;
 * ensureAtEnd runs before the object is built from the collected values. Kinds 12, 16, 18 and 21
 * instead read one bare int or string and map it to an enum constant, turning lookup failures into
 * unchecked exceptions. Kinds outside 0–28 fall to the default branch in both methods, so the two
 * switches must keep the same kind-to-type mapping.
 */
package fido.parcel;

import account.AccountHolder;
import account.DefaultParcel;
import account.IntentHolder;
import account.StringListHolder;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;

import common.ParcelableError;

import fido.BooleanFlag;
import fido.BooleanValue;
import fido.BooleanWrapper;
import fido.ByteArrayGroups;
import fido.CompositeRecord;
import fido.ExtendedRecord;
import fido.ListHolder;
import fido.LongHolder;
import fido.StringHolder;

import java.util.ArrayList;

import u2f.ChannelEntry;
import u2f.ChannelEnum;
import u2f.ChannelEnumException;
import u2f.ChannelOptions;
import u2f.CredentialParams;
import u2f.NameEnum;
import u2f.NameEnumException;
import u2f.TransportParams;

/**
 * Creator shared by several parcelable types; {@code kind} selects the type built.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * The only state; fixed at construction and read by both methods on every call, so one
     * instance always builds the same type. Values 0–28 pick specific types; every other value,
     * negative ones included, selects the DefaultParcel branch.
     */
    public final int kind;

    /**
     * No range check is done: an out-of-range kind is accepted here and later handled by the
     * default branches instead of failing.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one value starting at the parcel's current position; no branch seeks backwards, so the
     * caller must have positioned the parcel at the value's start. Returns Object because the
     * creator is untyped, and callers cast to the type their kind implies.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Branch order and types mirror newArray; adding a kind means adding a case to both
        // switches with the same type, or arrays made for that kind would not match the objects
        // read for it.
        switch (this.kind) {
            case 0: {
                // The returned value serves as the end bound of the object's fields, not its
                // start: the loop runs while dataPosition is below it, reading fields in whatever
                // order they appear in the parcel.
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                // These defaults remain for any tag that never appears, so an object with no
                // fields still builds IntShortsParcel(0, 0, 0).
                short i1 = 0;
                short i2 = 0;
                int i3 = 0;
                while (parcel.dataPosition() < headerStart) {
                    // Each field starts with an int header. Casting to char keeps only its low 16
                    // bits as the tag; for example a header of 0x00040002 gives tag 2, while the
                    // full int is still passed to the helper calls.
                    int fieldHeader = parcel.readInt();
                    char tag = (char) fieldHeader;
                    if (tag == 1) {
                        i3 = reader.ParcelReader.readInt(fieldHeader, parcel);
                    } else if (tag == 2) {
                        // Checks the field header against a 4-byte size first, because the raw
                        // parcel.readInt that follows does not look at the header at all.
                        reader.ParcelReader.checkFieldSize(parcel, fieldHeader, 4);
                        // Narrowing to short keeps the low 16 bits of the int: 70000 becomes 4464
                        // and 40000 becomes -25536.
                        i2 = (short) parcel.readInt();
                    } else if (tag == 3) {
                        reader.ParcelReader.checkFieldSize(parcel, fieldHeader, 4);
                        i1 = (short) parcel.readInt();
                    } else {
                        // Unknown tags are handed to skipUnknownField with their header so the
                        // loop moves on; a repeated known tag simply overwrites the earlier value,
                        // so the last one wins.
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                // Called once the loop has reached or passed the end bound, with that same bound,
                // and before any object is built.
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                // Constructor arguments follow tag order: tag 1, then tag 2, then tag 3.
                return new IntShortsParcel(i3, i2, i1);
            }

            case 1: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                // Each nested value stays null when its tag is missing, and NamedParcel receives
                // those nulls as they are.
                BytePairParcel key6 = null;
                BooleanParcel key5 = null;
                BoolBytesParcel key4 = null;
                ListHolder key3 = null;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    char tag = (char) fieldHeader;
                    if (tag == 1) {
                        // Nested objects come through readParcelable with the nested type's
                        // CREATOR; BytePairParcel, BooleanParcel and BoolBytesParcel are the same
                        // types this class builds for kinds 4, 3 and 5.
                        key3 = (ListHolder) reader.ParcelReader.readParcelable(parcel, fieldHeader, ListHolder.CREATOR);
                    } else if (tag == 2) {
                        key6 = (BytePairParcel) reader.ParcelReader.readParcelable(parcel, fieldHeader, BytePairParcel.CREATOR);
                    } else if (tag == 3) {
                        key5 = (BooleanParcel) reader.ParcelReader.readParcelable(parcel, fieldHeader, BooleanParcel.CREATOR);
                    } else if (tag == 4) {
                        key4 = (BoolBytesParcel) reader.ParcelReader.readParcelable(parcel, fieldHeader, BoolBytesParcel.CREATOR);
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                // Arguments run in tag order 1 to 4; the variable numbering does not match the
                // tags.
                return new NamedParcel(key3, key6, key5, key4);
            }

            // Same header loop with ten nested parcelables at tags 2 to 11; tag 1 has no case here
            // and is skipped like any unknown tag.
            case 2: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                StringParcel key9 = null;
                ParcelListHolder key8 = null;
                BooleanWrapper key7 = null;
                BooleanOption key6 = null;
                LongHolder key5 = null;
                BooleanValue key4 = null;
                BooleanHolder key3 = null;
                StringHolder key2 = null;
                BooleanFlag key1 = null;
                ByteArrayGroups key0 = null;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    // A switch on the 16-bit tag replaces the if chain; every case must end in
                    // break, or a match would fall through and also read the field as the next
                    // case's type.
                    switch ((char) fieldHeader) {
                        case 2:
                            key9 = (StringParcel) reader.ParcelReader.readParcelable(parcel, fieldHeader, StringParcel.CREATOR);
                            break;
                        case 3:
                            // ParcelListHolder is the type kind 14 builds, a holder of a list read
                            // with LongBytesParcel.CREATOR.
                            key8 = (ParcelListHolder) reader.ParcelReader.readParcelable(parcel, fieldHeader, ParcelListHolder.CREATOR);
                            break;
                        case 4:
                            key7 = (BooleanWrapper) reader.ParcelReader.readParcelable(parcel, fieldHeader, BooleanWrapper.CREATOR);
                            break;
                        case 5:
                            key6 = (BooleanOption) reader.ParcelReader.readParcelable(parcel, fieldHeader, BooleanOption.CREATOR);
                            break;
                        case 6:
                            key5 = (LongHolder) reader.ParcelReader.readParcelable(parcel, fieldHeader, LongHolder.CREATOR);
                            break;
                        case 7:
                            key4 = (BooleanValue) reader.ParcelReader.readParcelable(parcel, fieldHeader, BooleanValue.CREATOR);
                            break;
                        case 8:
                            key3 = (BooleanHolder) reader.ParcelReader.readParcelable(parcel, fieldHeader, BooleanHolder.CREATOR);
                            break;
                        case 9:
                            key2 = (StringHolder) reader.ParcelReader.readParcelable(parcel, fieldHeader, StringHolder.CREATOR);
                            break;
                        case 10:
                            key1 = (BooleanFlag) reader.ParcelReader.readParcelable(parcel, fieldHeader, BooleanFlag.CREATOR);
                            break;
                        case 11:
                            key0 = (ByteArrayGroups) reader.ParcelReader.readParcelable(parcel, fieldHeader, ByteArrayGroups.CREATOR);
                            break;
                        default:
                            reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                            break;
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                // Fields are passed in tag order, tag 2 first through tag 11 last; absent ones are
                // null.
                return new MultiFieldParcel(key9, key8, key7, key6, key5, key4, key3, key2, key1, key0);
            }

            // Smallest header layout: one boolean at tag 1, false when absent. Kind 15 reads the
            // same layout into BooleanHolder.
            case 3: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                boolean key0 = false;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    if ((char) fieldHeader == 1) {
                        key0 = reader.ParcelReader.readBoolean(fieldHeader, parcel);
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                return new BooleanParcel(key0);
            }

            // Two byte arrays at tags 1 and 2; each stays null when absent.
            case 4: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                byte[] key6 = null;
                byte[] key5 = null;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    char tag = (char) fieldHeader;
                    if (tag == 1) {
                        key5 = reader.ParcelReader.readByteArray(fieldHeader, parcel);
                    } else if (tag == 2) {
                        key6 = reader.ParcelReader.readByteArray(fieldHeader, parcel);
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                // Tag 1 array first, tag 2 array second.
                return new BytePairParcel(key5, key6);
            }

            // A boolean at tag 1 and a byte array at tag 2, so the same tag numbers as kind 4
            // carry different types here; the kind, not the data, decides how each tag is read.
            case 5: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                boolean key0 = false;
                byte[] key6 = null;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    char tag = (char) fieldHeader;
                    if (tag == 1) {
                        key0 = reader.ParcelReader.readBoolean(fieldHeader, parcel);
                    } else if (tag == 2) {
                        key6 = reader.ParcelReader.readByteArray(fieldHeader, parcel);
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                return new BoolBytesParcel(key0, key6);
            }

            // Five byte arrays at tags 2 to 6; tag 1 is not read and goes to skipUnknownField.
            case 6: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                byte[] key6 = null;
                byte[] key5 = null;
                byte[] key4 = null;
                byte[] key3 = null;
                byte[] key2 = null;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 2:
                            key6 = reader.ParcelReader.readByteArray(fieldHeader, parcel);
                            break;
                        case 3:
                            key5 = reader.ParcelReader.readByteArray(fieldHeader, parcel);
                            break;
                        case 4:
                            key4 = reader.ParcelReader.readByteArray(fieldHeader, parcel);
                            break;
                        case 5:
                            key3 = reader.ParcelReader.readByteArray(fieldHeader, parcel);
                            break;
                        case 6:
                            key2 = reader.ParcelReader.readByteArray(fieldHeader, parcel);
                            break;
                        default:
                            reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                            break;
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                // Tag order again: key6 holds tag 2 and key2 holds tag 6.
                return new FiveBytesParcel(key6, key5, key4, key3, key2);
            }

            // Byte arrays at tags 2 to 4 and a string array at tag 5; tag 1 is skipped.
            case 7: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                byte[] key6 = null;
                byte[] key5 = null;
                byte[] key4 = null;
                String[] key3 = null;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    char tag = (char) fieldHeader;
                    if (tag == 2) {
                        key5 = reader.ParcelReader.readByteArray(fieldHeader, parcel);
                    } else if (tag == 3) {
                        key4 = reader.ParcelReader.readByteArray(fieldHeader, parcel);
                    } else if (tag == 4) {
                        key6 = reader.ParcelReader.readByteArray(fieldHeader, parcel);
                    } else if (tag == 5) {
                        // Tag 5 is read by hand: readSize gives the field's byte length, and the
                        // position right after it marks where the payload begins.
                        int sizePos = reader.ParcelReader.readSize(fieldHeader, parcel);
                        int dataStart = parcel.dataPosition();
                        // A zero-length field stands for a null array, so createStringArray is not
                        // called at all.
                        if (sizePos == 0) {
                            key3 = null;
                        } else {
                            String[] keyArr = parcel.createStringArray();
                            // Seeks to payload start plus size rather than keeping where
                            // createStringArray stopped, so the next header is always read at the
                            // field's declared end. For example, with the payload at 100 and a
                            // size of 24, reading resumes at 124.
                            parcel.setDataPosition(dataStart + sizePos);
                            key3 = keyArr;
                        }
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                // Constructor order is tag 2, 3, 4, 5, even though key6 is declared first.
                return new ByteArraysParcel(key5, key4, key6, key3);
            }

            // An int at tag 2, a string at tag 3 and an int at tag 4; the ints default to 0 and
            // the string to null, and tag 1 is skipped.
            case 8: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                String key1 = null;
                int key0 = 0;
                int key2 = 0;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    char tag = (char) fieldHeader;
                    if (tag == 2) {
                        key2 = reader.ParcelReader.readInt(fieldHeader, parcel);
                    } else if (tag == 3) {
                        key1 = reader.ParcelReader.readString(fieldHeader, parcel);
                    } else if (tag == 4) {
                        key0 = reader.ParcelReader.readInt(fieldHeader, parcel);
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                // Tag order: tag 2 int, tag 3 string, tag 4 int.
                return new IntStringParcel(key2, key1, key0);
            }

            // Strings at tags 2, 4 and 5 and a nullable Boolean at tag 3.
            case 9: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                String key0 = null;
                Boolean key4 = null;
                String key3 = null;
                String key2 = null;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    char tag = (char) fieldHeader;
                    if (tag == 2) {
                        key0 = reader.ParcelReader.readString(fieldHeader, parcel);
                    } else if (tag == 3) {
                        // The Boolean is read by hand so that a missing tag and a zero-length
                        // field both give null, never a default false.
                        int sizePos = reader.ParcelReader.readSize(fieldHeader, parcel);
                        if (sizePos == 0) {
                            key4 = null;
                        } else {
                            // A non-empty field must pass the 4-byte check before its int is read;
                            // any nonzero int counts as true, so 1 and -1 both give true and only
                            // 0 gives false.
                            reader.ParcelReader.checkSize(parcel, sizePos, 4);
                            key4 = parcel.readInt() != 0;
                        }
                    } else if (tag == 4) {
                        key3 = reader.ParcelReader.readString(fieldHeader, parcel);
                    } else if (tag == 5) {
                        key2 = reader.ParcelReader.readString(fieldHeader, parcel);
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                // Tag order: tag 2 string, tag 3 Boolean, tag 4 string, tag 5 string.
                return new NullableBoolParcel(key0, key4, key3, key2);
            }

            // A CompositeRecord at tag 2, a Uri at tag 3 read with the platform Uri.CREATOR, and a
            // byte array at tag 4.
            case 10: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                byte[] key3 = null;
                Uri key4 = null;
                CompositeRecord key2 = null;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    char tag = (char) fieldHeader;
                    if (tag == 2) {
                        key2 = (CompositeRecord) reader.ParcelReader.readParcelable(parcel, fieldHeader, CompositeRecord.CREATOR);
                    } else if (tag == 3) {
                        key4 = reader.ParcelReader.readParcelable(parcel, fieldHeader, Uri.CREATOR);
                    } else if (tag == 4) {
                        key3 = reader.ParcelReader.readByteArray(fieldHeader, parcel);
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                // Tag order 2, 3, 4.
                return new UriBytesParcel(key2, key4, key3);
            }

            // Same layout as kind 10, differing only in reading an ExtendedRecord at tag 2 and
            // building ExtendedUriBytesParcel.
            case 11: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                byte[] key3 = null;
                Uri key4 = null;
                ExtendedRecord key2 = null;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    char tag = (char) fieldHeader;
                    if (tag == 2) {
                        key2 = (ExtendedRecord) reader.ParcelReader.readParcelable(parcel, fieldHeader, ExtendedRecord.CREATOR);
                    } else if (tag == 3) {
                        key4 = reader.ParcelReader.readParcelable(parcel, fieldHeader, Uri.CREATOR);
                    } else if (tag == 4) {
                        key3 = reader.ParcelReader.readByteArray(fieldHeader, parcel);
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                return new ExtendedUriBytesParcel(key2, key4, key3);
            }

            // No object header here: the whole value is a single int code read straight from the
            // parcel.
            case 12: {
                int code = parcel.readInt();
                try {
                    // The checked EnumParcelException from fromCode is wrapped in an unchecked
                    // RuntimeException, since createFromParcel declares no checked exceptions.
                    return EnumParcel.fromCode(code);
                } catch (EnumParcelException ex) {
                    throw new RuntimeException(ex);
                }
            }

            // A long at tag 1, defaulting to 0, and byte arrays at tags 2 to 4.
            case 13: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                byte[] key4 = null;
                byte[] key3 = null;
                byte[] key2 = null;
                long key0 = 0;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    char tag = (char) fieldHeader;
                    if (tag == 1) {
                        key0 = reader.ParcelReader.readLong(fieldHeader, parcel);
                    } else if (tag == 2) {
                        key4 = reader.ParcelReader.readByteArray(fieldHeader, parcel);
                    } else if (tag == 3) {
                        key3 = reader.ParcelReader.readByteArray(fieldHeader, parcel);
                    } else if (tag == 4) {
                        key2 = reader.ParcelReader.readByteArray(fieldHeader, parcel);
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                // Tag order 1 to 4.
                return new LongBytesParcel(key0, key4, key3, key2);
            }

            // A single typed list at tag 1, read element by element with LongBytesParcel.CREATOR;
            // it stays null, not empty, when the tag is absent.
            case 14: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                ArrayList key0 = null;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    if ((char) fieldHeader == 1) {
                        // Assigned to a raw ArrayList, so the element type is not checked at
                        // compile time here.
                        key0 = reader.ParcelReader.readTypedList(parcel, fieldHeader, LongBytesParcel.CREATOR);
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                return new ParcelListHolder(key0);
            }

            // Same layout as kind 3 but builds BooleanHolder.
            case 15: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                boolean key0 = false;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    if ((char) fieldHeader == 1) {
                        key0 = reader.ParcelReader.readBoolean(fieldHeader, parcel);
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                return new BooleanHolder(key0);
            }

            // A bare int code is mapped by scanning IntCodeEnum.values() in declaration order; the
            // first constant whose code matches is returned, so a duplicated code always resolves
            // to the earlier constant.
            case 16: {
                int code = parcel.readInt();
                try {
                    IntCodeEnum[] values = IntCodeEnum.values();
                    int len = values.length;
                    int i = 0;
                    while (i < len) {
                        IntCodeEnum item = values[i];
                        if (code != item.code) {
                            i++;
                        } else {
                            return item;
                        }
                    }
                    // Reached only when no constant matched; the exception is caught at once by
                    // the enclosing try.
                    throw new IntCodeException(code);
                } catch (IntCodeException ex) {
                    // Rethrown as IllegalArgumentException, unlike kinds 12, 18 and 21, which use
                    // plain RuntimeException; a caller catching IllegalArgumentException catches
                    // this failure but not theirs.
                    throw new IllegalArgumentException(ex);
                }
            }

            // One string at tag 2, null if absent; tag 1 is skipped.
            case 17: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                String key0 = null;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    if ((char) fieldHeader == 2) {
                        key0 = reader.ParcelReader.readString(fieldHeader, parcel);
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                return new StringParcel(key0);
            }

            // Same linear lookup as kind 16, over ChannelEnum and its code field.
            case 18: {
                int code = parcel.readInt();
                try {
                    ChannelEnum[] values = ChannelEnum.values();
                    int len = values.length;
                    int i = 0;
                    while (i < len) {
                        ChannelEnum item = values[i];
                        if (code != item.code) {
                            i++;
                        } else {
                            return item;
                        }
                    }
                    throw new ChannelEnumException(code);
                } catch (ChannelEnumException ex) {
                    // An unknown code surfaces as a plain RuntimeException wrapping
                    // ChannelEnumException.
                    throw new RuntimeException(ex);
                }
            }

            // An int at tag 2 and strings at tags 3 and 4; tag 1 is skipped.
            case 19: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                String key0 = null;
                int key2 = 0;
                String key1 = null;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    char tag = (char) fieldHeader;
                    if (tag == 2) {
                        key2 = reader.ParcelReader.readInt(fieldHeader, parcel);
                    } else if (tag == 3) {
                        key1 = reader.ParcelReader.readString(fieldHeader, parcel);
                    } else if (tag == 4) {
                        key0 = reader.ParcelReader.readString(fieldHeader, parcel);
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                // Not tag order: the tag 3 string comes first, then the tag 2 int, then the tag 4
                // string; keep this mapping if tags change.
                return new ChannelOptions(key1, key2, key0);
            }

            // An int at tag 1, a byte array at tag 2, a string at tag 3 and a list of Transport
            // values at tag 4.
            case 20: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                String key2 = null;
                byte[] key3 = null;
                ArrayList key1 = null;
                int key0 = 0;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    char tag = (char) fieldHeader;
                    if (tag == 1) {
                        key0 = reader.ParcelReader.readInt(fieldHeader, parcel);
                    } else if (tag == 2) {
                        key3 = reader.ParcelReader.readByteArray(fieldHeader, parcel);
                    } else if (tag == 3) {
                        key2 = reader.ParcelReader.readString(fieldHeader, parcel);
                    } else if (tag == 4) {
                        // Each list element is built by Transport.CREATOR; a missing tag leaves
                        // the list null.
                        key1 = reader.ParcelReader.readTypedList(parcel, fieldHeader, Transport.CREATOR);
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                // Tag order 1 to 4.
                return new TransportParams(key0, key3, key2, key1);
            }

            // Another bare value with no object header, but a string rather than an int code.
            case 21: {
                // Parcel.readString can return null, and that value goes to fromName unchanged.
                String name = parcel.readString();
                try {
                    return NameEnum.fromName(name);
                } catch (NameEnumException ex) {
                    // NameEnumException is wrapped in RuntimeException, as in kind 12.
                    throw new RuntimeException(ex);
                }
            }

            // An int at tag 1, a string at tag 2, a byte array at tag 3 and a string at tag 4.
            case 22: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                int key0 = 0;
                String key1 = null;
                String key2 = null;
                byte[] key3 = null;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    char tag = (char) fieldHeader;
                    if (tag == 1) {
                        key0 = reader.ParcelReader.readInt(fieldHeader, parcel);
                    } else if (tag == 2) {
                        key1 = reader.ParcelReader.readString(fieldHeader, parcel);
                    } else if (tag == 3) {
                        key3 = reader.ParcelReader.readByteArray(fieldHeader, parcel);
                    } else if (tag == 4) {
                        key2 = reader.ParcelReader.readString(fieldHeader, parcel);
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                // Not tag order: the tag 4 string (key2) is passed before the tag 3 byte array
                // (key3).
                return new ChannelEntry(key0, key1, key2, key3);
            }

            // Seven fields at tags 2 to 8, tag 1 skipped; the Integer and Double are boxed so that
            // an absent tag stays null rather than 0.
            case 23: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                String key1 = null;
                ChannelOptions key2 = null;
                ArrayList key3 = null;
                ArrayList key4 = null;
                Double key5 = null;
                Uri key6 = null;
                Integer key7 = null;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 2:
                            key7 = reader.ParcelReader.readIntegerObject(fieldHeader, parcel);
                            break;
                        case 3:
                            key5 = reader.ParcelReader.readDoubleObject(fieldHeader, parcel);
                            break;
                        case 4:
                            key6 = reader.ParcelReader.readParcelable(parcel, fieldHeader, Uri.CREATOR);
                            break;
                        case 5:
                            // A list of ChannelEntry, the type kind 22 builds, with elements made
                            // by ChannelEntry.CREATOR.
                            key4 = reader.ParcelReader.readTypedList(parcel, fieldHeader, ChannelEntry.CREATOR);
                            break;
                        case 6:
                            // A list of CredentialParams, the type kind 24 builds, with elements
                            // made by CredentialParams.CREATOR.
                            key3 = reader.ParcelReader.readTypedList(parcel, fieldHeader, CredentialParams.CREATOR);
                            break;
                        case 7:
                            key2 = (ChannelOptions) reader.ParcelReader.readParcelable(parcel, fieldHeader, ChannelOptions.CREATOR);
                            break;
                        case 8:
                            key1 = reader.ParcelReader.readString(fieldHeader, parcel);
                            break;
                        default:
                            reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                            break;
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                // Arguments in tag order, tag 2 first through tag 8 last.
                return new RegisterRequestParams(key7, key5, key6, key4, key3, key2, key1);
            }

            // A TransportParams at tag 2, the type kind 20 builds, and strings at tags 3 and 4.
            case 24: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                String key1 = null;
                String key2 = null;
                TransportParams key0 = null;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    char tag = (char) fieldHeader;
                    if (tag == 2) {
                        key0 = (TransportParams) reader.ParcelReader.readParcelable(parcel, fieldHeader, TransportParams.CREATOR);
                    } else if (tag == 3) {
                        key1 = reader.ParcelReader.readString(fieldHeader, parcel);
                    } else if (tag == 4) {
                        key2 = reader.ParcelReader.readString(fieldHeader, parcel);
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                // Tag order 2, 3, 4.
                return new CredentialParams(key0, key1, key2);
            }

            // Same layout as kind 23 except tag 5, which is a single byte array here instead of a
            // list of ChannelEntry; reading it with kind 23's layout would misread that field.
            case 25: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                String key1 = null;
                ChannelOptions key2 = null;
                ArrayList key3 = null;
                byte[] key4 = null;
                Double key5 = null;
                Uri key6 = null;
                Integer key7 = null;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 2:
                            key7 = reader.ParcelReader.readIntegerObject(fieldHeader, parcel);
                            break;
                        case 3:
                            key5 = reader.ParcelReader.readDoubleObject(fieldHeader, parcel);
                            break;
                        case 4:
                            key6 = reader.ParcelReader.readParcelable(parcel, fieldHeader, Uri.CREATOR);
                            break;
                        case 5:
                            key4 = reader.ParcelReader.readByteArray(fieldHeader, parcel);
                            break;
                        case 6:
                            key3 = reader.ParcelReader.readTypedList(parcel, fieldHeader, CredentialParams.CREATOR);
                            break;
                        case 7:
                            key2 = (ChannelOptions) reader.ParcelReader.readParcelable(parcel, fieldHeader, ChannelOptions.CREATOR);
                            break;
                        case 8:
                            key1 = reader.ParcelReader.readString(fieldHeader, parcel);
                            break;
                        default:
                            reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                            break;
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                // Arguments in tag order, tag 2 first through tag 8 last.
                return new SignRequestParams(key7, key5, key6, key4, key3, key2, key1);
            }

            // Ints at tags 1 and 2 and an Intent at tag 3, read with the platform Intent.CREATOR.
            case 26: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                int key1 = 0;
                int key0 = 0;
                Intent key2 = null;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    char tag = (char) fieldHeader;
                    if (tag == 1) {
                        key1 = reader.ParcelReader.readInt(fieldHeader, parcel);
                    } else if (tag == 2) {
                        key0 = reader.ParcelReader.readInt(fieldHeader, parcel);
                    } else if (tag == 3) {
                        key2 = reader.ParcelReader.readParcelable(parcel, fieldHeader, Intent.CREATOR);
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                // Tag order 1, 2, 3.
                return new IntentHolder(key1, key0, key2);
            }

            // A string list at tag 1 and a string at tag 2.
            case 27: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                ArrayList key0 = null;
                String key1 = null;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    char tag = (char) fieldHeader;
                    if (tag == 1) {
                        // readStringList returns an ArrayList, left null when tag 1 is absent.
                        key0 = reader.ParcelReader.readStringList(fieldHeader, parcel);
                    } else if (tag == 2) {
                        key1 = reader.ParcelReader.readString(fieldHeader, parcel);
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                // Reversed against tag order: the tag 2 string is passed first and the tag 1 list
                // second.
                return new StringListHolder(key1, key0);
            }

            // An int at tag 1 and a nested c0_2 at tag 2, read with that type's CREATOR.
            case 28: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                int key0 = 0;
                com.google.android.gms.common.internal.c0_2 key1 = null;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    char tag = (char) fieldHeader;
                    if (tag == 1) {
                        key0 = reader.ParcelReader.readInt(fieldHeader, parcel);
                    } else if (tag == 2) {
                        key1 = (com.google.android.gms.common.internal.c0_2) reader.ParcelReader.readParcelable(parcel, fieldHeader,
                                com.google.android.gms.common.internal.c0_2.CREATOR);
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                // Tag order 1, 2.
                return new AccountHolder(key0, key1);
            }

            // Reached for every kind outside 0–28. Reads an int at tag 1, a ParcelableError at tag
            // 2 and a nested d0_2 at tag 3.
            default: {
                int headerStart = reader.ParcelReader.validateObjectHeader(parcel);
                int key1 = 0;
                ParcelableError key2 = null;
                com.google.android.gms.common.internal.d0_2 key0 = null;
                while (parcel.dataPosition() < headerStart) {
                    int fieldHeader = parcel.readInt();
                    char tag = (char) fieldHeader;
                    if (tag == 1) {
                        key1 = reader.ParcelReader.readInt(fieldHeader, parcel);
                    } else if (tag == 2) {
                        key2 = (ParcelableError) reader.ParcelReader.readParcelable(parcel, fieldHeader, ParcelableError.CREATOR);
                    } else if (tag == 3) {
                        key0 = (com.google.android.gms.common.internal.d0_2) reader.ParcelReader.readParcelable(parcel, fieldHeader,
                                com.google.android.gms.common.internal.d0_2.CREATOR);
                    } else {
                        reader.ParcelReader.skipUnknownField(fieldHeader, parcel);
                    }
                }
                reader.ParcelReader.ensureAtEnd(headerStart, parcel);
                // Tag order 1, 2, 3.
                return new DefaultParcel(key1, key2, key0);
            }
        }
    }

    /**
     * Returns an array of the requested length with every slot null, typed by the same kind
     * mapping as createFromParcel; a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Each case must name the same type as the matching branch of createFromParcel; for
        // example kind 14 gives ParcelListHolder[], matching the ParcelListHolder that branch
        // returns.
        switch (this.kind) {
            case 0: return new IntShortsParcel[size];
            case 1: return new NamedParcel[size];
            case 2: return new MultiFieldParcel[size];
            case 3: return new BooleanParcel[size];
            case 4: return new BytePairParcel[size];
            case 5: return new BoolBytesParcel[size];
            case 6: return new FiveBytesParcel[size];
            case 7: return new ByteArraysParcel[size];
            case 8: return new IntStringParcel[size];
            case 9: return new NullableBoolParcel[size];
            case 10: return new UriBytesParcel[size];
            case 11: return new ExtendedUriBytesParcel[size];
            case 12: return new EnumParcel[size];
            case 13: return new LongBytesParcel[size];
            case 14: return new ParcelListHolder[size];
            case 15: return new BooleanHolder[size];
            case 16: return new IntCodeEnum[size];
            case 17: return new StringParcel[size];
            case 18: return new ChannelEnum[size];
            case 19: return new ChannelOptions[size];
            case 20: return new TransportParams[size];
            case 21: return new NameEnum[size];
            case 22: return new ChannelEntry[size];
            case 23: return new RegisterRequestParams[size];
            case 24: return new CredentialParams[size];
            case 25: return new SignRequestParams[size];
            case 26: return new IntentHolder[size];
            case 27: return new StringListHolder[size];
            case 28: return new AccountHolder[size];
            // Matches the default branch of createFromParcel, so an unknown kind gets
            // DefaultParcel in both methods.
            default: return new DefaultParcel[size];
        }
    }
}
