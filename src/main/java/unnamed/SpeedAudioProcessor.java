/*
 * Changes the speed, pitch and sample rate of PCM audio by passing samples through a Sonic
 * instance. The usual order of calls is reset, configure, then flush (which builds or clears
 * Sonic). After that, queueInput and getOutput alternate, then queueEndOfStream is called, and
 * isEnded reports when all output has been drained. Samples are handled as 2-byte shorts
 * throughout, with frames of channelCount shorts. When the processor is inactive, no Sonic is
 * built by flush.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class SpeedAudioProcessor implements AudioProcessor {
    public ByteBuffer buffer;
    public AudioFormat inputAudioFormat;
    public long inputBytes;
    public boolean inputEnded;
    public AudioFormat lastOutputAudioFormat;
    public ByteBuffer outputBuffer;
    public AudioFormat outputAudioFormat;
    public long outputBytes;
    public AudioFormat pendingOutputAudioFormat;
    public boolean pendingSetOutputAudioFormat;
    public float pitch;
    public ShortBuffer shortBuffer;
    public float speed;
    public Sonic sonic;
    public int sourceIndex;

    @Override
    public final AudioFormat configure(AudioFormat audioFormat) throws UnhandledInputFormatException {
        // Only encoding 2 is accepted, matching the 2-byte samples handled by the rest of the
        // class.
        if (audioFormat.encoding != 2) {
            throw new UnhandledInputFormatException(audioFormat);
        }
        // A sourceIndex of -1 keeps the input rate; any other value becomes the output sample
        // rate, so for example sourceIndex 48000 with 44100 input gives 48000 output and makes
        // isActive true.
        int i = this.sourceIndex;
        if (i == -1) {
            i = audioFormat.sampleRate;
        }
        this.inputAudioFormat = audioFormat;
        AudioFormat audioFormat2 = new AudioFormat(i, audioFormat.channelCount, 2);
        this.outputAudioFormat = audioFormat2;
        // This flag makes the next flush build a new Sonic instead of clearing the existing one.
        this.pendingSetOutputAudioFormat = true;
        return audioFormat2;
    }

    @Override
    public final void flush() {
        if (isActive()) {
            AudioFormat audioFormat = this.inputAudioFormat;
            this.lastOutputAudioFormat = audioFormat;
            AudioFormat audioFormat2 = this.outputAudioFormat;
            this.pendingOutputAudioFormat = audioFormat2;
            if (this.pendingSetOutputAudioFormat) {
                // The new Sonic takes the current speed and pitch, so changes to these only take
                // effect through a flush.
                this.sonic = new Sonic(audioFormat.sampleRate, audioFormat.channelCount, this.speed, this.pitch, audioFormat2.sampleRate, 0);
            } else {
                Sonic sonic = this.sonic;
                if (sonic != null) {
                    // Zeroing the counters restarts the stream while reusing the Sonic's existing
                    // arrays.
                    sonic.inputFrames = 0;
                    sonic.pendingOutputFrames = 0;
                    sonic.carryFrames = 0;
                    sonic.oldRatePosition = 0;
                    sonic.newRatePosition = 0;
                    sonic.previousFrames = 0;
                    sonic.prevPeriod = 0;
                    sonic.prevMinDiff = 0;
                    sonic.minDiff = 0;
                    sonic.maxDiff = 0;
                    sonic.fractionalFrames = 0.0d;
                }
            }
        }
        // Any undelivered output and the byte counters are dropped even when the processor is
        // inactive.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.inputEnded = false;
    }

    @Override
    public final ByteBuffer getOutput() {
        Sonic sonic = this.sonic;
        if (sonic != null) {
            int channelCount = sonic.channelCount;
            Checks3.checkArgument(sonic.pendingOutputFrames >= 0);
            // Bytes are frames × channels × 2; for example, 100 pending stereo frames need 400
            // bytes.
            int i = sonic.pendingOutputFrames * channelCount * 2;
            if (i > 0) {
                // A new direct buffer in native byte order is allocated only when the current one
                // is too small; otherwise the old one is cleared and reused.
                if (this.buffer.capacity() < i) {
                    ByteBuffer order = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
                    this.buffer = order;
                    this.shortBuffer = order.asShortBuffer();
                } else {
                    this.buffer.clear();
                    this.shortBuffer.clear();
                }
                ShortBuffer shortBuffer = this.shortBuffer;
                Checks3.checkArgument(sonic.pendingOutputFrames >= 0);
                // Only as many whole frames as the short view can hold are copied; with a buffer
                // of size i, this is normally all pending frames.
                int min = Math.min(shortBuffer.remaining() / sonic.channelCount, sonic.pendingOutputFrames);
                shortBuffer.put(sonic.outputShorts, 0, sonic.channelCount * min);
                sonic.pendingOutputFrames -= min;
                short[] sArr = sonic.outputShorts;
                int i2 = sonic.channelCount;
                // Frames not yet delivered are shifted to the start of outputShorts so that the
                // next call reads from index 0.
                System.arraycopy(sArr, min * i2, sArr, 0, i2 * sonic.pendingOutputFrames);
                this.outputBytes += i;
                this.buffer.limit(i);
                this.outputBuffer = this.buffer;
            }
        }
        ByteBuffer byteBuffer2 = this.outputBuffer;
        // The output is handed out once; a second call with no new frames returns the empty
        // buffer.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer2;
    }

    @Override
    public final boolean isActive() {
        if (this.outputAudioFormat.sampleRate != -1) {
            // The processor is active when speed or pitch differs from 1 by at least 1e-4, or the
            // rates differ; for example, speed 1.00005 gives a difference of 5e-5 and counts as 1.
            // An output sample rate of -1 makes it inactive.
            return !(Math.abs(this.speed - 1.0f) < 1.0E-4f) || !(Math.abs(this.pitch - 1.0f) < 1.0E-4f) || this.outputAudioFormat.sampleRate != this.inputAudioFormat.sampleRate;
        }
        return false;
    }

    @Override
    public final boolean isEnded() {
        int i;
        // The processor is ended only after queueEndOfStream and once no output bytes remain
        // pending; with no Sonic, the pending count is taken as 0.
        if (this.inputEnded) {
            Sonic sonic = this.sonic;
            if (sonic != null) {
                Checks3.checkArgument(sonic.pendingOutputFrames >= 0);
                i = sonic.pendingOutputFrames * sonic.channelCount * 2;
            } else {
                i = 0;
            }
            if (i == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void queueEndOfStream() {
        int i;
        Sonic sonic = this.sonic;
        if (sonic != null) {
            int i2 = sonic.inputFrames;
            float f = sonic.speed;
            float f2 = sonic.pitch;
            double d = f / f2;
            double d2 = sonic.rate * f2;
            int i3 = sonic.previousFrames;
            // This estimates the total output frames the input should produce, rounded. For
            // example, speed 2, pitch 1, rate 1, 1000 input frames, and 0 previous, fractional,
            // carry and pending frames gives 1000 / 2 = 500.
            int i4 = sonic.pendingOutputFrames + (int) (((((i2 - i3) / d) + i3 + sonic.fractionalFrames + sonic.carryFrames) / d2) + 0.5d);
            sonic.fractionalFrames = 0.0d;
            short[] sArr = sonic.inputShorts;
            // Two pitch periods of silence are appended so that processStream pushes out the
            // buffered tail.
            int i5 = sonic.pitchPeriod * 2;
            sonic.inputShorts = sonic.ensureCapacity(sArr, i2, i5 + i2);
            for (int i6 = 0; i6 < i5 * sonic.channelCount; i6++) {
                sonic.inputShorts[(sonic.channelCount * i2) + i6] = 0;
            }
            sonic.inputFrames += i5;
            sonic.processStream();
            // Output made from the silent padding beyond the estimate is cut off, and the count
            // never drops below 0.
            if (sonic.pendingOutputFrames > i4) {
                sonic.pendingOutputFrames = Math.max(i4, 0);
            }
            // The input-side state is cleared so that leftover frames aren't processed again.
            sonic.inputFrames = 0;
            sonic.previousFrames = 0;
            sonic.carryFrames = 0;
        }
        this.inputEnded = true;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        if (byteBuffer.hasRemaining()) {
            Sonic sonic = this.sonic;
            // Input requires a Sonic built by flush while active; otherwise getClass() throws
            // NullPointerException.
            sonic.getClass();
            ShortBuffer asShortBuffer = byteBuffer.asShortBuffer();
            int remaining = byteBuffer.remaining();
            this.inputBytes += remaining;
            int remaining2 = asShortBuffer.remaining();
            int i = sonic.channelCount;
            // Frames are the whole shorts divided by channelCount; for example, 1000 shorts in
            // stereo give 500 frames.
            int i2 = remaining2 / i;
            asShortBuffer.get(sonic.inputShorts = sonic.ensureCapacity(sonic.inputShorts, sonic.inputFrames, i2), sonic.inputFrames * i, i2 * i * 2 / 2);
            sonic.inputFrames += i2;
            sonic.processStream();
            // The short view has its own position, so the byte buffer is advanced by hand to mark
            // all of its remaining bytes as consumed.
            byteBuffer.position(byteBuffer.position() + remaining);
        }
    }

    @Override
    public final void reset() {
        // Everything is returned to defaults: speed and pitch 1, formats NOT_SET, empty buffers,
        // sourceIndex -1, and no Sonic until the next active flush.
        this.speed = 1.0f;
        this.pitch = 1.0f;
        AudioFormat audioFormat = AudioFormat.NOT_SET;
        this.inputAudioFormat = audioFormat;
        this.outputAudioFormat = audioFormat;
        this.pendingOutputAudioFormat = audioFormat;
        this.lastOutputAudioFormat = audioFormat;
        ByteBuffer byteBuffer = EMPTY_BUFFER;
        this.buffer = byteBuffer;
        this.shortBuffer = byteBuffer.asShortBuffer();
        this.outputBuffer = byteBuffer;
        this.sourceIndex = -1;
        this.pendingSetOutputAudioFormat = false;
        this.sonic = null;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.inputEnded = false;
    }
}
