package unnamed;

/**
 * Callback that takes a float array and one float parameter and returns nothing.
 */
public interface FloatArrayConsumer {
    void apply(float[] values, float param);
}
