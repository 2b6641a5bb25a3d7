/*
 * Delivers data to a FetchCallback in one of two ways, chosen by kind. With kind 0 the held object
 * is a File that is read into a ByteBuffer. With any other kind the held object is handed over
 * unchanged. getDataClass reports the matching type, so callers know what loadData will deliver.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferLoader implements Fetcher {
    public final int kind;
    public final Object obj;

    public ByteBufferLoader(Object obj, int kind) {
        this.kind = kind;
        this.obj = obj;
    }

    private void onPauseUnused() {
    }

    private void onResumeUnused() {
    }

    private void onStartUnused() {
    }

    private void onStopUnused() {
    }

    @Override
    public final Class getDataClass() {
        // Must agree with loadData: kind 0 delivers a ByteBuffer, and other kinds deliver obj
        // itself, so its runtime class is reported.
        switch (kind) {
            case 0:
                return ByteBuffer.class;
            default:
                return obj.getClass();
        }
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final void loadData(LoadPriority priority, FetchCallback callback) {
        int kind = this.kind;
        Object obj = this.obj;
        switch (kind) {
            case 0:
                try {
                    // Kind 0 needs obj to be a File; any other type makes this cast throw.
                    callback.onDataReady(ByteBuffers.fromFile((File) obj));
                } catch (IOException e) {
                    // Level 3 is the debug level. The failure is still reported to the callback
                    // below even when logging is off.
                    if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }
                    callback.onLoadFailed(e);
                }
                return;
            default:
                callback.onDataReady(obj);
                return;
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final int getDataSource() {
        switch (kind) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }
}
