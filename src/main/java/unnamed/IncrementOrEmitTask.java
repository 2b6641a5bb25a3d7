/*
 * Task returning UnitValue.INSTANCE, with behaviour picked by mode. Mode 0 adds one to the
 * holder's counter; any other mode emits the unit value through the holder's emitter.
 */
package unnamed;

public final class IncrementOrEmitTask implements Action {

  public final int mode;
  public final CounterHolder holder;

  public IncrementOrEmitTask(CounterHolder holder, int mode) {
    this.mode = mode;
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
    int mode = this.mode;
    UnitValue unit = UnitValue.INSTANCE;
    CounterHolder holder = this.holder;
    switch (mode) {
      case 0:
        {
          // Retry until the increment is applied atomically.
          AtomicCounter counter = holder.counter;
          Object value;
          // Each attempt rereads the current value, so a lost race simply retries with the fresh
          // number.
          while (!counter.compareAndSet(value = counter.getValue(), ((Number) value).intValue() + 1)) {}
          return unit;
        }
      default:
        {
          holder.emitter.emit(unit);
          return unit;
        }
    }
  }
}
