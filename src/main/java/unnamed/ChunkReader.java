/*
 * Walks two parallel tables in step: an offset table with one offset per chunk, and a chunk table
 * of run entries that each hold a first chunk number, a value and a skipped field. Each
 * constructor uses one of two reader types and records which in variant, and moveNext has an
 * identical branch for each type. A constructor positions both readers at byte 12, reads the
 * counts and requires the first run to start at 1. Callers then call moveNext repeatedly and read
 * offset and currentEntry after each true result.
 */
package unnamed;

public final class ChunkReader {

    /**
     * Value of the run that covers the current chunk; it changes only when index reaches
     * nextChangeIndex.
     */
    public int currentEntry;
    public long offset;
    /**
     * Zero-based chunk index where the next run begins, or -1 after the last run so it never
     * matches again; the int default 0 makes the first moveNext read the first run.
     */
    public int nextChangeIndex;
    public final int variant;
    public final Object chunkTable;
    public final Object offsetTable;
    public final boolean longOffsets;
    public final int chunkCount;
    public int remainingEntries;
    public int index;

    public ChunkReader(ByteArrayReader chunkTable, ByteArrayReader offsetTable, boolean longOffsets) throws ContainerParseException {
        this.variant = 1;
        this.chunkTable = chunkTable;
        this.offsetTable = offsetTable;
        this.longOffsets = longOffsets;
        offsetTable.setPosition(12);
        this.chunkCount = offsetTable.readUnsignedIntToInt();
        chunkTable.setPosition(12);
        this.remainingEntries = chunkTable.readUnsignedIntToInt();
        // The first run's start is consumed here, so moveNext reads that run's value directly
        // without reading its start again.
        AppUiKt.checkArgument("first_chunk must be 1", chunkTable.readInt() == 1);
        // Starting at -1 makes the first moveNext land on index 0, which matches nextChangeIndex's
        // initial 0.
        this.index = -1;
    }

    // Advances to the next chunk; returns false once every chunk has been read.
    public final boolean moveNext() {
        int variant = this.variant;
        int none = -1;
        Object offsetTable = this.offsetTable;
        boolean longOffsets = this.longOffsets;
        boolean hasNext = false;
        int chunkCount = this.chunkCount;
        Object chunkTable = this.chunkTable;
        switch (variant) {
            case 0: {
                ParsableBytes chunks = (ParsableBytes) chunkTable;
                // Ends once index reaches chunkCount, so a count of 0 gives false on the first
                // call.
                if (++index != chunkCount) {
                    ParsableBytes offsets = (ParsableBytes) offsetTable;
                    // longOffsets selects 8-byte offsets instead of 4-byte ones.
                    offset = longOffsets ? offsets.readUnsignedLongToLong() : offsets.readUnsignedInt();
                    if (index == nextChangeIndex) {
                        currentEntry = chunks.readUnsignedIntToInt();
                        chunks.skipBytes(4);
                        // Run starts are 1-based, hence the minus 1. Example with runs starting at
                        // 1 and 3 and remainingEntries 2: index 0 reads the first value and sets
                        // nextChangeIndex to 2, and index 2 reads the second value and sets it to
                        // -1.
                        nextChangeIndex = --remainingEntries > 0 ? chunks.readUnsignedIntToInt() - 1 : none;
                    }
                    hasNext = true;
                }
                return hasNext;
            }
            default: {
                ByteArrayReader chunks = (ByteArrayReader) chunkTable;
                if (++index != chunkCount) {
                    ByteArrayReader offsets = (ByteArrayReader) offsetTable;
                    offset = longOffsets ? offsets.readUnsignedLongToLong() : offsets.readUnsignedInt();
                    if (index == nextChangeIndex) {
                        currentEntry = chunks.readUnsignedIntToInt();
                        chunks.skipBytes(4);
                        nextChangeIndex = --remainingEntries > 0 ? chunks.readUnsignedIntToInt() - 1 : none;
                    }
                    hasNext = true;
                }
                return hasNext;
            }
        }
    }

    public ChunkReader(ParsableBytes chunkTable, ParsableBytes offsetTable, boolean longOffsets) throws MediaParseException {
        this.variant = 0;
        this.chunkTable = chunkTable;
        this.offsetTable = offsetTable;
        this.longOffsets = longOffsets;
        offsetTable.setPosition(12);
        this.chunkCount = offsetTable.readUnsignedIntToInt();
        chunkTable.setPosition(12);
        this.remainingEntries = chunkTable.readUnsignedIntToInt();
        ParseChecks.checkInput("first_chunk must be 1", chunkTable.readInt() == 1);
        this.index = -1;
    }
}
