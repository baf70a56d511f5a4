package media;

/** A period of a timeline; filled in by Timeline.getPeriodByUid. */
public final class Period {
    public Object uid;
    /**
     * Copied from the matching period by Timeline.getPeriodByUid.
     */
    public long positionInWindowUs;
}
