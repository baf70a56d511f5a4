/*
 * Parcelable base whose writer stores the concrete ReviewInfo as its intent followed by its flag.
 */
package review;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ReviewInfoBase implements Parcelable
{

	public static final Parcelable.Creator<ReviewInfoBase> CREATOR = new ReviewInfoCreator(0);

	public final int describeContents()
	{
		return 0;
	}

	public final void writeToParcel(Parcel parcel, int i)
	{
		// ReviewInfo is the only concrete subclass
		ReviewInfo reviewInfo = (ReviewInfo) this;
		parcel.writeParcelable(reviewInfo.pendingIntent, 0);
		// The flag is written as an int, 1 for true and 0 for false, after the intent, and a
		// reader must take them in that order.
		parcel.writeInt(reviewInfo.isNoOp ? 1 : 0);
	}
}
