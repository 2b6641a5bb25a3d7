/*
 * Callback that receives a ForecastRecord together with a ResultStatus.
 */
package unnamed;

public interface ResultCallback {
    void deliver(ForecastRecord result, ResultStatus status);
}
