/*
 * Callback that receives an IOException together with the Action that was running when it failed.
 */
package unnamed;

import java.io.IOException;

public interface FailureCallback {
    void onFailure(IOException e, Action action);
}
