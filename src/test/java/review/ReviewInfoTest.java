/*
 * Covers ReviewInfo as a value: writing it to a Parcel and reading it back through
 * ReviewInfoBase.CREATOR, its null check, equals, hashCode and toString. Also checks that
 * TaskResultReceiver completes a TaskCompletionSource once. PendingIntents come from Robolectric's
 * application context, so the tests run on the JVM.
 */
package review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReviewInfoTest {

    private static PendingIntent intent(String action) {
        return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(action),
                PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void parcelRoundTripThroughBaseCreator() {
        ReviewInfo info = new ReviewInfo(intent("a.b"), true);
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Reads through the base class's creator, not one on ReviewInfo.
        Object read = ReviewInfoBase.CREATOR.createFromParcel(parcel);
        assertEquals(info, read);
        // The creator must consume exactly the bytes writeToParcel wrote.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertEquals(ReviewInfoBase[].class, ReviewInfoBase.CREATOR.newArray(2).getClass());
    }

    @Test
    public void valueRules() {
        // A null pendingIntent is refused at construction with this exact message.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new ReviewInfo(null, false));
        assertEquals("Null pendingIntent", e.getMessage());
        PendingIntent pi = intent("a.b");
        ReviewInfo a = new ReviewInfo(pi, true);
        assertEquals(a, new ReviewInfo(pi, true));
        assertEquals(a.hashCode(), new ReviewInfo(pi, true).hashCode());
        assertNotEquals(a, new ReviewInfo(pi, false));
        // Flipping isNoOp must change the hash as well as equality.
        assertNotEquals(a.hashCode(), new ReviewInfo(pi, false).hashCode());
        // A PendingIntent for a different action makes the values unequal, so pendingIntent takes
        // part in equals.
        assertNotEquals(a, new ReviewInfo(intent("c.d"), true));
        assertFalse(a.equals("x"));
        assertEquals("ReviewInfo{pendingIntent=" + pi + ", isNoOp=true}", a.toString());
    }

    @Test
    public void resultReceiverCompletesTaskOnce() {
        TaskCompletionSource source = new TaskCompletionSource();
        TaskResultReceiver receiver = new TaskResultReceiver(null, source);
        // Result code 3 completes the task, so both try-setters that follow return false.
        receiver.send(3, null);
        assertFalse(source.trySetResult("x"));
        assertFalse(source.trySetException(new Exception()));
        receiver.send(4, null);
        // A second send with code 4 does not throw, and setResult still fails because the task is
        // already complete.
        assertThrows(IllegalStateException.class, () -> source.setResult("y"));
    }
}
