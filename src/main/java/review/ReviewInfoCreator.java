/*
 * Rebuilds parcelled objects from an Android Parcel through one shared Parcelable.Creator. The int
 * type, fixed at construction, picks which class createFromParcel builds and which array type
 * newArray allocates. Type 0 reads a plain fixed-order layout. Types 1 through 22, and every other
 * value, read a field-tagged object through ParcelReader in three steps: validateObjectHeader,
 * then a loop of per-field header reads, then ensureAtEnd. Many cases pass other classes' CREATOR
 * objects to ParcelReader, so one call can read nested objects and lists inside the record being
 * built.
 */
package review;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzahn;
import com.google.android.gms.internal.firebase_auth_api.zzair;
import com.google.android.gms.internal.firebase_auth_api.zzait;

import e6.AuthActionRequest;
import e6.AuthEmailInfo;
import e6.AuthIdentifier;
import e6.AuthMultiFactorInfo;
import e6.AuthPasswordInfo;
import e6.AuthPhoneInfo;
import e6.AuthProfileUpdate;
import e6.AuthSignInRequest;
import e6.AuthTokenRequest;
import e6.AuthUidHolder;
import e6.EmptyAuthResponse;
import e6.ExtendedRecord;
import e6.LongHolder;
import e6.ProviderCredential;

import f6.AuthLinkInfo;
import f6.BooleanParcel;
import f6.FiveBytesParcel;
import f6.IntShortsParcel;
import f6.ListHolder;
import f6.ProviderDetails;
import f6.TimeWindow;
import f6.UserProfile;

import java.util.ArrayList;

import reader.ParcelReader;

import x6.AuthBundleData;

/**
 * The two switches must stay aligned on type numbers. For example, type 5 builds a FiveBytesParcel
 * and allocates FiveBytesParcel arrays, and any value below 0 or above 22 falls to the default in
 * both methods.
 */
public final class ReviewInfoCreator implements Parcelable.Creator {
    /**
     * Values 0 to 22 each have their own case, and every other value, negative ones included,
     * selects the Bundle-holding default class.
     */
    public final int type;

    /**
     * Only stores the selector and does no range check, so an out-of-range value is accepted and
     * behaves as the default case.
     */
    public ReviewInfoCreator(int i) {
        this.type = i;
    }

    /**
     * Reads one object from the parcel's current position and advances the position over what it
     * reads, so a caller reading more data afterwards depends on each case consuming exactly its
     * own bytes.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Declared outside the switch because case 2 assigns it inside a nested case. It starts
        // null, so an absent id 8 gives a null Boolean rather than false.
        Boolean bool = null;
        // Holds the Bundle for the default case and stays null when id 2 never appears.
        Bundle bytesVar = null;
        // Only the type fixed at construction picks the case; nothing read from the parcel
        // influences which layout is used.
        switch (this.type) {
            // Only case 0 uses a fixed-order plain parcel. Every later case reads an object
            // bounded by validateObjectHeader, in which fields may come in any order.
            case 0: {
                // Plain parcel layout: the pending intent followed by an int flag.
                PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(ReviewInfoBase.class.getClassLoader());
                // Any non-zero int counts as true, so 1 and -1 both give true. The int must follow
                // the intent because this layout has no field ids to locate it.
                boolean flag = parcel.readInt() != 0;
                // The intent and flag reach the ReviewInfo constructor in the order they were
                // read.
                return new ReviewInfo(pendingIntent, flag);
            }
            case 1: {
                // Cases 1 through 22 and the default share one pattern. validateObjectHeader gives the
                // position just past this object, and the loop reads one header per field until
                // the parcel reaches that position. ensureAtEnd gets the same end afterwards,
                // because a field read can run past it. Fields that never appear keep their
                // initial null, false or 0. A repeated id overwrites the earlier value.
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean field7 = false;
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field8 = null;
                // The loop counts bytes, not fields. It stops once the position reaches end, and
                // if the position is already there no header is read and every local keeps its
                // default.
                while (parcel.dataPosition() < end) {
                    // The whole header, not just the id, is passed to each ParcelReader call
                    // below.
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the header as the field id, so
                    // header 0x00040007 selects field 7. Any id without a case goes to skipUnknownField,
                    // which moves past fields this reader does not know.
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readString(header, parcel);
                            break;
                        case 2:
                            field2 = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readString(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readString(header, parcel);
                            break;
                        case 7:
                            // Id 7 is the only non-string field in this record; if absent it stays
                            // false.
                            field7 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 8:
                            field8 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor arguments are not in id order. Ids 5, 4 and 3 fill the third,
                // fourth and fifth parameters, so a string sent under id 3 lands in the fifth
                // slot. Changing either the ids or this argument order changes which property each
                // string fills.
                return new ProviderDetails(field1, field2, field5, field4, field3, field6, field7, field8);
            }
            case 2: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean field10 = false;
                zzahn field1 = null;
                ProviderDetails field2 = null;
                String field3 = null;
                String field4 = null;
                ArrayList field5 = null;
                ArrayList field6 = null;
                String field7 = null;
                TimeWindow field9 = null;
                AuthMultiFactorInfo field11 = null;
                AuthLinkInfo field12 = null;
                ArrayList field13 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readParcelable(parcel, header, zzahn.CREATOR);
                            break;
                        case 2:
                            // Id 2 is a single ProviderDetails, the class type 1 builds.
                            field2 = (ProviderDetails) ParcelReader.readParcelable(parcel, header, ProviderDetails.CREATOR);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            // Id 5 uses the same ProviderDetails creator to read a list, so one
                            // record can carry one ProviderDetails under id 2 and a list of them
                            // under id 5.
                            field5 = ParcelReader.readTypedList(parcel, header, ProviderDetails.CREATOR);
                            break;
                        case 6:
                            // Id 6 is a plain list of strings, unlike the typed lists at ids 5 and
                            // 13.
                            field6 = ParcelReader.readStringList(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(header, parcel);
                            break;
                        case 8:
                            // Nullable boolean: a zero-sized field means null.
                            int size = ParcelReader.readSize(header, parcel);
                            // A non-zero size is passed to checkSize together with 4, the byte
                            // width of the int read next. For example, a size of 4 leads to one
                            // readInt, whose non-zero value gives Boolean.TRUE.
                            if (size != 0) {
                                ParcelReader.checkSize(parcel, size, 4);
                                bool = Boolean.valueOf(parcel.readInt() != 0);
                            } else {
                                // Resetting to null lets a later zero-sized id 8 override an
                                // earlier true or false.
                                bool = null;
                            }
                            break;
                        case 9:
                            // Id 9 is a TimeWindow, the two-long class type 3 builds.
                            field9 = (TimeWindow) ParcelReader.readParcelable(parcel, header, TimeWindow.CREATOR);
                            break;
                        case 10:
                            field10 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 11:
                            // Id 11 is the class type 20 builds.
                            field11 = (AuthMultiFactorInfo) ParcelReader.readParcelable(parcel, header, AuthMultiFactorInfo.CREATOR);
                            break;
                        case 12:
                            // Id 12 is the class type 6 builds, holding two lists of its own.
                            field12 = (AuthLinkInfo) ParcelReader.readParcelable(parcel, header, AuthLinkInfo.CREATOR);
                            break;
                        case 13:
                            // Id 13 reads a list of LongHolder objects, the class type 11 builds.
                            field13 = ParcelReader.readTypedList(parcel, header, LongHolder.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Ids 1 to 13 map to the arguments in order, with bool filling the id 8 position.
                return new UserProfile(field1, field2, field3, field4, field5, field6, field7, bool, field9, field10, field11, field12, field13);
            }
            case 3: {
                // Two longs are read under ids 1 and 2. The nested if chain below matches ids
                // exactly as a switch would, and any other id, such as 3, is skipped.
                int end = ParcelReader.validateObjectHeader(parcel);
                long field1 = 0;
                long field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            field2 = ParcelReader.readLong(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readLong(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // A missing id leaves its long at 0, so a record holding only id 2 equal to 500
                // gives TimeWindow(0, 500).
                return new TimeWindow(field1, field2);
            }
            case 4: {
                // Id 1 holds EmptyAuthResponse items, the class type 13 builds, and id 6 holds
                // ProviderCredential items, the class type 15 builds. The nested UserProfile at id
                // 5 is the class type 2 builds.
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList field1 = null;
                FiveBytesParcel field2 = null;
                String field3 = null;
                AuthMultiFactorInfo field4 = null;
                UserProfile field5 = null;
                ArrayList field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readTypedList(parcel, header, EmptyAuthResponse.CREATOR);
                            break;
                        case 2:
                            // Id 2 nests a FiveBytesParcel, the class type 5 builds, which itself
                            // nests a UserProfile at its id 5. Nesting can therefore run several
                            // levels deep within one call.
                            field2 = (FiveBytesParcel) ParcelReader.readParcelable(parcel, header, FiveBytesParcel.CREATOR);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            field4 = (AuthMultiFactorInfo) ParcelReader.readParcelable(parcel, header, AuthMultiFactorInfo.CREATOR);
                            break;
                        case 5:
                            field5 = (UserProfile) ParcelReader.readParcelable(parcel, header, UserProfile.CREATOR);
                            break;
                        case 6:
                            field6 = ParcelReader.readTypedList(parcel, header, ProviderCredential.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 6 directly.
                return new BooleanParcel(field1, field2, field3, field4, field5, field6);
            }
            case 5: {
                // Two strings, two lists and a UserProfile. The if chain tests ids 1 to 5 in turn
                // and sends anything else to skipUnknownField.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                ArrayList field3 = null;
                ArrayList field4 = null;
                UserProfile field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        ParcelReader.skipUnknownField(header, parcel);
                                    } else {
                                        // Id 5 nests a UserProfile, the class type 2 builds.
                                        field5 = (UserProfile) ParcelReader.readParcelable(parcel, header, UserProfile.CREATOR);
                                    }
                                } else {
                                    field4 = ParcelReader.readTypedList(parcel, header, ProviderCredential.CREATOR);
                                }
                            } else {
                                field3 = ParcelReader.readTypedList(parcel, header, EmptyAuthResponse.CREATOR);
                            }
                        } else {
                            field2 = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new FiveBytesParcel(field1, field2, field3, field4, field5);
            }
            case 6: {
                // Holds only the two list fields also found in types 4 and 5: EmptyAuthResponse
                // items under id 1 and ProviderCredential items under id 2.
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList field1 = null;
                ArrayList field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            field2 = ParcelReader.readTypedList(parcel, header, ProviderCredential.CREATOR);
                        }
                    } else {
                        field1 = ParcelReader.readTypedList(parcel, header, EmptyAuthResponse.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Either list stays null, not empty, when its id is absent.
                return new AuthLinkInfo(field1, field2);
            }
            case 7: {
                // The locals are declared with field2 before field1, but the constructor below
                // still receives them in id order 1, 2, 3.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field1 = null;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelReader.skipUnknownField(header, parcel);
                            } else {
                                field3 = ParcelReader.readBoolean(header, parcel);
                            }
                        } else {
                            field2 = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ListHolder(field1, field2, field3);
            }
            case 8: {
                // Reads three nested objects under ids 1 to 3: a UserProfile as built by type 2, a
                // ListHolder as built by type 7, and an AuthMultiFactorInfo as built by type 20.
                int end = ParcelReader.validateObjectHeader(parcel);
                UserProfile field1 = null;
                ListHolder field2 = null;
                AuthMultiFactorInfo field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelReader.skipUnknownField(header, parcel);
                            } else {
                                field3 = (AuthMultiFactorInfo) ParcelReader.readParcelable(parcel, header, AuthMultiFactorInfo.CREATOR);
                            }
                        } else {
                            // ListHolder is the class type 7 builds from two strings and a
                            // boolean.
                            field2 = (ListHolder) ParcelReader.readParcelable(parcel, header, ListHolder.CREATOR);
                        }
                    } else {
                        field1 = (UserProfile) ParcelReader.readParcelable(parcel, header, UserProfile.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new IntShortsParcel(field1, field2, field3);
            }
            case 9: {
                // Only id 1 is read. A record carrying ids 1 and 2 keeps id 1's string and skips
                // id 2.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field1 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AuthTokenRequest(field1);
            }
            case 10: {
                // Matching is by id, so a parcel with id 2 before id 1 gives the same result as
                // the reverse order.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            field2 = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AuthSignInRequest(field1, field2);
            }
            case 11: {
                // Three strings under ids 1 to 3 are passed to LongHolder in id order. The same
                // class appears as list items under id 13 of type 2.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelReader.skipUnknownField(header, parcel);
                            } else {
                                field3 = ParcelReader.readString(header, parcel);
                            }
                        } else {
                            field2 = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new LongHolder(field1, field2, field3);
            }
            case 12: {
                // Id 3 has no branch, so a field sent under id 3 goes to skipUnknownField and is
                // dropped.
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean field5 = false;
                String field1 = null;
                String field2 = null;
                String field4 = null;
                String field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        ParcelReader.skipUnknownField(header, parcel);
                                    } else {
                                        field6 = ParcelReader.readString(header, parcel);
                                    }
                                } else {
                                    field5 = ParcelReader.readBoolean(header, parcel);
                                }
                            } else {
                                field4 = ParcelReader.readString(header, parcel);
                            }
                        } else {
                            field2 = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor takes ids in the order 1, 2, 4, 6, 5, so the boolean from id 5
                // is the last argument, after the string from id 6.
                return new AuthProfileUpdate(field1, field2, field4, field6, field5);
            }
            case 13: {
                // Reads strings under ids 1, 2 and 4 and a long under id 3, passed in id order.
                // This class is the list element type for id 1 of types 4, 5 and 6.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                long field3 = 0;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipUnknownField(header, parcel);
                                } else {
                                    field4 = ParcelReader.readString(header, parcel);
                                }
                            } else {
                                field3 = ParcelReader.readLong(header, parcel);
                            }
                        } else {
                            field2 = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new EmptyAuthResponse(field1, field2, field3, field4);
            }
            case 14: {
                // Same single-string layout as types 9 and 22; only the class built differs.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field1 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AuthUidHolder(field1);
            }
            case 15: {
                // Id 3 is a long and id 4 a nested zzair. The locals are declared out of order but
                // passed in id order 1 to 4.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                zzair field4 = null;
                long field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipUnknownField(header, parcel);
                                } else {
                                    // zzair is read with its own CREATOR and is assigned without a
                                    // cast.
                                    field4 = ParcelReader.readParcelable(parcel, header, zzair.CREATOR);
                                }
                            } else {
                                field3 = ParcelReader.readLong(header, parcel);
                            }
                        } else {
                            field2 = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // An absent id 3 gives 0 and an absent id 4 gives null.
                return new ProviderCredential(field1, field2, field3, field4);
            }
            case 16: {
                // Two strings under ids 1 and 2, read like type 10 but building AuthEmailInfo.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            field2 = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AuthEmailInfo(field1, field2);
            }
            case 17: {
                // Only ids 2 to 5 are read and id 1 has no branch, so a value sent under id 1 is
                // skipped. Ids 2 and 3 are strings and ids 4 and 5 are booleans.
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean field5 = false;
                boolean field4 = false;
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    ParcelReader.skipUnknownField(header, parcel);
                                } else {
                                    field5 = ParcelReader.readBoolean(header, parcel);
                                }
                            } else {
                                field4 = ParcelReader.readBoolean(header, parcel);
                            }
                        } else {
                            field3 = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        field2 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 2, 3, 4, 5.
                return new AuthPasswordInfo(field2, field3, field4, field5);
            }
            case 18: {
                // The widest record in this file, with eleven ids: eight strings, booleans at ids
                // 5 and 7, and an int at id 9, all passed to the constructor in id order.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field6 = null;
                String field8 = null;
                String field10 = null;
                String field11 = null;
                boolean field5 = false;
                boolean field7 = false;
                int field9 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readString(header, parcel);
                            break;
                        case 2:
                            field2 = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readString(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 8:
                            field8 = ParcelReader.readString(header, parcel);
                            break;
                        case 9:
                            // The only field read with ParcelReader.readInt in this file's tagged
                            // layouts; if absent it stays 0.
                            field9 = ParcelReader.readInt(header, parcel);
                            break;
                        case 10:
                            field10 = ParcelReader.readString(header, parcel);
                            break;
                        case 11:
                            field11 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AuthActionRequest(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11);
            }
            case 19: {
                // Every field is skipped whatever its id. The parcel is still walked to end, and
                // the result is the same no-argument object for any content, including an empty
                // record.
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    ParcelReader.skipUnknownField(parcel.readInt(), parcel);
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ExtendedRecord();
            }
            case 20: {
                // Seven ids, with a nested zzait at id 4 among six strings, passed in id order 1
                // to 7. This class is the nested object at id 11 of type 2, id 4 of type 4 and id
                // 3 of type 8.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                zzait field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readString(header, parcel);
                            break;
                        case 2:
                            field2 = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readParcelable(parcel, header, zzait.CREATOR);
                            break;
                        case 5:
                            field5 = ParcelReader.readString(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readString(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AuthMultiFactorInfo(field1, field2, field3, field4, field5, field6, field7);
            }
            case 21: {
                // Four strings under ids 1 to 4 and a boolean under id 5, passed in id order. Each
                // id is tested in turn before the chain falls through to skipUnknownField.
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean field5 = false;
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        ParcelReader.skipUnknownField(header, parcel);
                                    } else {
                                        field5 = ParcelReader.readBoolean(header, parcel);
                                    }
                                } else {
                                    field4 = ParcelReader.readString(header, parcel);
                                }
                            } else {
                                field3 = ParcelReader.readString(header, parcel);
                            }
                        } else {
                            field2 = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AuthPhoneInfo(field1, field2, field3, field4, field5);
            }
            case 22: {
                // A single string under id 1, the same layout as types 9 and 14.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field1 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AuthIdentifier(field1);
            }
            default: {
                // Reached by any type outside 0 to 22. Only id 2 is read, as a Bundle, and an id 1
                // field is skipped like any other unknown id.
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        bytesVar = ParcelReader.readBundle(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // bytesVar is null when the record has no id 2.
                return new AuthBundleData(bytesVar);
            }
        }
    }

    /**
     * Allocates an array of the class chosen by type, with every slot null. The length i is used
     * as given, so a negative value makes the allocation throw NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                // Type 0 arrays use ReviewInfoBase as their element type, while createFromParcel
                // for type 0 builds ReviewInfo.
                return new ReviewInfoBase[i];
            case 1:
                return new ProviderDetails[i];
            case 2:
                return new UserProfile[i];
            case 3:
                return new TimeWindow[i];
            case 4:
                return new BooleanParcel[i];
            case 5:
                return new FiveBytesParcel[i];
            case 6:
                return new AuthLinkInfo[i];
            case 7:
                return new ListHolder[i];
            case 8:
                return new IntShortsParcel[i];
            case 9:
                return new AuthTokenRequest[i];
            case 10:
                return new AuthSignInRequest[i];
            case 11:
                return new LongHolder[i];
            case 12:
                return new AuthProfileUpdate[i];
            case 13:
                return new EmptyAuthResponse[i];
            case 14:
                return new AuthUidHolder[i];
            case 15:
                return new ProviderCredential[i];
            case 16:
                return new AuthEmailInfo[i];
            case 17:
                return new AuthPasswordInfo[i];
            case 18:
                return new AuthActionRequest[i];
            case 19:
                return new ExtendedRecord[i];
            case 20:
                return new AuthMultiFactorInfo[i];
            case 21:
                return new AuthPhoneInfo[i];
            case 22:
                return new AuthIdentifier[i];
            default:
                // Matches the default of createFromParcel, so any unlisted type value gives
                // AuthBundleData arrays.
                return new AuthBundleData[i];
        }
    }
}
