package unnamed;

/**
 * A class that delegates all functions to another passed time source
 */
public abstract class DelegatingTimeSource implements TimeSource {

  public final TimeSource delegate;

  public DelegatingTimeSource(TimeSource delegate) {
    this.delegate = delegate;
  }

  /**
   * Only isReady is locked to the delegate. seek and getDuration may be overridden.
   */
  @Override
  public final boolean isReady() {
    return this.delegate.isReady();
  }

  @Override
  public ClockSample seek(long desiredPosition_) {
    return this.delegate.seek(desiredPosition_);
  }

  @Override
  public long getDuration() {
    return this.delegate.getDuration();
  }
}
