/*
 * Supplies getDurationMicros by adding getMinutes() and getSeconds() and multiplying the sum by
 * 1,000,000; the three arrays are ignored.
 */
package unnamed;

public interface DurationSource extends VectorSpec {
    @Override
    default long getDurationMicros(ValueArray a, ValueArray b, ValueArray c) {
        int seconds = getSeconds();
        long totalTime = (getMinutes() + seconds) * 1000000L;
        return totalTime;
    }

    int getSeconds();

    int getMinutes();
}
