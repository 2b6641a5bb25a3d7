package unnamed;

/**
 * Seeks by binary search, scanning the stream for frames that start with the sync word and
 * comparing their sample numbers with the target.
 */
public final class BinarySeeker implements TimestampSeeker {

  public final FlacStreamInfo format;
  public final int syncWord;
  public final SampleNumberHolder scanResult;

  /**
   * Construct an instance.
   *
   * @param format The stream info of the stream being read.
   * @param syncWord The 2 byte sync word for each frame.
   */
  public BinarySeeker(FlacStreamInfo format, int syncWord) {
    this.format = format;
    this.syncWord = syncWord;
    this.scanResult = new SampleNumberHolder(0);
  }

  @Override
  public final TimestampSearchResult searchForTimestamp(StreamInput input, long targetRate) {
    long startRate = input.getPosition();
    long firstFrameRate = scanForSync(input);
    long firstFramePosition = input.getPeekPosition();
    input.advancePeekPosition(Math.max(6, format.minFrameSize));
    long nextFrameRate = scanForSync(input);
    long nextFramePosition = input.getPeekPosition();

    if (firstFrameRate <= targetRate && nextFrameRate > targetRate) {
      return new TimestampSearchResult(0, 1, -9223372036854775807L, firstFramePosition);
    } else if (nextFrameRate <= targetRate) {
      return new TimestampSearchResult(-2, 1, nextFrameRate, nextFramePosition);
    }
    return new TimestampSearchResult(-1, 1, firstFrameRate, startRate);
  }

  public final long scanForSync(StreamInput input) {
    while (input.getPeekPosition() < input.getLength() - 6L) {
      long scanRate = input.getPeekPosition();
      byte[] scannerBytes = new byte[2];
      boolean success = false;

      input.peekFully(0, scannerBytes, 2);
      int combinedData = ((scannerBytes[0] & 0xFF) << 8) |
              (scannerBytes[1] & 0xFF);

      if (combinedData == syncWord) {
        ParsableBuffer syncBuffer = new ParsableBuffer(16);
        System.arraycopy(scannerBytes, 0, syncBuffer.data, 0, 2);
        byte[] dataBuffer = syncBuffer.data;
        // Peek at the rest of the frame header after the sync word.
        int bytesRead = 0;
        while (bytesRead < 14) {
          int readResult = input.peek(2 + bytesRead, dataBuffer, 14 - bytesRead);
          if (readResult == -1) {
            break;
          }
          bytesRead += readResult;
        }
        syncBuffer.setLimit(bytesRead);
        input.resetPeekPosition();

        int offset = (int) (scanRate - input.getPosition());
        input.advancePeekPosition(offset);
        // Try to parse the frame header as a header of this format.
        success = PrimitiveDescriptors.checkFrameHeader(syncBuffer, format, syncWord, scanResult);
      } else {
        input.resetPeekPosition();
        // Move the peek position back to where this scan step started.
        int offset = (int) (scanRate - input.getPosition());
        input.advancePeekPosition(offset);
      }

      if (success) {
        break;
      } else {
        // Otherwise, search for a valid header one byte later.
        input.advancePeekPosition(1);
      }
    }

    if (input.getPeekPosition() >= input.getLength() - 6L) {
      input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
      return format.totalSamples;
    }
    return scanResult.sampleNumber;
  }
}
