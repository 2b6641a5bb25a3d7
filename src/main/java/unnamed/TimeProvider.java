/*
 * Contract returning a long millisecond value from a Clock3 and an int period.
 */
package unnamed;

public interface TimeProvider {

  long getTimeMillis(Clock3 current, int markerPeriodSec);
}
