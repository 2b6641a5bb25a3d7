/*
 * Schedules a task on the executor's scheduler, wrapped in a ScheduledRunnable together with the
 * adapter passed to schedule. Mode 0 uses scheduleAtFixedRate, and any other mode uses
 * scheduleWithFixedDelay, with the stored initial delay, period and unit.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFactory implements TaskScheduler {

   public final int mode;
   public final SchedulingExecutor executor;
   public final Runnable task;
   public final long initialDelay;
   public final long period;
   public final TimeUnit timeUnit;

   public ScheduledTaskFactory(SchedulingExecutor executor, Runnable task, long initialDelay, long period, TimeUnit timeUnit, int mode) {
      this.mode = mode;
      this.executor = executor;
      this.task = task;
      this.initialDelay = initialDelay;
      this.period = period;
      this.timeUnit = timeUnit;
   }

   @Override
   public final ScheduledFuture schedule(DelegateAdapter adapter) {
      int mode = this.mode;
      Runnable task = this.task;
      SchedulingExecutor executor = this.executor;
      // With a period of 10 s and runs lasting 3 s, fixed rate starts runs at 0, 10 and 20 s,
      // while fixed delay starts them at 0, 13 and 26 s.
      switch(mode) {
      case 0:
         return executor.scheduler.scheduleAtFixedRate(new ScheduledRunnable(executor, task, adapter, 0), this.initialDelay, this.period, this.timeUnit);
      default:
         return executor.scheduler.scheduleWithFixedDelay(new ScheduledRunnable(executor, task, adapter, 2), this.initialDelay, this.period, this.timeUnit);
      }
   }
}
