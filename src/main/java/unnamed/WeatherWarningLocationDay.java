/*
 * Holds one day's weather warning for a location in seven final fields, with hand-written equals,
 * hashCode and toString over all of them. The six scalar fields may be null and are compared
 * null-safely. alerts is used directly, so equals and hashCode need this object's alerts to be
 * non-null.
 */
package unnamed;

import java.util.ArrayList;

public final class WeatherWarningLocationDay {
    public final String code;
    public final String type;
    public final String color;
    public final Integer level;
    public final String text;
    public final String typeName;
    public final ArrayList alerts;

    public WeatherWarningLocationDay(String code, String type, String color, Integer level, String text, String typeName, ArrayList alerts) {
        this.code = code;
        this.type = type;
        this.color = color;
        this.level = level;
        this.text = text;
        this.typeName = typeName;
        this.alerts = alerts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof WeatherWarningLocationDay) {
            WeatherWarningLocationDay weatherWarningLocationDay = (WeatherWarningLocationDay) other;
            // alerts is compared with ArrayList.equals, element by element in order; the scalar
            // comparisons stop at the first mismatch.
            if (ObjectsUtil.areEqual(this.code, weatherWarningLocationDay.code) && ObjectsUtil.areEqual(this.type, weatherWarningLocationDay.type) && ObjectsUtil.areEqual(this.color, weatherWarningLocationDay.color) && ObjectsUtil.areEqual(this.level, weatherWarningLocationDay.level) && ObjectsUtil.areEqual(this.text, weatherWarningLocationDay.text) && ObjectsUtil.areEqual(this.typeName, weatherWarningLocationDay.typeName) && this.alerts.equals(weatherWarningLocationDay.alerts)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String code = this.code;
        // Uses the 31-multiplier scheme with 0 for null, in field order: h =
        // ((((((code×31+type)×31+color)×31+level)×31+text)×31+typeName)×31+alerts). With all
        // scalars null and an empty alerts list, h is 1, the empty list's hash, so equal objects
        // get equal hashes.
        int codeHash = code == null ? 0 : code.hashCode();

        String type = this.type;
        int typeHash = type == null ? 0 : type.hashCode();
        int result = ((codeHash * 31) + typeHash) * 31;
        String color = this.color;
        int colorHash = color == null ? 0 : color.hashCode();

        Integer level = this.level;
        int levelHash = level == null ? 0 : level.hashCode();
        int result2 = (((result + colorHash) * 31) + levelHash) * 31;
        String text = this.text;
        int textHash = text == null ? 0 : text.hashCode();
        int result3 = result2 + textHash;
        String typeName = this.typeName;
        return ((result3 * 31) + (typeName != null ? typeName.hashCode() : 0)) * 31 + this.alerts.hashCode();
    }

    @Override
    public final String toString() {
        String code = this.code;
        String type = this.type;
        String color = this.color;
        Integer level = this.level;
        String text = this.text;
        String typeName = this.typeName;
        ArrayList alerts = this.alerts;

        // The output uses the label "typename" in lower case for the typeName field; null fields
        // print as "null".
        StringBuilder builder = StringUtils.builderOf("WeatherWarningLocationDay(code=", code, ", type=", type, ", color=");
        builder.append(color);
        builder.append(", level=");
        builder.append(level);
        builder.append(", text=");
        StringUtils.appendAll(builder, text, ", typename=", typeName, ", alerts=");
        builder.append(alerts);
        builder.append(")");
        return builder.toString();
    }
}
