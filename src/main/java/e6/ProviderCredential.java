/*
 * Immutable record of two strings, a long and a zzair value, fixed at construction; its creator is
 * a ReviewInfoCreator of code 15.
 */
package e6;

import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzair;

import review.ReviewInfoCreator;

public final class ProviderCredential {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(15);

    public final String field1;

    public final String field2;

    public final long field3;

    public final zzair field4;

    /**
     * Arguments are positional: the two strings first, then the long for field3, then the zzair
     * for field4.
     */
    public ProviderCredential(String field1, String field2, long field3, zzair field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }
}
