/*
 * Implements every MessageListener callback as an empty method, so a subclass overrides only the
 * callbacks it needs and ignores the rest.
 */
package com.valraro.tfchromecast.callbacks;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.Status;

public class MessageListenerAdapter implements MessageListener {
	@Override
	public void onMessageReceived(CastDevice castDevice, String namespace, String json) {

	}

	@Override
	public void onMessageSendError(String message, Status status) {

	}

	@Override
	public void onMessageSend(String message) {

	}
}
