/*
 * Navigation argument type for values of a class that implements Parcelable or Serializable. The
 * constructor rejects any other class, and the stored class is then used for checking values,
 * naming the type and deciding equality. Values go into and out of a Bundle under a key: put picks
 * putParcelable or putSerializable, and get returns the raw bundle entry. parseValue always
 * throws, so this type cannot take a default value written as a string.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableNavType extends QueryParamBase {
    public final Class type;

    public ParcelableNavType(Class type) {
        super(true);
        // For example, String passes because it is Serializable, while a class implementing
        // neither interface reaches failWith; if that returns, throw null raises a
        // NullPointerException.
        if(!Parcelable.class.isAssignableFrom(type) && !Serializable.class.isAssignableFrom(type)) {
            KotlinChecks.failWith(type, " does not implement Parcelable or Serializable.");
            throw null;
        } else {
            this.type = type;
        }
    }

    @Override
    public final Object get(String key, Bundle bundle) {
        bundle.getClass();
        key.getClass();
        // The entry is returned without a check against the stored type.
        return bundle.get(key);
    }

    @Override
    public final String getName() {
        return this.type.getName();
    }

    @Override
    public final Object parseValue(String value) {
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        key.getClass();
        // A non-null value that is not an instance of the type throws ClassCastException here;
        // null passes and is stored through putParcelable.
        this.type.cast(value);
        // A value that is both Parcelable and Serializable is always written as a Parcelable.
        if(value instanceof Parcelable || value == null) {
            bundle.putParcelable(key, (Parcelable)value);
        } else if(value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable)value);
        }

    }

    public final boolean equals(Object other) {
        boolean result;
        if(this != other) {
            // Requires the exact class ParcelableNavType and then the same stored type, matching
            // hashCode, which uses only the type.
            if(other != null && ParcelableNavType.class.equals(other.getClass())) {
                ParcelableNavType that = (ParcelableNavType)other;
                if(ObjectsUtil.areEqual(this.type, that.type)) {
                    return true;
                }

                result = false;
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    public final int hashCode() {
        return this.type.hashCode();
    }
}
