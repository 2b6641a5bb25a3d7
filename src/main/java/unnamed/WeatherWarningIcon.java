/*
 * Value pair of a warning type and a warning style, with equality, hashing and a readable string
 * all based on both fields.
 */
package unnamed;

public final class WeatherWarningIcon {

    public final WarningType type;
    public final WarningStyle color;

    public WeatherWarningIcon(WarningType type, WarningStyle color) {
        this.type = type;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeatherWarningIcon)) return false;
        WeatherWarningIcon that = (WeatherWarningIcon) other;
        // Fields are compared with ==, so two icons are equal only when they hold the same type
        // and style instances.
        return type == that.type && color == that.color;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * typeHash + colorHash, with null fields counting as 0; for example, type
        // hash 2 and color hash 5 give 67.
        int result = type == null ? 0 : type.hashCode();
        result = result * 31;
        result += color != null ? color.hashCode() : 0;
        return result;
    }

    @Override
    public final String toString() {
        return "WeatherWarningIcon(type=" + type + ", color=" + color + ")";
    }
}
