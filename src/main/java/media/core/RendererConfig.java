/*
 * Pairs sample settings with renderers index by index, carries an allocator and track data, and
 * compares two configurations one slot at a time.
 */
package media.core;

import common.TrackSummary;

import setting.SampleSetting;

import util.Util;

public final class RendererConfig {

    public final int size;

    public final SampleSetting[] samples;

    public final MediaRenderer[] renderers;

    public final TrackSummary allocator;

    public final Object trackInfo;

    /**
     * Fails through checkArgument unless both arrays have equal length. The renderer array is
     * cloned, but the samples array is kept as passed.
     */
    public RendererConfig(SampleSetting[] samples, MediaRenderer[] renderers, TrackSummary allocator, TrackData data) {
        check.Checks.checkArgument(samples.length == renderers.length);
        this.samples = samples;
        this.renderers = renderers.clone();
        this.allocator = allocator;
        this.trackInfo = data;
        this.size = samples.length;
    }

    /**
     * True only when both the sample and the renderer at this index are equal by Util.areEqual; a
     * null config gives false. The index must be valid in both configurations.
     */
    public final boolean isEquivalent(RendererConfig rendererConfig, int index) {
        boolean z = false;
        if (rendererConfig == null) {
            return false;
        }
        SampleSetting sample = this.samples[index];
        SampleSetting otherSample = rendererConfig.samples[index];
        if (Util.areEqual(sample, otherSample)) {
            MediaRenderer renderer = this.renderers[index];
            MediaRenderer renderer2 = rendererConfig.renderers[index];
            if (Util.areEqual(renderer, renderer2)) {
                z = true;
            }
        }
        return z;
    }

    public final boolean isRendererEnabled(int index) {
        // A null sample at an index marks that renderer slot as disabled.
        return this.samples[index] != null;
    }
}
