/*
 * Turns an ICY stream-metadata buffer into an IcyEntry. The text is decoded as UTF-8, falling back
 * to Latin-1, and scanned for key='value'; pairs, keeping the last StreamTitle and StreamUrl seen.
 * Keys are compared after toLowerCaseKey against lowercase names. The raw bytes are copied into
 * the entry in every case; if neither charset decodes, title and url are null.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataParser extends MetadataParser {
    /**
     * Flag 32 is Pattern.DOTALL, so values may span line breaks, and the reluctant groups stop at
     * the first quote-semicolon. For example, StreamTitle='A';StreamUrl='u'; yields two matches.
     */
    public static final Pattern metadataPattern = Pattern.compile("(.+?)='(.*?)';", 32);
    /**
     * The decoders are kept per instance and reused, which is why every path resets them.
     */
    public final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();
    public final CharsetDecoder latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();

    @Override
    public final MetadataResult parseMetadata(MetadataInput input, ByteBuffer buffer) {
        String title = null;
        String decoded = null;
        // Fall back to Latin-1 when the data is not valid UTF-8
        try {
            decoded = utf8Decoder.decode(buffer).toString();
        } catch (CharacterCodingException ignored) {
            // A failed decode leaves the decoder mid-state and the buffer position advanced, so
            // both are reset before the Latin-1 attempt.
            utf8Decoder.reset();
            buffer.rewind();
            try {
                decoded = latin1Decoder.decode(buffer).toString();
            } catch (CharacterCodingException ignore) {
            } finally {
                latin1Decoder.reset();
                buffer.rewind();
            }
        } finally {
            utf8Decoder.reset();
            // This final rewind leaves the buffer at position zero, so the copy below reads the
            // whole buffer up to its limit.
            buffer.rewind();
        }

        byte[] data = new byte[buffer.limit()];
        buffer.get(data);
        if (decoded == null) {
            IcyEntry entry = new IcyEntry(data, null, null);
            return new MetadataResult(entry);
        }
        Matcher matcher = metadataPattern.matcher(decoded);
        String url = null;
        // Each search resumes at the end of the previous match, so a repeated key overwrites the
        // earlier value.
        for (int end = 0; matcher.find(end); end = matcher.end()) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key == null) continue;
            switch (ToolChoiceOptionsKt.toLowerCaseKey(key)) {
                case "streamtitle":
                    title = value;
                    break;
                case "streamurl":
                    url = value;
                    break;
            }
        }

        IcyEntry entry = new IcyEntry(data, title, url);
        return new MetadataResult(entry);
    }
}
