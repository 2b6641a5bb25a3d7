/*
 * Makes a 22-character text id by Base64-encoding a random UUID's 16 bytes plus one extra byte.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class ShortUuid {
    public static final byte versionBits = Byte.parseByte("", 2);
    public static final byte versionMask = Byte.parseByte("", 2);

    public static String generate() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = buffer.array();
        // The first byte is saved in the extra slot before it is masked and merged with
        // versionBits.
        bytes[16] = bytes[0];
        bytes[0] = (byte) ((bytes[0] & versionMask) | versionBits);
        // Flags 11 mean URL-safe, no line wrap and no padding. The 17 bytes give 23 characters, of
        // which 22 are kept.
        byte[] encoded = Base64.encode(bytes, 11);
        Charset defaultCharset = Charset.defaultCharset();
        String text = new String(encoded, defaultCharset);
        return text.substring(0, 22);
    }
}
