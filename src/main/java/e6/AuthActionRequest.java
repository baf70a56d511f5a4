/*
 * Immutable record of eleven values, eight strings, two booleans and one int, fixed by the
 * constructor; its creator is a ReviewInfoCreator built with code 18.
 */
package e6;

import android.os.Parcelable;

import review.ReviewInfoCreator;

public final class AuthActionRequest {

    /**
     * The class does not implement Parcelable itself; only the creator is declared here.
     */
    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(18);

    public final String field1;

    public final String field2;

    public final String field3;

    public final String field4;

    public final boolean field5;

    public final String field6;

    public final boolean field7;

    public final String field8;

    public final int field9;

    public final String field10;

    public final String field11;

    /**
     * Arguments are assigned in order to field1 through field11, with the booleans at positions 5
     * and 7 and the int at 9.
     */
    public AuthActionRequest(String field1, String field2, String field3, String field4, boolean field5, String field6, boolean field7, String field8, int field9, String field10, String field11) {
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
    }
}
