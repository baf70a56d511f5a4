/*
 * Abstract base that gives subclasses a meter source and a reader for their process() step.
 */
package media.core;

public abstract class BaseProcessor {

    public meter.DataMeter source;

    public ParcelableRecord reader;

    public abstract void process();
}
