/*
 * Mutable holder for the settings of one caption; callers assign the public fields directly, then
 * call build, which hands this builder to the Caption constructor.
 */
package caption;

import android.graphics.Bitmap;
import android.text.Layout;

public final class CaptionBuilder {
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multiRowAlignment;
    public Bitmap bitmap;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public int textSizeType;
    public float textSize;
    public float size;
    public float bitmapHeight;
    public boolean windowColorSet;
    public int windowColor;
    public int verticalType;
    public float shearDegrees;

    /**
     * Passes the builder itself rather than a copy of its fields.
     */
    public Caption build() {
        return new Caption(this);
    }
}
