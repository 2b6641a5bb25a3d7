/*
 * Completes the signal with null for every result; the result code and bundle are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ResultCallbackReceiver extends ResultReceiver {
    public final ResultSignal callback;

    public ResultCallbackReceiver(Handler handler, ResultSignal signal) {
        super(handler);
        this.callback = signal;
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
        this.callback.complete(null);
    }
}
