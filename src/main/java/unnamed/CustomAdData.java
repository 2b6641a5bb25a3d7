/*
 * Immutable pair of a template type and a string payload, with equality, hashing and text built
 * from both fields.
 */
package unnamed;

public final class CustomAdData {
    public final TemplateType templateType;
    public final String data;

    public CustomAdData(TemplateType templateType, String data) {
        this.templateType = templateType;
        this.data = data;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CustomAdData) {
                CustomAdData data = (CustomAdData) other;
                return this.templateType.equals(data.templateType) && Intrinsics.h(this.data, data.data);
            }
            return false;
        }
        return true;
    }

    /**
     * Computed as templateType hash × 31 plus data hash. Both fields must be non-null here,
     * because either null throws NullPointerException.
     */
    public final int hashCode() {
        return this.data.hashCode() + (this.templateType.hashCode() * 31);
    }

    public final String toString() {
        return "CustomAdData(templateType=" + this.templateType + ", data=" + this.data + ')';
    }
}
