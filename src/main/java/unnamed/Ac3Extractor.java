/*
 * Recognises and feeds a raw AC-3 audio stream. supportsInput decides whether the input starts
 * with one, setOutputListener registers the reader's tracks, and readInput moves bytes from the
 * input into the shared Ac3Reader. The started flag links render and readInput, so the first read
 * after a render call starts the reader's timestamp from zero.
 */
package unnamed;

public final class Ac3Extractor implements MediaRenderer {
    private static final int AC3_SYNC_WORD = 2935;
    private static final int ID3_TAG = 4801587;
    public final Ac3Reader reader;
    public final ParsableByteArray scratch;
    public boolean started;

    public Ac3Extractor() {
        this.reader = new Ac3Reader("audio/ac3");
        // Reused by every readInput call, so a single read fills at most these 2786 bytes.
        this.scratch = new ParsableByteArray(2786);
    }

    @Override // unnamed.MediaRenderer
    public final void release() {
    }

    @Override // unnamed.MediaRenderer
    public final void render(long position, long timeUs) {
        // Cleared together with the reader seek, so the next readInput resets timeUs before it
        // feeds data.
        this.started = false;
        this.reader.seek();
    }

    @Override // unnamed.MediaRenderer
    public final void setOutputListener(ExtractorOutput extractorOutput) {
        IdGenerator idGenerator = new IdGenerator(0, 1, 0, (byte) 0);
        this.reader.createTracks(extractorOutput, idGenerator);
        extractorOutput.endTracks();
        extractorOutput.seekMap(new SeekTimestamp(-9223372036854775807L));
    }

    @Override // unnamed.MediaRenderer
    public final boolean supportsInput(ExtractorInput extractorInput) {
        int frameSize;
        ParsableByteArray parsableByteArray = new ParsableByteArray(10);
        int startPosition = 0;
        while (true) {
            // Each pass peeks 10 bytes, enough for an ID3 header. A tag found here is skipped, and
            // the loop then checks for another tag behind it.
            extractorInput.peekFully(parsableByteArray.data, 0, 10);
            parsableByteArray.setPosition(0);
            if (parsableByteArray.readUnsignedInt24() != ID3_TAG) {
                extractorInput.resetPeekPosition();
                extractorInput.advancePeekPosition(startPosition);
                int position = startPosition;
                int syncCount = 0;
                while (true) {
                    extractorInput.peekFully(parsableByteArray.data, 0, 6);
                    parsableByteArray.setPosition(0);
                    if (parsableByteArray.readUnsignedShort() == AC3_SYNC_WORD) {
                        syncCount++;
                        // The input is accepted only after four sync words in a row, each one
                        // frame length after the last.
                        if (syncCount >= 4) {
                            return true;
                        }
                        byte[] header = parsableByteArray.data;
                        if (header.length >= 6) {
                            int bsid = (header[5] & 248) >> 3;
                            if (bsid > 10) {
                                // The frame length comes from an 11-bit field, made of the low 3
                                // bits of byte 2 above byte 3 and counted in 2-byte words.
                                // Addition binds tighter than the shift, so a field of 383 gives
                                // (383 + 1) << 1 = 768 bytes.
                                frameSize = ((header[3] & 255) | ((header[2] & 7) << 8)) + 1 << 1;
                            } else {
                                byte sizeCode = header[4];
                                // The top 2 bits and the low 6 bits of byte 4 select the size from
                                // a lookup, and a -1 result rejects the input.
                                frameSize = UiUtils.getAc3SyncframeSize((sizeCode & 192) >> 6, sizeCode & 63);
                            }
                        } else {
                            frameSize = -1;
                        }
                        if (frameSize == -1) {
                            return false;
                        }
                        // Six header bytes are already peeked, so this lands where the next sync
                        // word must be.
                        extractorInput.advancePeekPosition(frameSize - 6);
                    } else {
                        // A miss discards the run so far and retries one byte later. After 8192
                        // offsets past the tags, the input is rejected.
                        extractorInput.resetPeekPosition();
                        int nextPosition = position + 1;
                        if (nextPosition - startPosition >= 8192) {
                            return false;
                        }
                        extractorInput.advancePeekPosition(nextPosition);
                        position = nextPosition;
                        syncCount = 0;
                    }
                }
            } else {
                parsableByteArray.skipBytes(3);
                // The tag's size field excludes its 10-byte header, so both are added to
                // startPosition.
                int tagSize = parsableByteArray.readSynchSafeInt();
                startPosition += tagSize + 10;
                extractorInput.advancePeekPosition(tagSize);
            }
        }
    }

    @Override // unnamed.MediaRenderer
    public final int readInput(ExtractorInput extractorInput, PlaybackOptions playbackOptions) {
        ParsableByteArray parsableByteArray = this.scratch;
        int read = extractorInput.read(parsableByteArray.data, 0, 2786);
        // A -1 from the read means the input has ended and is passed on as the result. A 0 result
        // asks for another call.
        if (read == -1) {
            return -1;
        }
        parsableByteArray.setPosition(0);
        parsableByteArray.setLimit(read);
        boolean wasStarted = this.started;
        Ac3Reader ac3Reader = this.reader;
        if (!wasStarted) {
            ac3Reader.timeUs = 0L;
            this.started = true;
        }
        ac3Reader.consume(parsableByteArray);
        return 0;
    }
}
