/*
 * Immutable record of six strings and one zzait value in field4, fixed at construction; its
 * creator is a ReviewInfoCreator of code 20.
 */
package e6;

import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzait;

import review.ReviewInfoCreator;

public final class AuthMultiFactorInfo {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(20);

    public final String field1;

    public final String field2;

    public final String field3;

    public final zzait field4;

    public final String field5;

    public final String field6;

    public final String field7;

    /**
     * Parameter order follows field numbering, so the zzait argument comes fourth.
     */
    public AuthMultiFactorInfo(String field1, String field2, String field3, zzait field4, String field5, String field6, String field7) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
    }
}
