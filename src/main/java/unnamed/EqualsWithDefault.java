/*
 * Immutable condition holding a key, a default value, a list of transforms, a value and a flag,
 * with equality and hashing over all five fields. The constructor rejects a null key, defaultValue
 * or transforms; value may be null.
 */
package unnamed;

import java.util.List;

import lombok.ToString;

@ToString
public final class EqualsWithDefault extends ConditionBase {

    public final String key;
    public final String defaultValue;
    public final List transforms;
    public final String value;
    public final boolean parenDefault;

    public EqualsWithDefault(String key, String defaultValue, List transforms, String value, boolean parenDefault) {
        // getClass() on null throws NullPointerException, so these three calls act as null checks;
        // value is deliberately left unchecked.
        key.getClass();
        defaultValue.getClass();
        transforms.getClass();
        this.key = key;
        this.defaultValue = defaultValue;
        this.transforms = transforms;
        this.value = value;
        this.parenDefault = parenDefault;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof EqualsWithDefault) {
            EqualsWithDefault other = (EqualsWithDefault) o;
            return EqualityUtil.areEqual(key, other.key)
                    && EqualityUtil.areEqual(defaultValue, other.defaultValue)
                    && EqualityUtil.areEqual(transforms, other.transforms)
                    && EqualityUtil.areEqual(value, other.value)
                    && parenDefault == other.parenDefault;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order through the TextUtil helpers with 31 as the
        // multiplier argument, starting from key's hash times 31.
        int result = TextUtil.hashStep(key.hashCode() * 31, 31, defaultValue);
        result = TextUtil.hashStep(TextUtil.hashListStep(transforms, result, 31), 31, value);
        // Boolean.hashCode gives 1231 for true and 1237 for false, and that is added to the
        // chained result.
        return Boolean.hashCode(parenDefault) + result;
    }
}
