/*
 * Defers building the real MediaPeriod: calls are forwarded once createPeriod has made it from
 * mediaSource, and its callbacks reach the stored listener with this wrapper as their source.
 * createPeriod and prepare may come in either order, since whichever runs second prepares the
 * inner period.
 */
package unnamed;

/**
 * 懒加载 MediaPeriod
 * <p>
 * 作用：延迟初始化底层的 MediaPeriod 实例。
 */
public final class LazyMediaPeriod implements MediaPeriod, PreparedListener {

  public final MediaPeriodId periodId;
  public final Allocator allocator;
  public final long startPositionUs;

  public MediaSource mediaSource;
  public MediaPeriod period;
  public PreparedListener callback;

  /**
   * One above Long.MIN_VALUE means no position is pending; it is read in createPeriod, prepare and
   * selectTracks.
   */
  public long pendingPositionUs;

  public LazyMediaPeriod(
      MediaPeriodId periodId,
      Allocator allocator,
      long startPositionUs) {
    this.periodId = periodId;
    this.allocator = allocator;
    this.startPositionUs = startPositionUs;
    pendingPositionUs = -9223372036854775807L;
  }

  /**
   * mediaSource must be set first. Without a stored callback the new period waits for prepare.
   */
  public void createPeriod(MediaPeriodId id) {
    long position = pendingPositionUs != -9223372036854775807L
        ? pendingPositionUs
        : startPositionUs;

    period = mediaSource.createPeriod(id, allocator, position);

    if (callback != null) {
      period.prepare(this, position);
    }
  }

  @Override
  public boolean continueLoading(LoadingInfo loadingInfo) {
    // This and isLoading answer false before createPeriod, instead of failing.
    return period != null && period.continueLoading(loadingInfo);
  }

  @Override
  public void discardBuffer(long positionUs, boolean toKeyframe) {
    // The plain delegations from here on call period directly, so createPeriod must run first.
    period.discardBuffer(positionUs, toKeyframe);
  }

  @Override
  public long getAdjustedSeekPositionUs(long positionUs, SeekParameters parameters) {
    return period.getAdjustedSeekPositionUs(positionUs, parameters);
  }

  @Override
  public long getBufferStartPositionUs() {
    return period.getBufferStartPositionUs();
  }

  @Override
  public long getBufferedPositionUs() {
    return period.getBufferedPositionUs();
  }

  @Override
  public long getNextLoadPositionUs() {
    return period.getNextLoadPositionUs();
  }

  @Override
  public TrackGroupArray getTrackGroups() {
    return period.getTrackGroups();
  }

  @Override
  public boolean isLoading() {
    return period != null && period.isLoading();
  }

  @Override
  public void maybeThrowPrepareError() {
    if (period != null) {
      period.maybeThrowPrepareError();
    } else if (mediaSource != null) {
      mediaSource.maybeThrowSourceInfoRefreshError();
    }
  }

  @Override
  public void onContinueLoadingRequested(SequenceableLoader source) {
    // callback is set by now, since the inner period gets this listener only after prepare.
    callback.onContinueLoadingRequested(this);
  }

  @Override
  public void onPrepared(MediaPeriod period) {
    callback.onPrepared(this);
  }

  @Override
  public void prepare(
      PreparedListener callback,
      long positionUs) {
    this.callback = callback;

    if (period != null) {
      long position = pendingPositionUs != -9223372036854775807L
          ? pendingPositionUs
          : startPositionUs;

      period.prepare(this, position);
    }
  }

  @Override
  public long readDiscontinuity() {
    return period.readDiscontinuity();
  }

  @Override
  public void reevaluateBuffer(long positionUs) {
    period.reevaluateBuffer(positionUs);
  }

  @Override
  public long seekToUs(long positionUs) {
    return period.seekToUs(positionUs);
  }

  @Override
  public long selectTracks(
      TrackSelection[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long positionUs) {

    // Pending replaces the request only when the request equals startPositionUs; e.g. start 0,
    // pending 5000000: a request for 0 uses 5000000, one for 2000000 keeps 2000000.
    long actualPosition =
        pendingPositionUs != -9223372036854775807L
            && positionUs == startPositionUs
            ? pendingPositionUs
            : positionUs;

    // Cleared so the override applies once; afterwards createPeriod and prepare fall back to
    // startPositionUs.
    pendingPositionUs = -9223372036854775807L;

    return period.selectTracks(
        selections,
        mayRetainStreamFlags,
        streams,
        streamResetFlags,
        actualPosition);
  }
}
