/*
 * Converts parcels to objects, and one object back to a parcel, for a fixed family of types. Each
 * creator instance holds one type code in its type field. In createFromParcel that code picks a
 * branch; apart from type 17, each branch gets an end position from
 * ParcelReader.validateObjectHeader. It then loops over field headers, where the low 16 bits pick
 * a field id, storing known ids in locals and handing unknown ones to skipUnknownField, before
 * checking the end with ensureAtEnd and passing the locals to a constructor. newArray maps the
 * same codes to typed arrays, and the static writeToParcel writes the j_2 layout that type 27
 * reads back.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.c0_2;
import com.google.android.gms.common.internal.d0_2;
import com.google.android.gms.common.internal.n0_2;

import java.util.ArrayList;

import writer.SafeParcelWriter;
import reader.ParcelReader;

import fido.ParcelableRecord;

import parcel.ParcelEntries;
import parcel.ParcelWrapper;
import parcel.ParcelItem;

/**
 * Implements the raw Parcelable.Creator, so createFromParcel and newArray both return Object
 * types, and callers cast to the class the chosen type code yields.
 */
public final class SafeParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and read by both switches; a code must name the same class in
     * createFromParcel and in newArray, or arrays and elements will not agree.
     */
    public final int type;

    /**
     * No range check is done here; negative codes and codes above 28 are accepted and fall to the
     * default branches of both switches, which use ParcelEntries.
     */
    public SafeParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Writes fields in ascending id order from 1 to 15, with no id 9. Ids 1 to 4 and 6 to 15 are
     * written on every call, and id 5 only when the binder is non-null. The type 27 reader loops
     * until its end position and switches on each id, so it does not depend on this order. The ids
     * and value kinds written here must still match its labels.
     */
    public static void writeToParcel(com.google.android.gms.common.internal.j_2 request, Parcel parcel, int flags) {
        // OBJECT_HEADER opens the whole object; the returned start must survive every nested field
        // write until the final finishField call at the end of the method.
        int start = SafeParcelWriter.beginField(ParcelReader.OBJECT_HEADER, parcel);
        // Ids 1 to 3 come back in case 27 as ints and fill the first three constructor arguments
        // of j_2 in the same order.
        SafeParcelWriter.writeInt(parcel, 1, request.a);
        SafeParcelWriter.writeInt(parcel, 2, request.b);
        SafeParcelWriter.writeInt(parcel, 3, request.c);
        // Id 4 pairs with case 27's readString into fourthText; the same false argument is passed
        // for each string and bundle write in this method.
        SafeParcelWriter.writeString(parcel, 4, request.d, false);
        IBinder iBinder = request.e;
        if (iBinder != null) {
            // This inner beginField/finishField pair for id 5 opens and closes before the outer
            // finishField below, and each finishField receives the value its own beginField
            // returned.
            int binderStart = SafeParcelWriter.beginField(5, parcel);
            parcel.writeStrongBinder(iBinder);
            SafeParcelWriter.finishField(binderStart, parcel);
        }
        // Case 27 reads id 6 back as a typed Scope array, so whatever writeTypedArray writes here
        // has to match that layout.
        SafeParcelWriter.writeTypedArray(parcel, 6, request.f, flags);
        // Ids 7 and 8 are read back in case 27 as a Bundle and as an Account through
        // Account.CREATOR.
        SafeParcelWriter.writeBundle(parcel, 7, request.u, false);
        SafeParcelWriter.writeParcelable(parcel, 8, request.v, flags, false);
        // Ids 10 and 11 are read back in case 27 as typed arrays of common.ParcelableEvent, into
        // two separate constructor arguments.
        SafeParcelWriter.writeTypedArray(parcel, 10, request.w, flags);
        SafeParcelWriter.writeTypedArray(parcel, 11, request.x, flags);
        // Ids 12 to 15 return in case 27 as a boolean, an int, a boolean and a string, matching
        // the kinds written here one for one.
        SafeParcelWriter.writeBoolean(parcel, 12, request.y);
        SafeParcelWriter.writeInt(parcel, 13, request.z);
        SafeParcelWriter.writeBoolean(parcel, 14, request.A);
        SafeParcelWriter.writeString(parcel, 15, request.B, false);
        // Takes the start value from the first beginField call, not binderStart, so it closes the
        // whole object after id 15.
        SafeParcelWriter.finishField(start, parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Declared once at method level rather than per case; cases 8, 11 and 22 each assign these
        // to null before their loop, so no value leaks between branches.
        GoogleSignInOptions googleSignInOptions;
        GoogleSignInAccount googleSignInAccount;
        switch (this.type) {
            case 0: {
                // Only id 1 is kept, read as a PendingIntent. Example: a header of 0x00040001
                // casts to char 1 because the cast keeps only the low 16 bits, so it selects this
                // field.
                int end = ParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        // Any id other than 1 is handed to skipUnknownField together with its full
                        // header, which must leave the cursor past that field for the next readInt
                        // to land on a header.
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                // Each header-based branch calls this after its loop with the same end value that
                // validateObjectHeader returned, so the final cursor is compared against it.
                ParcelReader.ensureAtEnd(end, parcel);
                // With no id 1 in the parcel, the holder is built with a null PendingIntent.
                return new PendingIntentHolder(pendingIntent);
            }
            case 1: {
                // Id 1 holds a nested ResultHolder, the class that case 4 constructs; ids 2 and 3
                // are a string and an int.
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                ResultHolder resultHolder = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipUnknownField(header, parcel);
                            } else {
                                code = ParcelReader.readInt(header, parcel);
                            }
                        } else {
                            text = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        resultHolder = (ResultHolder) ParcelReader.readParcelable(parcel, header, ResultHolder.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Constructor order is id 1, id 2, id 3, although the loop tests the ids in
                // reverse nesting; code stays 0 when id 3 is absent.
                return new ResolutionHolder(resultHolder, text, code);
            }
            case 2: {
                // Same layout as case 0, a lone PendingIntent at id 1, but the result is a
                // PendingIntentHolderV2, so the two type codes are not interchangeable.
                int end = ParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new PendingIntentHolderV2(pendingIntent);
            }
            case 3: {
                // Nine ids: 1 to 4 and 6 to 8 are strings, id 5 a Uri and id 9 a nested
                // ParcelableRecord; all start as null.
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                Uri uri = null;
                String sixthText = null;
                String seventhText = null;
                String eighthText = null;
                ParcelableRecord parcelableRecord = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstText = ParcelReader.readString(header, parcel);
                            break;
                        case 2:
                            secondText = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            thirdText = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            fourthText = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            sixthText = ParcelReader.readString(header, parcel);
                            break;
                        case 7:
                            seventhText = ParcelReader.readString(header, parcel);
                            break;
                        case 8:
                            eighthText = ParcelReader.readString(header, parcel);
                            break;
                        case 9:
                            parcelableRecord = (ParcelableRecord) ParcelReader.readParcelable(parcel, header, ParcelableRecord.CREATOR);
                            break;
                        default:
                            // Unknown ids, including 0 and anything above 9, go to
                            // skipUnknownField rather than ending the loop.
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Constructor arguments follow id order 1 through 9, with the Uri fifth and the
                // record last.
                return new AuthRequest(firstText, secondText, thirdText, fourthText, uri, sixthText, seventhText, eighthText, parcelableRecord);
            }
            case 4: {
                // Two strings at ids 1 and 2; the locals are declared second-first, but the
                // constructor still receives id 1 before id 2.
                int end = ParcelReader.validateObjectHeader(parcel);
                String secondText = null;
                String firstText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            secondText = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        firstText = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ResultHolder(firstText, secondText);
            }
            case 5: {
                // The version sits at id 1000, not id 1 as in most other branches; ids 1 to 5 are
                // a string, an int, a long, a byte array and a Bundle.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int code = 0;
                String text = null;
                byte[] bytes = null;
                Bundle bundle = null;
                long value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        if (field != 1000) {
                                            ParcelReader.skipUnknownField(header, parcel);
                                        } else {
                                            version = ParcelReader.readInt(header, parcel);
                                        }
                                    } else {
                                        bundle = ParcelReader.readBundle(header, parcel);
                                    }
                                } else {
                                    bytes = ParcelReader.readByteArray(header, parcel);
                                }
                            } else {
                                value = ParcelReader.readLong(header, parcel);
                            }
                        } else {
                            code = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        text = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The version comes first, then ids 1 to 5 in order. Example: a parcel with only
                // id 1000 = 2 and id 2 = 7 yields version 2, code 7 and value 0, with null text,
                // bytes and bundle.
                return new payload.ParcelableBundleData(version, text, code, value, bytes, bundle);
            }
            case 6: {
                // Also keeps the version at id 1000, but ids 4 and 5 are a Bundle and a byte
                // array, the reverse of case 5, so the two layouts must not be mixed up.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int code = 0;
                PendingIntent pendingIntent = null;
                byte[] bytes = null;
                Bundle bundle = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        if (field != 1000) {
                                            ParcelReader.skipUnknownField(header, parcel);
                                        } else {
                                            version = ParcelReader.readInt(header, parcel);
                                        }
                                    } else {
                                        bytes = ParcelReader.readByteArray(header, parcel);
                                    }
                                } else {
                                    bundle = ParcelReader.readBundle(header, parcel);
                                }
                            } else {
                                number = ParcelReader.readInt(header, parcel);
                            }
                        } else {
                            pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                        }
                    } else {
                        code = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // After the version, arguments follow ids 1 to 5: code, PendingIntent, number,
                // Bundle, bytes.
                return new payload.ParcelableIntentData(version, code, pendingIntent, number, bundle, bytes);
            }
            case 7: {
                // Ids 1 and 2 are ints and id 3 a Bundle; case 10 reads this same class as list
                // elements at its id 9.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int code = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipUnknownField(header, parcel);
                            } else {
                                bundle = ParcelReader.readBundle(header, parcel);
                            }
                        } else {
                            code = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        version = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 3; absent ints stay 0 and an absent Bundle stays
                // null.
                return new entry.ParcelableEntry(version, code, bundle);
            }
            case 8: {
                // Only ids 2 and 5 are known, so ids 1, 3 and 4 go to skipUnknownField like any
                // other unknown id. Id 5 holds a GoogleSignInOptions, the class case 10 builds.
                int end = ParcelReader.validateObjectHeader(parcel);
                googleSignInOptions = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 2) {
                        if (field != 5) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            googleSignInOptions = (GoogleSignInOptions) ParcelReader.readParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                        }
                    } else {
                        text = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The string from id 2 is the first argument and the options from id 5 the second;
                // either is null when its id is absent.
                return new SignInConfiguration(text, googleSignInOptions);
            }
            case 9: {
                // Twelve ids: 1 is an int, 6 a Uri, 8 a long, 10 a typed list of Scope (the class
                // case 18 builds) and all the rest strings.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                String fifthText = null;
                Uri uri = null;
                String seventhText = null;
                String ninthText = null;
                ArrayList scopes = null;
                String eleventhText = null;
                String twelfthText = null;
                long value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            secondText = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            thirdText = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            fourthText = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            fifthText = ParcelReader.readString(header, parcel);
                            break;
                        case 6:
                            uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            seventhText = ParcelReader.readString(header, parcel);
                            break;
                        case 8:
                            value = ParcelReader.readLong(header, parcel);
                            break;
                        case 9:
                            ninthText = ParcelReader.readString(header, parcel);
                            break;
                        case 10:
                            scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            eleventhText = ParcelReader.readString(header, parcel);
                            break;
                        case 12:
                            twelfthText = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 12, so the long from id 8 sits between
                // seventhText and ninthText.
                return new GoogleSignInAccount(version, secondText, thirdText, fourthText, fifthText, uri, seventhText, value, ninthText, scopes, eleventhText, twelfthText);
            }
            case 10: {
                // Ids: 1 int, 2 Scope list, 3 Account, 4 to 6 booleans, 7 and 8 strings, 9 a list
                // of entry.ParcelableEntry (case 7's class) and 10 a string.
                int end = ParcelReader.validateObjectHeader(parcel);
                String seventhText = null;
                String eighthText = null;
                ArrayList scopes = null;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                int version = 0;
                Account account = null;
                ArrayList entries = null;
                String tenthText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            fourthFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            fifthFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            sixthFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 7:
                            seventhText = ParcelReader.readString(header, parcel);
                            break;
                        // The char literals '\b', '\t' and '\n' equal 8, 9 and 10, so these labels
                        // are ids 8 to 10.
                        case '\b':
                            eighthText = ParcelReader.readString(header, parcel);
                            break;
                        case '\t':
                            entries = ParcelReader.readTypedList(parcel, header, entry.ParcelableEntry.CREATOR);
                            break;
                        case '\n':
                            tenthText = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The id 9 list is not passed directly; the constructor receives what
                // GoogleSignInOptions.n returns for it, and that call is made even when the list
                // is still null.
                return new GoogleSignInOptions(version, scopes, account, fourthFlag, fifthFlag, sixthFlag, seventhText, eighthText, GoogleSignInOptions.n(entries), tenthText);
            }
            case 11: {
                // Ids 4, 7 and 8 are known: 4 and 8 are strings, 7 a GoogleSignInAccount of the
                // class case 9 builds.
                int end = ParcelReader.validateObjectHeader(parcel);
                // Both strings start as the same empty string rather than null, so a parcel
                // lacking id 4 or id 8 still passes non-null text for it.
                String fourthText = "";
                String eighthText = fourthText;
                googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 4) {
                        if (field != 7) {
                            if (field != 8) {
                                ParcelReader.skipUnknownField(header, parcel);
                            } else {
                                eighthText = ParcelReader.readString(header, parcel);
                            }
                        } else {
                            googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        fourthText = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments are id 4, id 7 and id 8 in that order; the account is null when id 7
                // is absent.
                return new SignInAccount(fourthText, googleSignInAccount, eighthText);
            }
            case 12: {
                // Id 1 int, id 2 long, id 3 string, ids 4 and 5 ints, id 6 string; case 14 reads
                // this class as list elements.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int fourthNumber = 0;
                String thirdText = null;
                String sixthText = null;
                long value = 0;
                int fifthNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            value = ParcelReader.readLong(header, parcel);
                            break;
                        case 3:
                            thirdText = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            fourthNumber = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            fifthNumber = ParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            sixthText = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 6, which differs from the order the locals are
                // declared in.
                return new authdata.ParcelableAuthEntry(version, value, thirdText, fourthNumber, fifthNumber, sixthText);
            }
            case 13: {
                // Ids 1 and 2 are ints, id 3 a string and id 4 an Account; arguments follow that
                // id order.
                int end = ParcelReader.validateObjectHeader(parcel);
                int secondNumber = 0;
                String thirdText = null;
                int version = 0;
                Account account = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelReader.skipUnknownField(header, parcel);
                                } else {
                                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                                }
                            } else {
                                thirdText = ParcelReader.readString(header, parcel);
                            }
                        } else {
                            secondNumber = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        version = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new authdata.ParcelableAccountInfo(version, secondNumber, thirdText, account);
            }
            case 14: {
                // Id 1 is an int and id 2 a typed list of authdata.ParcelableAuthEntry, the class
                // case 12 constructs; entries stays null when id 2 is absent.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            entries = ParcelReader.readTypedList(parcel, header, authdata.ParcelableAuthEntry.CREATOR);
                        }
                    } else {
                        version = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new authdata.ParcelableAccountList(version, entries);
            }
            case 15: {
                // Id 3 is read with readLongObject into a Long, so unlike the primitive longs in
                // other branches it stays null, not 0, when absent. Ids 4 and 5 are booleans and
                // id 6 a string list.
                int end = ParcelReader.validateObjectHeader(parcel);
                String secondText = null;
                Long value = null;
                ArrayList strings = null;
                String seventhText = null;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            secondText = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            value = ParcelReader.readLongObject(header, parcel);
                            break;
                        case 4:
                            fourthFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            fifthFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            strings = ParcelReader.readStringList(header, parcel);
                            break;
                        case 7:
                            seventhText = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 7.
                return new TokenData(version, secondText, value, fourthFlag, fifthFlag, strings, seventhText);
            }
            case 16: {
                // A single Intent at id 1, wrapped in binding.ParcelableIntent; any other id is
                // skipped.
                int end = ParcelReader.validateObjectHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new binding.ParcelableIntent(intent);
            }
            // The only branch with no object header, field loop or end check; it reads one strong
            // binder straight from the current position, so whatever wrote this parcel must have
            // put a binder exactly there.
            case 17:
                return new binding.ParcelableBinder(parcel.readStrongBinder());
            case 18: {
                // Id 1 int and id 2 string; this builds the Scope class that cases 9, 10 and 27
                // read as list or array elements.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            text = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        version = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Scope(version, text);
            }
            case 19: {
                // Status receives the id 1 int, id 2 string, id 3 PendingIntent and id 4 error in
                // that order; each is zero or null when absent.
                int end = ParcelReader.validateObjectHeader(parcel);
                int code = 0;
                PendingIntent pendingIntent = null;
                common.ParcelableError parcelableError = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelReader.skipUnknownField(header, parcel);
                                } else {
                                    // Id 4 uses the same common.ParcelableError class as case 23,
                                    // id 3.
                                    parcelableError = (common.ParcelableError) ParcelReader.readParcelable(parcel, header, common.ParcelableError.CREATOR);
                                }
                            } else {
                                pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            text = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        code = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Status(code, text, pendingIntent, parcelableError);
            }
            case 20: {
                // Id 1 is an int and id 2 a typed list of q_2, the class case 21 constructs.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            entries = ParcelReader.readTypedList(parcel, header, com.google.android.gms.common.internal.q_2.CREATOR);
                        }
                    } else {
                        version = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new com.google.android.gms.common.internal.u_2(version, entries);
            }
            case 21: {
                // Nine ids: 1 to 3 ints, 4 and 5 longs, 6 and 7 strings, 8 and 9 ints; arguments
                // follow id order.
                int end = ParcelReader.validateObjectHeader(parcel);
                int firstNumber = 0;
                int secondNumber = 0;
                int thirdNumber = 0;
                long fourthValue = 0;
                long fifthValue = 0;
                String sixthText = null;
                String seventhText = null;
                int eighthNumber = 0;
                // The only non-zero, non-null default in this branch: an absent id 9 reaches the
                // constructor as -1, while an absent id 8 gives 0.
                int ninthNumber = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstNumber = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            secondNumber = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            thirdNumber = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            fourthValue = ParcelReader.readLong(header, parcel);
                            break;
                        case 5:
                            fifthValue = ParcelReader.readLong(header, parcel);
                            break;
                        case 6:
                            sixthText = ParcelReader.readString(header, parcel);
                            break;
                        case 7:
                            seventhText = ParcelReader.readString(header, parcel);
                            break;
                        // The labels '\b' and '\t' are the chars 8 and 9, so they match ids 8 and
                        // 9.
                        case '\b':
                            eighthNumber = ParcelReader.readInt(header, parcel);
                            break;
                        case '\t':
                            ninthNumber = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new com.google.android.gms.common.internal.q_2(firstNumber, secondNumber, thirdNumber, fourthValue, fifthValue, sixthText, seventhText, eighthNumber, ninthNumber);
            }
            case 22: {
                // Id 1 int, id 2 Account, id 3 int, id 4 a GoogleSignInAccount of case 9's class;
                // the shared method-level local is reset to null here.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int thirdNumber = 0;
                Account account = null;
                googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelReader.skipUnknownField(header, parcel);
                                } else {
                                    googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                thirdNumber = ParcelReader.readInt(header, parcel);
                            }
                        } else {
                            account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                        }
                    } else {
                        version = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new c0_2(version, account, thirdNumber, googleSignInAccount);
            }
            case 23: {
                // Id 2 is a binder read by hand rather than through a ParcelReader helper; id 3 is
                // the error class that Status takes at id 4, and ids 4 and 5 are booleans.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                IBinder iBinder = null;
                common.ParcelableError parcelableError = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        ParcelReader.skipUnknownField(header, parcel);
                                    } else {
                                        fifthFlag = ParcelReader.readBoolean(header, parcel);
                                    }
                                } else {
                                    fourthFlag = ParcelReader.readBoolean(header, parcel);
                                }
                            } else {
                                parcelableError = (common.ParcelableError) ParcelReader.readParcelable(parcel, header, common.ParcelableError.CREATOR);
                            }
                        } else {
                            // a zero-sized field holds no binder
                            int size = ParcelReader.readSize(header, parcel);
                            // Saving the position just after the size lets the read jump to the
                            // field's declared end. Example: size 24 read at position 100 leaves
                            // the cursor at 124, whatever readStrongBinder consumed.
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                iBinder = parcel.readStrongBinder();
                                parcel.setDataPosition(dataPosition + size);
                            } else {
                                iBinder = null;
                            }
                        }
                    } else {
                        version = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new d0_2(version, iBinder, parcelableError, fourthFlag, fifthFlag);
            }
            case 24: {
                // Id 1 int, ids 2 and 3 booleans, ids 4 and 5 ints; this t_2 class is nested at id
                // 1 of case 26.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int fourthNumber = 0;
                int fifthNumber = 0;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        ParcelReader.skipUnknownField(header, parcel);
                                    } else {
                                        fifthNumber = ParcelReader.readInt(header, parcel);
                                    }
                                } else {
                                    fourthNumber = ParcelReader.readInt(header, parcel);
                                }
                            } else {
                                thirdFlag = ParcelReader.readBoolean(header, parcel);
                            }
                        } else {
                            secondFlag = ParcelReader.readBoolean(header, parcel);
                        }
                    } else {
                        version = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new com.google.android.gms.common.internal.t_2(version, secondFlag, thirdFlag, fourthNumber, fifthNumber);
            }
            case 25: {
                // Id 1 Bundle, id 2 typed array of common.ParcelableEvent, id 3 int, id 4 an i_2
                // of the class case 26 builds.
                int end = ParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                common.ParcelableEvent[] events = null;
                int thirdNumber = 0;
                com.google.android.gms.common.internal.i_2 configuration = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelReader.skipUnknownField(header, parcel);
                                } else {
                                    configuration = (com.google.android.gms.common.internal.i_2) ParcelReader.readParcelable(parcel, header, com.google.android.gms.common.internal.i_2.CREATOR);
                                }
                            } else {
                                thirdNumber = ParcelReader.readInt(header, parcel);
                            }
                        } else {
                            // The readTypedArray result is cast to the event array type before it
                            // is stored.
                            events = (common.ParcelableEvent[]) ParcelReader.readTypedArray(parcel, header, common.ParcelableEvent.CREATOR);
                        }
                    } else {
                        bundle = ParcelReader.readBundle(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new n0_2(bundle, events, thirdNumber, configuration);
            }
            case 26: {
                // Id 1 nests a t_2 (case 24's class), ids 2 and 3 are booleans, ids 4 and 6 int
                // arrays and id 5 an int; both arrays stay null when absent.
                int end = ParcelReader.validateObjectHeader(parcel);
                com.google.android.gms.common.internal.t_2 config = null;
                int[] fourthValues = null;
                int[] sixthValues = null;
                int fifthNumber = 0;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            config = (com.google.android.gms.common.internal.t_2) ParcelReader.readParcelable(parcel, header, com.google.android.gms.common.internal.t_2.CREATOR);
                            break;
                        case 2:
                            secondFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            thirdFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            fourthValues = ParcelReader.createIntArray(header, parcel);
                            break;
                        case 5:
                            fifthNumber = ParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            sixthValues = ParcelReader.createIntArray(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new com.google.android.gms.common.internal.i_2(config, secondFlag, thirdFlag, fourthValues, fifthNumber, sixthValues);
            }
            case 27: {
                // Reads what writeToParcel writes. Unlike other branches, some defaults are not
                // null: scopes starts as j_2.C, the bundle as a new empty Bundle and both event
                // arrays as j_2.D. A parcel lacking ids 6, 7, 10 or 11 therefore still passes
                // those values on.
                int end = ParcelReader.validateObjectHeader(parcel);
                Scope[] scopes = com.google.android.gms.common.internal.j_2.C;
                Bundle bundle = new Bundle();
                common.ParcelableEvent[] tenthEvents = com.google.android.gms.common.internal.j_2.D;
                // Both event locals start as the same array reference and only diverge once id 10
                // or id 11 is read.
                common.ParcelableEvent[] eleventhEvents = tenthEvents;
                String fourthText = null;
                IBinder iBinder = null;
                Account account = null;
                String fifteenthText = null;
                int firstNumber = 0;
                int secondNumber = 0;
                int thirdNumber = 0;
                boolean twelfthFlag = false;
                int thirteenthNumber = 0;
                boolean fourteenthFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstNumber = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            secondNumber = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            thirdNumber = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            fourthText = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            // a zero-sized field holds no binder
                            int size = ParcelReader.readSize(header, parcel);
                            // Same size-then-jump pattern as case 23; the continue in the zero
                            // branch and the break above both lead back to the loop test, since
                            // nothing follows the switch inside the loop.
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                iBinder = parcel.readStrongBinder();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            } else {
                                iBinder = null;
                                continue;
                            }
                        case 6:
                            scopes = (Scope[]) ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = ParcelReader.readBundle(header, parcel);
                            break;
                        case 8:
                            account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        // '\n', '\f' and '\r' are the chars 10, 12 and 13; id 9 has no label, so
                        // it falls to skipUnknownField.
                        case '\n':
                            tenthEvents = (common.ParcelableEvent[]) ParcelReader.readTypedArray(parcel, header, common.ParcelableEvent.CREATOR);
                            break;
                        case 11:
                            eleventhEvents = (common.ParcelableEvent[]) ParcelReader.readTypedArray(parcel, header, common.ParcelableEvent.CREATOR);
                            break;
                        case '\f':
                            twelfthFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\r':
                            thirteenthNumber = ParcelReader.readInt(header, parcel);
                            break;
                        case 14:
                            fourteenthFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 15:
                            fifteenthText = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order with no slot for id 9, matching the ids writeToParcel
                // emits.
                return new com.google.android.gms.common.internal.j_2(firstNumber, secondNumber, thirdNumber, fourthText, iBinder, scopes, bundle, account, tenthEvents, eleventhEvents, twelfthFlag, thirteenthNumber, fourteenthFlag, fifteenthText);
            }
            case 28: {
                // Id 1 int and id 2 a nested ParcelEntries, the class that the default branch
                // below constructs.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                ParcelEntries parcelEntries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            parcelEntries = (ParcelEntries) ParcelReader.readParcelable(parcel, header, ParcelEntries.CREATOR);
                        }
                    } else {
                        version = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ParcelWrapper(version, parcelEntries);
            }
            default: {
                // Reached for each type code not listed above, including negatives; id 1 is an int
                // and id 2 a typed list of ParcelItem.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            items = ParcelReader.readTypedList(parcel, header, ParcelItem.CREATOR);
                        }
                    } else {
                        version = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments are the id 1 int and the id 2 list; items stays null when id 2 is
                // absent.
                return new ParcelEntries(version, items);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new PendingIntentHolder[size];
            case 1:
                return new ResolutionHolder[size];
            case 2:
                return new PendingIntentHolderV2[size];
            case 3:
                return new AuthRequest[size];
            case 4:
                return new ResultHolder[size];
            case 5:
                return new payload.ParcelableBundleData[size];
            case 6:
                return new payload.ParcelableIntentData[size];
            case 7:
                return new entry.ParcelableEntry[size];
            case 8:
                return new SignInConfiguration[size];
            case 9:
                return new GoogleSignInAccount[size];
            case 10:
                return new GoogleSignInOptions[size];
            case 11:
                return new SignInAccount[size];
            case 12:
                return new authdata.ParcelableAuthEntry[size];
            case 13:
                return new authdata.ParcelableAccountInfo[size];
            case 14:
                return new authdata.ParcelableAccountList[size];
            case 15:
                return new TokenData[size];
            case 16:
                return new binding.ParcelableIntent[size];
            // Type 17 still maps to its own array class even though its read path has no object
            // header.
            case 17:
                return new binding.ParcelableBinder[size];
            case 18:
                return new Scope[size];
            case 19:
                return new Status[size];
            case 20:
                return new com.google.android.gms.common.internal.u_2[size];
            case 21:
                return new com.google.android.gms.common.internal.q_2[size];
            case 22:
                return new c0_2[size];
            case 23:
                return new d0_2[size];
            case 24:
                return new com.google.android.gms.common.internal.t_2[size];
            case 25:
                return new n0_2[size];
            case 26:
                return new com.google.android.gms.common.internal.i_2[size];
            case 27:
                return new com.google.android.gms.common.internal.j_2[size];
            case 28:
                return new ParcelWrapper[size];
            // Mirrors the default branch of createFromParcel, so an unlisted code both reads and
            // allocates ParcelEntries.
            default:
                return new ParcelEntries[size];
        }
    }
}
