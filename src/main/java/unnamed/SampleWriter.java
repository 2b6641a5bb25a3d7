/*
 * Declares a sink that takes arrays of float samples with a timestamp and can be released.
 */
package unnamed;

public interface SampleWriter {
    void release();

    void writeSamples(float[] samples, long timestamp);
}
