/*
 * A key made of a name and a byte array, compared and hashed by the array's contents rather than
 * its identity.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey extends BaseKey {
    public final byte[] data;

    public ByteArrayKey(String name, byte[] data) {
        super(name);
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteArrayKey.class != obj.getClass()) {
            return false;
        }
        ByteArrayKey byteArrayKey = (ByteArrayKey) obj;
        return this.name.equals(byteArrayKey.name) && Arrays.equals(this.data, byteArrayKey.data);
    }

    @Override
    public final int hashCode() {
        // Name and array contents both feed the hash, matching what equals compares.
        return Arrays.hashCode(this.data) + StringUtils.combineHash(527, 31, this.name);
    }
}
