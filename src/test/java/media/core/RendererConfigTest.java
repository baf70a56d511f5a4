/*
 * Checks that RendererConfig pairs each SampleSetting with the renderer at the same index, keeps
 * its own copy of the renderer array, and rejects arrays of different lengths. Also checks the
 * state StubRenderer records and that a BaseProcessor subclass reads the source field assigned
 * from outside.
 */
package media.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import common.TrackSet;
import common.TrackSummary;

import java.util.List;

import meter.DataMeter;

import org.junit.Test;

import setting.SampleSetting;

import tracks.GroupArray;

public class RendererConfigTest {

    @Test
    public void configPairsSamplesWithRenderers() {
        SampleSetting s = new SampleSetting();
        MediaRenderer r = new StubRenderer(3, 9, new TrackSet());
        MediaRenderer other = new StubRenderer(4, 9, new TrackSet());
        // The same renderer fills both slots, so a and b below match at index 0 and differ only at
        // index 1.
        MediaRenderer[] renderers = {r, r};
        TrackData data = new TrackData(new int[] {0, 5}, new GroupArray[0], new int[0], new int[0][][], null);
        RendererConfig a = new RendererConfig(new SampleSetting[] {s, null}, renderers, new TrackSummary(), data);
        // Shares setting s and renderer r with a at index 0; at index 1 it has another renderer,
        // and both configs have a null setting there.
        RendererConfig b = new RendererConfig(new SampleSetting[] {s, null}, new MediaRenderer[] {r, other}, null, null);
        assertEquals(2, a.size);
        assertEquals(2, data.count);
        assertSame(data, a.trackInfo);
        assertTrue(a.isRendererEnabled(0));
        // A null setting at an index reads as a disabled renderer.
        assertFalse(a.isRendererEnabled(1));
        assertTrue(a.isEquivalent(b, 0));
        assertFalse(a.isEquivalent(b, 1));
        assertFalse(a.isEquivalent(null, 0));
        // Changing the caller's array after construction must not reach a.renderers, which shows
        // the config keeps its own copy.
        renderers[0] = other;
        assertSame(r, a.renderers[0]);
        // One setting against zero renderers is a length mismatch, so the constructor throws.
        assertThrows(IllegalArgumentException.class,
                () -> new RendererConfig(new SampleSetting[1], new MediaRenderer[0], null, null));
    }

    @Test
    public void stubRendererKeepsStateAndDrawsNothing() {
        StubRenderer renderer = new StubRenderer(3, 9, new TrackSet());
        assertEquals(0, renderer.getTrackType());
        assertEquals(0, renderer.getFlags());
        assertNull(renderer.getState());
        renderer.render(0, 0, List.of(), null);
        // After render, tracks[0] holds 3, the first constructor argument.
        assertEquals(List.of(3), List.of(renderer.tracks[0]));
        renderer.start();
        renderer.setPlaybackSpeed(2f);
        assertTrue(renderer.started);
        assertEquals(2f, renderer.playbackSpeed, 0f);
        // Returns 2 for a two-element list.
        assertEquals(2, renderer.skipTo(0, List.of("a", "b")));
        renderer.reset();
        assertFalse(renderer.started);
        // Reset clears started and puts the speed back from 2 to 1.
        assertEquals(1f, renderer.playbackSpeed, 0f);
    }

    @Test
    public void processorSeesItsSource() {
        DataMeter meter = new DataMeter();
        // A one-slot array lets the anonymous subclass record a value, since captured locals must
        // be effectively final.
        DataMeter[] seen = new DataMeter[1];
        BaseProcessor processor = new BaseProcessor() {
            @Override
            public void process() {
                seen[0] = source;
            }
        };
        processor.source = meter;
        processor.process();
        assertSame(meter, seen[0]);
    }
}
