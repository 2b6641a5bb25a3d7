/*
 * Maps every input to the int fixed at construction, ignoring the argument entirely.
 */
package unnamed;

public final class ConstantIntFunction implements MapFunction {
    public final int value;

    public ConstantIntFunction(int value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object ignored) {
        return this.value;
    }
}
