package render;

public final class ByteArrayGroups {
    public long elapsed;
    public final FrameRef holder;

    public ByteArrayGroups(FrameRef holder) {
        this.holder = holder;
    }
}
