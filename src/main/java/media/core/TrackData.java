/*
 * Bundles per-track offsets, format groups, flags and three-level tables. All arrays are stored as
 * passed, and count is the length of offsets, so null offsets throws NullPointerException.
 */
package media.core;

import tracks.GroupArray;

public final class TrackData {

    public TrackData(int[] offsets, GroupArray[] formats, int[] flags, int[][][] tables, GroupArray format) {
        this.offsets = offsets;
        this.formats = formats;
        this.tables = tables;
        this.flags = flags;
        this.format = format;
        this.count = offsets.length;
    }

    public final int[] offsets;
    public final GroupArray[] formats;
    public final int[][][] tables;
    public final int[] flags;
    public final GroupArray format;
    public final int count;
}
