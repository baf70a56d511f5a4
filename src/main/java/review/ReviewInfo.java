/*
 * Immutable value pairing a non-null PendingIntent with a no-op flag, giving it value equality,
 * hashing and a text form, while parceling is done by the abstract base.
 */
package review;

import android.app.PendingIntent;

public final class ReviewInfo extends ReviewInfoBase
{

	public final PendingIntent pendingIntent;
	public final boolean isNoOp;

	public ReviewInfo(PendingIntent pendingIntent, boolean isNoOp)
	{
		// Rejecting null here lets equals, hashCode and toString use the intent without further
		// checks.
		if (pendingIntent == null)
		{
			throw new NullPointerException("Null pendingIntent");
		}
		this.pendingIntent = pendingIntent;
		this.isNoOp = isNoOp;
	}

	public final boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (obj instanceof ReviewInfoBase)
		{
			ReviewInfoBase reviewInfoBase = (ReviewInfoBase) obj;
			if (pendingIntent.equals(((ReviewInfo) reviewInfoBase).pendingIntent) && isNoOp == ((ReviewInfo) reviewInfoBase).isNoOp)
			{
				return true;
			}
		}
		return false;
	}

	public final int hashCode()
	{
		// The intent hash is mixed with 1231 when isNoOp is true or 1237 when it is false, the
		// same values Boolean.hashCode gives.
		return ((pendingIntent.hashCode() ^ 1000003) * 1000003) ^ (true != isNoOp ? 1237 : 1231);
	}

	public final String toString()
	{
		String pendingIntentText = pendingIntent.toString();
		boolean noOp = isNoOp;
		return "ReviewInfo{pendingIntent=" + pendingIntentText + ", isNoOp=" + noOp + "}";
	}
}
