/*
 * Runs audio through a fixed list of processors, of which only those reporting active at the last
 * reset take part. reset must come first: it flushes every processor, keeps the active ones in
 * order and caches each one's output buffer. process then pulls data stage by stage, so each stage
 * reads the buffered output of the stage before it. Equality and hashing depend only on the
 * processor list.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AudioProcessorChain {

    public final ImmutableList processors;

    /**
     * Rebuilt on every reset; each index matches the same index in outputBuffers.
     */
    public final ArrayList activeProcessors;

    public ByteBuffer[] outputBuffers;

    public boolean ended;

    public AudioProcessorChain(ImmutableList arrayList) {
        this.processors = arrayList;
        this.activeProcessors = new ArrayList();
        this.outputBuffers = new ByteBuffer[0];
        AudioFormat audioFormat = AudioFormat.NOT_SET;
        this.ended = false;
    }

    /**
     * Flushes every processor, including inactive ones, before asking whether it is active.
     */
    public final void reset() {
        this.activeProcessors.clear();
        this.ended = false;
        for (int i = 0; i < this.processors.size(); i++) {
            AudioProcessor processor = (AudioProcessor) this.processors.get(i);
            processor.flush();
            if (processor.isActive()) {
                ArrayList arrayList = this.activeProcessors;
                arrayList.add(processor);
            }
        }
        // With no active processors this array is empty and lastIndex is -1, so every loop over
        // stages runs zero times.
        this.outputBuffers = new ByteBuffer[this.activeProcessors.size()];
        for (int i2 = 0; i2 <= lastIndex(); i2++) {
            this.outputBuffers[i2] = ((AudioProcessor) this.activeProcessors.get(i2)).getOutput();
        }
    }

    public final int lastIndex() {
        return this.outputBuffers.length - 1;
    }

    public final boolean isEnded2() {
        return this.ended && ((AudioProcessor) this.activeProcessors.get(lastIndex())).isEnded() && !this.outputBuffers[lastIndex()].hasRemaining();
    }

    public final boolean hasActiveProcessors() {
        return !this.activeProcessors.isEmpty();
    }

    /**
     * Repeats full passes over the stages until one pass makes no progress. Progress means a stage
     * consumed input or still holds output.
     */
    public final void process(ByteBuffer byteBuffer) {
        boolean act = true;
        while (act) {
            act = false;
            // A stage is fed only once its previous output is fully drained.
            for (int i = 0; i <= lastIndex(); i++) {
                if (!this.outputBuffers[i].hasRemaining()) {
                    ArrayList arrayList = this.activeProcessors;
                    AudioProcessor processor = (AudioProcessor) arrayList.get(i);
                    // An ended stage with drained output, followed by another stage, passes end of
                    // stream to that next stage.
                    if (!processor.isEnded()) {
                        // Stage 0 reads the caller's buffer, or EMPTY_BUFFER once that buffer is
                        // used up. Every later stage reads the previous stage's output.
                        ByteBuffer byteBuffer2 = i > 0 ? this.outputBuffers[i - 1] : byteBuffer.hasRemaining() ? byteBuffer : AudioProcessor.EMPTY_BUFFER;
                        long remaining = (long) byteBuffer2.remaining();
                        processor.queueInput(byteBuffer2);
                        this.outputBuffers[i] = processor.getOutput();
                        // The comparison is just the sign of the bytes consumed. Example: 1024
                        // remaining before and 0 after gives 1024, so progress is true even if the
                        // stage produced no output yet.
                        act |= ((remaining - ((long) byteBuffer2.remaining())) > 0 ? 1 : ((remaining - ((long) byteBuffer2.remaining())) == 0 ? 0 : -1)) > 0 || this.outputBuffers[i].hasRemaining();
                    } else if (!this.outputBuffers[i].hasRemaining() && i < lastIndex()) {
                        ((AudioProcessor) arrayList.get(i + 1)).queueEndOfStream();
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProcessorChain)) {
            return false;
        }
        ImmutableList arrayList = ((AudioProcessorChain) obj).processors;
        if (this.processors.size() != arrayList.size()) {
            return false;
        }
        for (int i = 0; i < this.processors.size(); i++) {
            // Compares processors by identity, not by their equals.
            if (this.processors.get(i) != arrayList.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.processors.hashCode();
    }
}
