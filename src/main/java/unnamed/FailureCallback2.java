/*
 * Callback contract whose single method receives the Exception of a failed operation.
 */
package unnamed;

public interface FailureCallback2 {

    void onFailure(Exception exception);
}
