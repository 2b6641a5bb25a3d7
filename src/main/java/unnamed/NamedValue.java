/*
 * Holds a named value of one of four type codes and formats it as a label followed by that value.
 */
package unnamed;

public final class NamedValue {
    public String name;
    public int valueType;
    public float floatValue;
    public int intValue;

    @Override
    public final String toString() {
        final String it = ArrayGrowth.buildLabel(new StringBuilder(), this.name, ':');
        return switch (this.valueType) {
            case 901 -> ArrayGrowth.startValue(it).append(this.floatValue).toString();
            case 900 ->
                    ArrayGrowth.startValue(it).append(this.intValue).toString();
            case 903 -> it.concat("null");
            case 902 -> {
                // Zero-padding and then keeping the last eight characters always gives eight hex
                // digits: 255 becomes "#000000ff".
                final String xc = "00000000" + Integer.toHexString(this.intValue);
                yield it.concat("#".concat(xc.substring(xc.length() - 8)));
            }
            // Type codes outside the four known ones print question marks.
            default -> it.concat("????");
        };
    }
}
