package unnamed;

import android.os.SystemClock;

public abstract class ElapsedRealtimeClock {
  public static final AppUiKt clock;

  static {
    ElapsedRealtimeSource impl;

    // Falls back to the millisecond clock when the nanosecond one is unavailable.
    try {
      // This probe throws where the nanosecond clock is unavailable, which selects mode 1 below.
      SystemClock.elapsedRealtimeNanos();
      impl = new ElapsedRealtimeSource(0);
    } catch (Throwable ignored) {
      SystemClock.elapsedRealtime();
      impl = new ElapsedRealtimeSource(1);
    }

    clock = impl;
  }
}
