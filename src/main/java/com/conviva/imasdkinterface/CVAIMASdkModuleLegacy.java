package com.conviva.imasdkinterface;

import android.util.Log;

import com.conviva.api.Client;
import com.conviva.api.ContentMetadata;
import com.conviva.api.ConvivaException;
import com.conviva.api.SystemSettings;
import com.conviva.api.player.IPlayerInterface;
import com.conviva.api.player.PlayerStateManager;
import com.conviva.sdk.ConvivaSdkConstants;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * CVAIMASdkModuleLegacy class.
 * IMA SDK module that reports through the Conviva Client API.
 */
public class CVAIMASdkModuleLegacy extends CVAIMASdkListener implements IPlayerInterface {
    public static final String version = "4.0.2.124";

	/**
	 * The Android log fallback uses this same tag.
	 */
	private String logTag = "CVIMASDK";
	private PlayerStateManager playerStateManager  = null;
	private Client client = null;

	private boolean sendLogAvailable = false;
	private Method sendLogMethod = null;

	/**
	 * Not every PlayerStateManager has sendLogMessage. getMethod throws instead of returning null,
	 * so a missing method reaches the catch and returns false.
	 */
	private boolean findSendLogMethod(){
        Class[] params = { String.class, SystemSettings.LogLevel.class,  IPlayerInterface.class};
		try{
			Method pending = PlayerStateManager.class.getMethod ("sendLogMessage", params);

			if (null != pending) {
				sendLogMethod = pending;
				return true;
			}
		}catch (NoSuchMethodException e){
			// Method wasn't found

		}

		return false;
	}

	/**
	 * Falls back to the Android log when reflection is unavailable or the invoke fails.
	 */
	private void logMessage(String message, SystemSettings.LogLevel logLevel){
		if(sendLogAvailable){
			if (null != sendLogMethod  && null != playerStateManager){
				try{
					sendLogMethod.invoke(playerStateManager, message, logLevel, this);

					return;
				}catch (IllegalAccessException f){
                    // Method does not have public access;
				}catch (InvocationTargetException f){
                    // The invoked method threw an exception
				}
			}
		}

		switch(logLevel){
			case DEBUG:
				Log.d("CVIMASDK", message);
				break;
			case INFO:
				Log.i("CVIMASDK", message);
				break;
			case WARNING:
				Log.w("CVIMASDK", message);
				break;
			case ERROR:
				Log.e("CVIMASDK", message);
				break;
			// Any other level is not logged.
			default:
				break;
		}
	}
    /**
     * Releases this library and performs necessary clean up.
     * */
	@Override
	public void cleanup() {
		// The ad session is cleaned up before the player state manager is released. A release
		// failure is only logged.
		super.cleanup();

		if (-1 != mAdSessionKey) {
			cleanupAdSession();
		}

		try {
			if (null != playerStateManager) {
				playerStateManager.release();
			}
		}catch(ConvivaException exception){
			logMessage("CVIMASDK: Failed to release player state manager: " + exception.toString(), SystemSettings.LogLevel.ERROR);
		}

	}

	/**
	 * Callers are told the ad session key after the session is created, and before it is detached
	 * and cleaned up.
	 */
	public interface AdSdkInterface {
		public void adSessionCreate(int adSessionId);
		public void adSessionClean(int adSessionId);
	}

	private AdSdkInterface adSdkListener = null;
	/**
	 * Creates a module that is connected to the given client's content session.
	 *
	 * @param adsLoader IMA SDK's Ad Loader interface
	 * @param client Conviva client instance
	 * @param contentSessionKey key associated with content session.
	 * @param adUrl ad tag url.
	 * @param disableAll not used.
	 * @param adSdkInterface listener notified when ad sessions are created and cleaned.
	 */
	public CVAIMASdkModuleLegacy(AdsLoader adsLoader, Client client, int contentSessionKey,
								 String adUrl, boolean disableAll, AdSdkInterface adSdkInterface) {
		// The URL is wrapped in a single-entry map under "Conviva.ad_tag_url".
		super(adsLoader, contentSessionKey, new AdTagUrlMap(adUrl));

		this.client =  client;
		this.adSdkListener = adSdkInterface;

		/* Check for the sendLogMessage method */
		sendLogAvailable = findSendLogMethod();

		// playerStateManager stays null if client is null or the getter throws. All player setters
		// then do nothing.
		if (null != client) {
			try {
				playerStateManager = client.getPlayerStateManager();
			} catch (ConvivaException exception) {
				logMessage("CVAIMASdkModuleLegacy(): getPlayerStateManager() exception " + exception.toString(), SystemSettings.LogLevel.ERROR);
			}
		}

		if (null != playerStateManager) {
            playerStateManager.setModuleNameAndVersion(CVAIMASdkModuleLegacy.class.getSimpleName(), version);

		}
	}

	/**
	 * Allows moving to a new content session. createAdSession refuses while the key is -1.
	 */
	public void updateContentSessionKey(int contentSessionKey) {
		mContentSessionKey = contentSessionKey;
	}

    /**
     * Slate sessions are not used by this module.
     */
	@Override
	protected void cleanupSlateSession() {
		return;
	}

    /**
     * Cleanup the current ad session.
     * This method will be called by the base class from various client initiated events.
     */
	@Override
	protected void cleanupAdSession() {
		if (null == client) {
			Log.e(logTag, "Unable to clean ad session since client is null");
			return;
		}

		// The listener hears of the cleanup before the player is detached and the session is
		// cleaned. The state flags are reset even when cleanup throws, so the next session starts
		// fresh.
		if (mAdSessionKey != -1) {
			try {
				if (null != adSdkListener) {
					adSdkListener.adSessionClean(mAdSessionKey);
				}

				if (null != client) {
					client.detachPlayer(mAdSessionKey);
					client.cleanupSession(mAdSessionKey);
				}

				if (null != playerStateManager) {
					playerStateManager.reset();
				}
			} catch (Exception e) {
				logMessage("CVIMASDK: Failed to cleanup: " + e.toString(), SystemSettings.LogLevel.ERROR);
                e.printStackTrace();
			}

			mAdSessionKey = -1;
			mIsStarted = false;
			mIsPaused = false;
			mIsBuffering = false;
		}
	}

    /**
     * Slate sessions are not used by this module.
     *
     * @param adEvent null or valid AdEvent object
     */
	@Override
	protected void createSlateSession(AdEvent adEvent) {
		return;
	}

    /**
     * Create the ad session.
     * This method will be called by the base class from various ad events.
     *
     * @param adEvent null or valid AdEvent object
     */
	@Override
	protected void createAdSession(AdEvent adEvent) {
		// Ad sessions are created only under a known content session.
		if (null == client || mContentSessionKey == -1) {
			Log.e(logTag, "Unable to create ad session since client is null or content session key is -1");
			return;
		}

		try {
			// Only one ad session exists at a time, so any previous one is cleaned up first.
			if (mAdSessionKey != -1) {
                cleanupAdSession();
			}
		} catch (Exception e) {
			logMessage("CVIMASDK: Unable to cleanup session: " + e.toString(), SystemSettings.LogLevel.ERROR);
		}

		try {
			ContentMetadata adTagUrl = getConvivaAdMetadata(adEvent);
			if (null != client) {
                	// If the create throws, the key stays -1 and no player is attached.
                	mAdSessionKey = client.createAdSession(mContentSessionKey, adTagUrl);
			}

			if (null != adSdkListener) {
			  	adSdkListener.adSessionCreate(mAdSessionKey);
			}

			if (null != client) {
				client.attachPlayer(mAdSessionKey, playerStateManager);
			}
		} catch (Exception e) {
			logMessage("CVIMASDK: Failed to create ad session: " + e.toString(), SystemSettings.LogLevel.ERROR);
                	e.printStackTrace();
		}
		return;
	}

    /**
     * Report Ad Error to the conviva backend
     *
     * @param adTagUrl content metadata object
     * @param errorMessage message to be reported
     */
	@Override
	protected void handleAdError(ContentMetadata adTagUrl, String errorMessage) {
		if (null != client) {
			try {
				// Each error gets its own short-lived session: it is created, the error is
				// reported, and it is cleaned up at once. mAdSessionKey is left untouched.
				int adError = client.createAdSession(mContentSessionKey, adTagUrl);
				client.reportError(adError, errorMessage, Client.ErrorSeverity.FATAL);
				client.cleanupSession(adError);
			} catch (ConvivaException e) {
				logMessage("CVIMASDK: Exeption while handleAdError: " + e.toString(), SystemSettings.LogLevel.ERROR);
		                e.printStackTrace();
			}
		}
	}

    /**
     * Reports error to the conviva backend
     *
     * @param errorMessage error message to be dsiplayed for the events.
     * @param isFatalFlag flag indicating if error is fatal or non fatal.
     */
	@Override
	protected void reportAdError(String errorMessage, boolean isFatalFlag) {
		if (null == client) {
			Log.e(logTag, "Unable to report error since client is null");
			return;
		}


		Client.ErrorSeverity errorSeverity = Client.ErrorSeverity.WARNING;
		if (isFatalFlag) {
			errorSeverity = Client.ErrorSeverity.FATAL;
		}

		try {
			// mAdSessionKey is -1 when no ad session exists, and it is passed on as is.
			client.reportError(mAdSessionKey, errorMessage, errorSeverity);
		} catch (Exception e) {
			logMessage("CVIMASDK: Failed to report error: " + e.toString(), SystemSettings.LogLevel.ERROR);
                	e.printStackTrace();
		}
		return;
	}

    /**
     * Reports bitrate to the conviva backend
     *
     * @param bitrate bitrate for the current playback
     */
	@Override
	protected void setAdPlayerBitrate(int bitrate) {
		if (null != playerStateManager && -1 != mAdSessionKey && bitrate > 0) {
			try {
				// Only a changed bitrate is forwarded. mAdBitrate holds the last value sent.
				if (bitrate != mAdBitrate) {
					mAdBitrate = bitrate;
                    playerStateManager.setBitrateKbps(bitrate);
				}
			} catch (ConvivaException e) {
				logMessage("CVIMASDK: Failed to setbitrate: " + e.toString(), SystemSettings.LogLevel.ERROR);
                e.printStackTrace();
			}
		}
		return;
	}

    /**
     * Reports ad player name and version to the player state manager
     *
     * @param adPlayerName ad player name
     * @param adPlayerVersion ad player version
     */
	@Override
	protected void setAdPlayerNameAndVersion(String adPlayerName, String adPlayerVersion) {
		// Dropped unless an ad session exists.
		if (null != playerStateManager && -1 != mAdSessionKey) {
			playerStateManager.setPlayerVersion(adPlayerVersion);
			playerStateManager.setPlayerType(adPlayerName);
		}
	}

    /**
     * Reports player state to the conviva backend
     *
     * @param convivaPlayerState player state
     */
	@Override
	protected void setAdPlayerState(ConvivaSdkConstants.PlayerState convivaPlayerState) {
		if (null != playerStateManager && -1 != mAdSessionKey) {
			try {
                // The mapping is by constant name. Every ConvivaSdkConstants state needs a
                // same-named PlayerStateManager state, because valueOf throws
                // IllegalArgumentException otherwise.
                playerStateManager.setPlayerState(PlayerStateManager.PlayerState.valueOf(convivaPlayerState.toString()));
			} catch (ConvivaException e) {
				logMessage("CVIMASDK: Failed to setplayer state: " + e.toString(), SystemSettings.LogLevel.ERROR);
                e.printStackTrace();
			}
		}
		return;
	}

	/**
	 * Reports player resoulution to the conviva backend
	 *
	 * @param width width of the video stream
	 * @param height height of the video stream
     */
	@Override
	protected void setAdResolution(int width, int height) {
		if (null != playerStateManager && -1 != mAdSessionKey) {
			try {
        	            playerStateManager.setVideoWidth(width);
                	    	playerStateManager.setVideoHeight(height);
			} catch (ConvivaException e) {
				logMessage("CVIMASDK: Failed to ad resolution: " + e.toString(), SystemSettings.LogLevel.ERROR);
                e.printStackTrace();
			}
		}
		return;
	}

    /**
     * Send custom events to the conviva backend
     *
     * @param eventName custom event name.
     * @param metadata custom metadata objects for the events.
     * @param adPlayerCode source of the custom event.
     */
	
	@Override
	protected void sendCustomEvent(String eventName, Map<String, Object> metadata, int adPlayerCode) {
		// Send custom event
		if (null != client) {
			try {
				// Sent on the content session key, not the ad session key.
				client.sendCustomEvent(mContentSessionKey, eventName, metadata);
			} catch (ConvivaException e) {
				logMessage("CVIMASDK: Failed to send custom event: " + e.toString(), SystemSettings.LogLevel.ERROR);
                e.printStackTrace();
			}
		}
		return;
	}

    /**
     * Send Skip Ad message to the conviva backend
     */
	@Override
	protected void skipAd() {
		// notify ad skip
		if (null != client) {
			try {
				// The skip is sent on the ad session. The session is then cleaned up even if the
				// send failed.
				client.sendCustomEvent(mAdSessionKey, "AD_SKIPPED", null);
			} catch (ConvivaException e) {
				logMessage("CVIMASDK: Failed to send custom event: " + e.toString(), SystemSettings.LogLevel.ERROR);
                e.printStackTrace();
			}
		}

		cleanupAdSession();
		return;
	}
}
