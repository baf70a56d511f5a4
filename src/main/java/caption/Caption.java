/*
 * Describes a cue whose fields are all final and that is built only from a CaptionBuilder in this
 * package. The constructor copies each builder field once, so reassigning builder fields
 * afterwards does not change a built Caption. Text and bitmap are separate fields, and floats such
 * as line, position and size sit beside int type and anchor fields.
 */
package caption;

import android.graphics.Bitmap;
import android.text.Layout;

/** A subtitle cue: text or a bitmap, with its layout. The keys name its Bundle entries. */
public final class Caption {
    /**
     * Bundle key names. Each string must stay fixed, because a value put into a Bundle under one
     * name is found again only under exactly the same name.
     */
    public static final String KEY_TEXT = "text";
    public static final String KEY_SPANS = "spans";
    public static final String KEY_TEXT_ALIGNMENT = "textAlignment";
    public static final String KEY_MULTI_ROW_ALIGNMENT = "multiRowAlignment";
    public static final String KEY_LINE = "line";
    public static final String KEY_LINE_TYPE = "lineType";
    public static final String KEY_LINE_ANCHOR = "lineAnchor";
    public static final String KEY_POSITION = "position";
    public static final String KEY_POSITION_ANCHOR = "positionAnchor";
    public static final String KEY_TEXT_SIZE_TYPE = "textSizeType";
    public static final String KEY_TEXT_SIZE = "textSize";
    public static final String KEY_SIZE = "size";
    public static final String KEY_BITMAP_HEIGHT = "bitmapHeight";
    public static final String KEY_WINDOW_COLOR_SET = "windowColorSet";
    public static final String KEY_WINDOW_COLOR = "windowColor";
    public static final String KEY_VERTICAL_TYPE = "verticalType";
    public static final String KEY_SHEAR_DEGREES = "shearDegrees";
    public static final String KEY_BITMAP_BYTES = "bitmapBytes";
    public static final String KEY_BITMAP_PARCELABLE = "bitmapParcelable";

    /**
     * Held as a CharSequence so styled text keeps its spans; a mutable sequence set on the builder
     * is shared here, not copied.
     */
    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    /**
     * The Bitmap object is shared with the builder, not copied, so later changes to its pixels
     * also show in this caption.
     */
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor;
    public final int verticalType;
    public final float shearDegrees;

    /**
     * Package-private, so code outside caption has to go through CaptionBuilder; each field is
     * read straight from the builder, and no checks or defaults are applied here.
     */
    Caption(CaptionBuilder b) {
        text = b.text;
        textAlignment = b.textAlignment;
        multiRowAlignment = b.multiRowAlignment;
        bitmap = b.bitmap;
        line = b.line;
        lineType = b.lineType;
        lineAnchor = b.lineAnchor;
        position = b.position;
        positionAnchor = b.positionAnchor;
        textSizeType = b.textSizeType;
        textSize = b.textSize;
        size = b.size;
        bitmapHeight = b.bitmapHeight;
        windowColorSet = b.windowColorSet;
        windowColor = b.windowColor;
        verticalType = b.verticalType;
        shearDegrees = b.shearDegrees;
    }
}
