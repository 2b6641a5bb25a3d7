/*
 * Callbacks for the custom cast channel: one for each incoming namespace message, and one each for
 * a failed or a successful send.
 */
package com.valraro.tfchromecast.callbacks;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.Status;

public interface MessageListener {
	void onMessageReceived(CastDevice castDevice, String namespace, String json);

	void onMessageSendError(String message, Status status);

	void onMessageSend(String message);
}
