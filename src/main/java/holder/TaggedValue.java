package holder;

/** A tag with up to two values; also serves as a subtitle parser. */
public final class TaggedValue implements app.profileinstaller.SubtitleParser {
    public final int tag;
    public final Object first;
    public final Object second;

    /**
     * Both values stay null.
     */
    public TaggedValue(int tag) {
        this(tag, null, null);
    }

    public TaggedValue(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
