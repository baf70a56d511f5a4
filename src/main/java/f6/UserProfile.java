/*
 * Immutable bundle of thirteen values, all assigned once in the constructor, with a shared
 * ReviewInfoCreator built with case 2 as its Parcelable creator. The constructor neither copies
 * nor checks its arguments. The lists in field5, field6 and field13 are therefore the caller's own
 * instances, and any later change to them shows through this object. Every reference field may be
 * null, while field10, as a primitive, always holds true or false.
 */
package f6;

import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzahn;

import e6.AuthMultiFactorInfo;
import e6.LongHolder;

import java.util.ArrayList;

import review.ReviewInfoCreator;

public final class UserProfile {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(2);

    public final zzahn field1;

    public final ProviderDetails field2;

    public final String field3;

    public final String field4;

    public final ArrayList<ProviderDetails> field5;

    public final ArrayList<String> field6;

    public final String field7;

    /**
     * Boxed Boolean, so unlike field10 it has a third state, null, besides true and false.
     */
    public final Boolean field8;

    public final TimeWindow field9;

    public final boolean field10;

    public final AuthMultiFactorInfo field11;

    public final AuthLinkInfo field12;

    public final ArrayList<LongHolder> field13;

    public UserProfile(zzahn field1, ProviderDetails field2, String field3, String field4, ArrayList<ProviderDetails> field5, ArrayList<String> field6, String field7, Boolean field8, TimeWindow field9, boolean field10, AuthMultiFactorInfo field11, AuthLinkInfo field12, ArrayList<LongHolder> field13) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
    }
}
