/*
 * onConfigure checks the input encoding and, for every supported encoding except plain 16-bit,
 * announces a 16-bit output with the same sample rate and channel count. queueInput then sizes a
 * fresh output buffer from the input byte count and writes one little-endian 16-bit sample per
 * input sample. Finally it marks the whole input as read and flips the output so it can be read
 * from the start.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A {@link BufferedAudioProcessor} that converts PCM input in other encodings into 16-bit PCM.
 */
public final class PcmAudioProcessor extends BufferedAudioProcessor {

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int remaining = limit - position;
        int encoding = this.inputFormat.encoding;
        // Output size in bytes: 24-bit input shrinks 3 to 2 (12 bytes, four samples, give 8),
        // 32-bit and float shrink 4 to 2, 8-bit grows 1 to 2, and 16-bit big-endian stays the
        // same.
        switch (encoding) {
            case 21: // PCM24
                remaining = (remaining / 3) * 2;
                break;
            case 22: // PCM32
                remaining /= 2;
                break;
            case 1342177280: // PCM24BE
                remaining = (remaining / 3) * 2;
                break;
            case 1610612736: // PCM32BE
                remaining /= 2;
                break;
            case 3: // ENCODING_PCM_8BIT
                remaining *= 2;
                break;
            case 4: // ENCODING_PCM_FLOAT
                remaining /= 2;
                break;
            case 268435456: // PCM16BE
                break;
            default: // Unsupported encoding
                KeyManagerAdapter.throwIllegalState();
                return;
        }

        ByteBuffer buffer = replaceOutputBuffer(remaining);
        encoding = this.inputFormat.encoding;
        switch (encoding) {
            case 21: // PCM24
                // Here and for 32-bit below, the top two bytes of each little-endian sample are
                // kept in order, dropping the low byte or bytes.
                for (int p = position; p < limit; p += 3) {
                    buffer.put(inputBuffer.get(p + 1));
                    buffer.put(inputBuffer.get(p + 2));
                }
                break;
            case 22: // PCM32
                for (int p = position; p < limit; p += 4) {
                    buffer.put(inputBuffer.get(p + 2));
                    buffer.put(inputBuffer.get(p + 3));
                }
                break;
            case 1342177280: // PCM24BE
                // Big-endian input holds its most significant bytes first, so bytes p+1 and p are
                // written swapped to give low-then-high order. The same swap serves 32-bit and
                // 16-bit big-endian below.
                for (int p = position; p < limit; p += 3) {
                    buffer.put(inputBuffer.get(p + 1));
                    buffer.put(inputBuffer.get(p));
                }
                break;
            case 1610612736: // PCM32BE
                for (int p = position; p < limit; p += 4) {
                    buffer.put(inputBuffer.get(p + 1));
                    buffer.put(inputBuffer.get(p));
                }
                break;
            case 3: // PCM8BIT
                // Unsigned 8-bit becomes the high byte of a signed 16-bit sample with a zero low
                // byte: input 128 gives 0, 255 gives 127 << 8 = 32512, and 0 gives -128 << 8 =
                // -32768.
                for (int p = position; p < limit; p++) {
                    buffer.put((byte) 0);
                    buffer.put((byte) ((inputBuffer.get(p) & 0xFF) - 128));
                }
                break;
            case 4: // PCM_FLOAT
                for (int p = position; p < limit; p += 4) {
                    // Clamp to -1...+1 and scale to a 16-bit short
                    short value = (short) (UtilConstants.constrain(inputBuffer.getFloat(p), -1.0f, 1.0f) * 32767f);
                    // Stored low byte first: 0.5 scales to 16383 (0x3FFF), which is written as
                    // 0xFF then 0x3F.
                    buffer.put((byte) (value & 0xFF));
                    buffer.put((byte) ((value >> 8) & 0xFF));
                }
                break;
            case 268435456: // PCM16BE
                for (int p = position; p < limit; p += 2) {
                    buffer.put(inputBuffer.get(p + 1));
                    buffer.put(inputBuffer.get(p));
                }
                break;
            default: // Should already have thrown by a switch a few lines earlier
                KeyManagerAdapter.throwIllegalState();
                return;
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) buffer).flip();
    }

    @Override
    public AudioFormat onConfigure(AudioFormat format) throws UnhandledInputFormatException {
        int c = format.encoding;
        switch (c) {
            case 21: // PCM24
            case 2: // 16BIT
            case 268435456: // PCM16BE
            case 1342177280: // PCM24BE
            case 22: // PCM32
            case 1610612736: // PCM32BE
            case 4: // FLOAT
            case 3: // PCM8BIT
                // Supported input encodings
                break;
            default:
                throw new UnhandledInputFormatException(format);
        }
        // Plain 16-bit input needs no conversion, so it gets AudioFormat.NOT_SET rather than an
        // output format; queueInput has no case for it.
        if (c != 2) {
            return new AudioFormat(format.sampleRate, format.channelCount, 2);
        }
        return AudioFormat.NOT_SET;
    }
}
