/*
 * Receives event-message samples as a track output, buffers them in its own SampleQueue and, on
 * every sampleMetadata call, decodes every ready sample through the owner's decoder. Only events
 * with scheme "urn:mpeg:dash:event:2012", value "1", "2" or "3", and a payload that parses as an
 * xs:dateTime are posted to the owner's handler, as a ManifestExpiryEventInfo with message code 1.
 * After draining, samples already read are discarded so the queue's memory can be reused.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.nio.charset.StandardCharsets;

public final class DashEmsgHandler implements TrackOutput {
    public final PlayerEmsgHandler owner;
    public final SampleQueue sampleQueue;
    public final DecoderInputBuffer inputBuffer;
    public final TaggedHolder sideInfoBuffer;
    /**
     * Set to the same sentinel that marks an unparsed time below; no other assignment appears
     * here.
     */
    public long lastEventTimeUs;

    public DashEmsgHandler(PlayerEmsgHandler owner, Allocator allocator) {
        this.owner = owner;
        this.sampleQueue = new SampleQueue(allocator, null, null);
        this.sideInfoBuffer = new TaggedHolder(17, false);
        int type = 1;
        this.inputBuffer = new DecoderInputBuffer(type);
        this.lastEventTimeUs = -9223372036854775807L;
    }

    @Override
    public void format(ErrorInfo format) {
        sampleQueue.format(format);
    }

    @Override
    public int sampleDataFrom(DataReader input, int length, boolean ignoreBackwardSkipWindow) {
        return sampleQueue.sampleDataFrom(input, length, ignoreBackwardSkipWindow);
    }

    @Override
    public void sampleData(ParsableByteArray dataBuffer, int dataLength, int templateId) {
        // Forwards to the queue with 0 as its last argument, whatever templateId was given.
        sampleQueue.sampleData(dataBuffer, dataLength, 0);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        sampleQueue.sampleMetadata(timeUs, flags, size, offset, cryptoData);
        while (true) {
            // The loop ends once the queue has no ready sample, and each pass consumes at most
            // one.
            if (!sampleQueue.isReady(false)) {
                break;
            }
            DecoderInputBuffer decoderInputBuffer = inputBuffer;
            // Clearing first keeps bytes from the previous sample out of this read.
            decoderInputBuffer.clear();
            // Any result other than -4 leaves nothing to decode and moves on to the next pass; on
            // -4 the buffer is flipped so that decoding reads from its start.
            if (sampleQueue.read(sideInfoBuffer, decoderInputBuffer, 0, false) != -4) {
                decoderInputBuffer = null;
            } else {
                decoderInputBuffer.flip();
            }
            if (decoderInputBuffer == null) {
                continue;
            }
            long eventTimeUs = decoderInputBuffer.timeUs;
            Metadata metadata = owner.decoder.decode(decoderInputBuffer);
            if (metadata == null) {
                continue;
            }
            // Only the first metadata entry is examined, and it is cast to EventMessage.
            EventMessage eventMessage = (EventMessage) metadata.entries[0];
            String schemeIdUri = eventMessage.schemeIdUri;
            String value = eventMessage.value;
            boolean isSchemeInsuportable = "urn:mpeg:dash:event:2012".equals(schemeIdUri) && ("1".equals(value) || "2".equals(value) || "3".equals(value));
            if (!isSchemeInsuportable) {
                continue;
            }
            long presentationTimeUs = -9223372036854775807L;
            try {
                // Decodes the payload as UTF-8 text; a ParserException leaves the sentinel in
                // place, so the event is skipped.
                String messageData = new String(eventMessage.messageData, StandardCharsets.UTF_8);
                presentationTimeUs = MediaUtil.parseXsDateTime(messageData);
            } catch (ParserException ignored) {
            }
            if (presentationTimeUs == -9223372036854775807L) {
                continue;
            }
            ManifestExpiryEventInfo eventMessageDecoder = new ManifestExpiryEventInfo(eventTimeUs, presentationTimeUs);
            Handler handler = owner.handler;
            int what = 1;
            Message message = handler.obtainMessage(what, eventMessageDecoder);
            handler.sendMessage(message);
        }
        SampleQueue sampleQueue = this.sampleQueue;
        SampleDataQueue sampleExtractor = sampleQueue.sampleDataQueue;
        long discardPosition = -1;
        // Reads the queue length and discards under the queue's lock; discardDownstreamTo gets -1
        // when there was nothing to discard.
        synchronized (sampleQueue) {
            int localOffset = sampleQueue.length;
            if (localOffset != 0) {
                discardPosition = sampleQueue.discardSamples(localOffset);
            }
        }
        sampleExtractor.discardDownstreamTo(discardPosition);
    }
}
