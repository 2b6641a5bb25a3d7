/*
 * Android IInterface callback with hooks for session updates, begin, progress, data, errors and
 * completion.
 */
package unnamed;

import android.os.IInterface;

public interface SessionCallback extends IInterface {
	void onSessionUpdate(SessionUpdate sessionUpdate);

	void onBegin();

	void onError(int i);

	void onComplete();

	void onProgress(int i);

	void onData(byte[] bArr);
}
