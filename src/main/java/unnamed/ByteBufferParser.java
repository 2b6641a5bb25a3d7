/*
 * Decodes a metadata payload held in a ByteBuffer into a MetadataGroup, using one of two layouts
 * chosen by variant. For variant 0, a BitReader walks a table section with id 116 and reads each
 * entry's control code and descriptors. It joins a URL base from a tag 2 descriptor (protocol 3)
 * with a path from a tag 21 descriptor to form an AppInfoEntry. A different id, or a section with
 * no entry holding both parts, yields null. Any other variant reads two null-terminated strings,
 * two unsigned ints and the remaining bytes into a single EventMessageEntry.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public final class ByteBufferParser extends BufferMetadataDecoder {
    /**
     * Picks the layout: 0 parses the table section, and every other value takes the event message
     * layout.
     */
    public final int variant;

    public ByteBufferParser(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final MetadataGroup parse(MetadataBuffer inputBuffer, ByteBuffer byteBuffer) {
        switch (variant) {
            case 0: {
                // The first byte is the table id; any id other than 116 leaves result null, so the
                // method returns null.
                byte tableId = byteBuffer.get();
                MetadataGroup result = null;
                // 116 marks an application information table section.
                if (tableId == 116) {
                    byte[] data = byteBuffer.array();
                    int limit = byteBuffer.limit();
                    BitReader reader = new BitReader(data, limit, 2, (byte) 0);
                    reader.skipBits(12);
                    int sectionLength = reader.readBits(12);
                    // The end leaves out the last four bytes counted by the length; for example,
                    // at byte 3 with a length of 100 the loop stops before byte 99.
                    int sectionEnd = reader.getBytePosition() + sectionLength - 4;
                    reader.skipBits(44);
                    // A 12-bit byte count is read and that many bytes are passed over in one step.
                    reader.skipBytes(reader.readBits(12));
                    reader.skipBits(16);
                    ArrayList entries = new ArrayList<>();
                    // Each pass reads one entry: a fixed header, a control code, then a descriptor
                    // loop whose 12-bit length counts bytes.
                    while (reader.getBytePosition() < sectionEnd) {
                        reader.skipBits(48);
                        int controlCode = reader.readBits(8);
                        reader.skipBits(4);
                        int loopLength = reader.readBits(12);
                        int loopEnd = reader.getBytePosition() + loopLength;
                        // Both parts start null for every entry, so a base or path from an earlier
                        // entry is never reused.
                        String urlBase = null;
                        String urlPath = null;
                        while (reader.getBytePosition() < loopEnd) {
                            int descriptorTag = reader.readBits(8);
                            int descriptorLength = reader.readBits(8);
                            int descriptorEnd = reader.getBytePosition() + descriptorLength;
                            if (descriptorTag == 2) {
                                int protocolId = reader.readBits(16);
                                reader.skipBits(8);
                                if (protocolId == 3) {
                                    // A descriptor may hold several bases; only the last one read
                                    // is kept, and each base's extension strings are skipped by
                                    // their one-byte lengths.
                                    while (reader.getBytePosition() < descriptorEnd) {
                                        int baseLength = reader.readBits(8);
                                        Charset charset = StandardCharsets.US_ASCII;
                                        byte[] baseBytes = new byte[baseLength];
                                        reader.readBytes(baseLength, baseBytes);
                                        urlBase = new String(baseBytes, charset);
                                        int extensionCount = reader.readBits(8);
                                        for (int i = 0; i < extensionCount; i++) {
                                            reader.skipBytes(reader.readBits(8));
                                        }
                                    }
                                }
                            } else if (descriptorTag == 21) {
                                // The whole body of a tag 21 descriptor is taken as the path, read
                                // as US-ASCII.
                                Charset charset = StandardCharsets.US_ASCII;
                                byte[] pathBytes = new byte[descriptorLength];
                                reader.readBytes(descriptorLength, pathBytes);
                                urlPath = new String(pathBytes, charset);
                            }
                            // Positions are set in bits, so a byte offset is multiplied by 8; this
                            // jump passes over unread bytes and unknown tags so the next
                            // descriptor starts at its own header.
                            reader.setPosition(descriptorEnd * 8);
                        }
                        // Jumping to the loop end keeps the entry walk aligned even when
                        // descriptors did not fill the loop exactly.
                        reader.setPosition(loopEnd * 8);
                        // An entry is kept only when both parts were found; the URL is base
                        // followed by path with nothing inserted.
                        if (urlBase != null && urlPath != null) {
                            String url = urlBase.concat(urlPath);
                            entries.add(new AppInfoEntry(controlCode, url));
                        }
                    }
                    // A section with no complete entry gives null rather than an empty group.
                    if (!entries.isEmpty()) {
                        result = new MetadataGroup(entries);
                    }
                }
                return result;
            }
            default: {
                ParsableBytes parsableBytes = new ParsableBytes(byteBuffer.array(), byteBuffer.limit());
                String schemeId = parsableBytes.readNullTerminatedString();
                // Calling getClass on a null string throws NullPointerException, so a missing
                // string stops parsing here.
                schemeId.getClass();
                String text = parsableBytes.readNullTerminatedString();
                text.getClass();
                long firstField = parsableBytes.readUnsignedInt();
                long secondField = parsableBytes.readUnsignedInt();
                // Everything after the two unsigned ints, up to the reader's limit, becomes the
                // message payload.
                byte[] copyOfRange = Arrays.copyOfRange(parsableBytes.data, parsableBytes.position, parsableBytes.limit);
                MetadataEntry[] entries = {new EventMessageEntry(schemeId, text, firstField, secondField, copyOfRange)};
                return new MetadataGroup(entries);
            }
        }
    }
}
