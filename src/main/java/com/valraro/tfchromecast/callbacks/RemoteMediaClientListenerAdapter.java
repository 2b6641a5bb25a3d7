package com.valraro.tfchromecast.callbacks;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * No-op implementation, so a listener overrides only the media client callbacks it needs.
 */
public class RemoteMediaClientListenerAdapter implements RemoteMediaClient.Listener {
	@Override
	public void onStatusUpdated() {
	}

	@Override
	public void onMetadataUpdated() {
	}

	@Override
	public void onQueueStatusUpdated() {
	}

	@Override
	public void onPreloadStatusUpdated() {
	}

	@Override
	public void onSendingRemoteMediaRequest() {
	}

	@Override
	public void onAdBreakStatusUpdated() {
	}
}
