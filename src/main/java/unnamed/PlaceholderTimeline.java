/*
 * Timeline wrapper that lets the wrapped timeline fill each requested period and window, then sets
 * isPlaceholder on it and returns the same object the caller passed in.
 */
package unnamed;

public final class PlaceholderTimeline
        extends TimelineWrapper {

  public PlaceholderTimeline(ValueState timeline) {
    super(timeline);
  }

  @Override
  public PeriodInfo getPeriod(int periodIndex,
                       PeriodInfo outPeriod, boolean setIds) {
    super.getPeriod(periodIndex, outPeriod, setIds);
    outPeriod.isPlaceholder = true;
    return outPeriod;
  }

  @Override
  public WindowInfo getWindow(int windowIndex,
                       WindowInfo window, long defaultPositionProjectionUs) {
    super.getWindow(windowIndex, window, defaultPositionProjectionUs);
    window.isPlaceholder = true;
    return window;
  }
}
