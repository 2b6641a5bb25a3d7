package nl.elletec.videoplayer.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.VideoView;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.List;

import nl.elletec.videoplayer.models.VideoProgressCallback;

/**
 * Listens to the progress of a {@code VideoView} and notifies event handlers
 * of progress.<br />
 * Every second the player position is polled on a background thread, and the
 * {@link VideoProgressCallback} and {@link VideoAdPlayer} callbacks are
 * notified on the main UI thread.
 *
 */
public class VideoViewProgressThread extends Thread {
	/**
	 * Logging tag
	 */
	private static final String TAG = VideoViewProgressThread.class.getName();

	/**
	 * Message: Update
	 */
	private static final int UPDATE = 1;

	/**
	 * Message: Quit
	 */
	private static final int QUIT = 2;

	/**
	 * The video player instance to track
	 */
	private VideoView _video;

	/**
	 * @see IMA's {@link VideoAdPlayer.VideoAdPlayerCallback}
	 */
	private List<VideoAdPlayer.VideoAdPlayerCallback> _callbacks;

	/**
	 * Keeps track of progress notifications
	 */
	private VideoProgressCallback _progressTracker;

	/**
	 * Handler that lives on the background thread that is responsible for asking the player instance for progress regularly
	 */
	private Handler _threadHandler;

	/**
	 * Handler that lives on the main UI thread that is responsible for notifying
	 * event handlers of updates, to ensure thread-safety
	 */
	private Handler _uiHandler;

	/**
	 * @see VideoAdPlayer.VideoAdPlayerCallback#onPlay()
	 */
	private boolean _onPlaySent = false;

	/**
	 * Constructs a new progress listener for the specified {@code VideoView},
	 * with a list of callbacks to notify.
	 * 
	 * @param video
	 *            the video player to to track the progress of
	 * @param callbacks
	 *            the callbacks to notify of this player's progress
	 */
	public VideoViewProgressThread(final VideoView video, final List<VideoAdPlayer.VideoAdPlayerCallback> callbacks) {
		// The UI handler binds to the Looper of the constructing thread. Build this on the main
		// thread so callbacks run there; a thread without a Looper throws.
		_video = video;
		_callbacks = callbacks;
		this.setName("VideoViewProgressThread");
		_uiHandler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(final Message msg) {
				return handleUiMessage(msg);
			}
		});
	}

	/**
	 * Sets the {@link VideoProgressCallback} that will be notified every second
	 * about this videoplayer's progress (if playing)
	 * 
	 * @param progressTracker
	 *            the progress tracker to notify of playback progression
	 */
	public void setProgressTracker(final VideoProgressCallback progressTracker) {
		_progressTracker = progressTracker;
	}

	/**
	 * Stops running this thread, without interrupting the main thread this
	 * class was started from
	 */
	public void quit() {
		// This has no effect until run() has created the handler.
		if (_threadHandler != null) {
			// Sent to the front of the queue so that a pending UPDATE does not poll once more
			// first.
			_threadHandler.sendMessageAtFrontOfQueue(Message.obtain(_threadHandler, QUIT));
		}
	}

	@Override
	public void run() {
		// The Looper must be prepared before a Handler can be created on this thread.
		Looper.prepare();
		_threadHandler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(final Message msg) {
				return handleThreadMessage(msg);
			}
		});
		// The first poll runs at once. Each UPDATE reschedules itself, so polling continues until
		// QUIT.
		_threadHandler.sendEmptyMessage(UPDATE);
		Looper.loop();
	}

	/**
	 * Handles a thread message.
	 * 
	 * @param msg
	 *            the message to handle
	 * @return @see {@link Handler.Callback#handleMessage(Message)}
	 */
	protected boolean handleThreadMessage(final Message msg) {
		boolean ret = true;
		switch (msg.what) {
		case UPDATE:
			update();
			// The delay counts from the end of update(), so the period is slightly over one
			// second.
			_threadHandler.sendEmptyMessageDelayed(UPDATE, 1000L);
			break;

		case QUIT:
			// The queued UPDATE is dropped so no further polls run. Nulling the handler makes
			// later quit() calls do nothing.
			_threadHandler.removeCallbacksAndMessages(null);
			Looper.myLooper().quit();
			_threadHandler = null;
			break;

		default:
			ret = false;
			break;
		}
		return ret;
	}

	/**
	 * Updates the progress of the player instance, and notifies event handlers
	 * on the main UI thread
	 */
	private void update() {
		try {
			// Nothing is sent while paused. An IllegalStateException is only logged, and the next
			// poll still runs.
			if (_video.isPlaying()) {
				// Position and duration are in milliseconds and travel as arg1 and arg2.
				_uiHandler.sendMessage(Message.obtain(_uiHandler, UPDATE, _video.getCurrentPosition(), _video.getDuration()));
			}
		} catch (final IllegalStateException e) {
			Log.d(TAG, "IllegalStateException during update ", e);
		}
	}

	/**
	 * Handles a UI message.
	 * 
	 * @param msg
	 *            the message to handle
	 * @return @see {@link Handler.Callback#handleMessage(Message)}
	 */
	protected boolean handleUiMessage(final Message msg) {
		boolean ret = true;
		switch (msg.what) {
		case UPDATE:
			final int pos = msg.arg1;
			final int dur = msg.arg2;
			if (_progressTracker != null) {
				_progressTracker.onProgress(pos, dur);
			}
			// onPlay fires once per instance, on the first update with a position past 0, and is
			// never reset.
			if (!_onPlaySent && pos > 0) {
				_onPlaySent = true;
				for (final VideoAdPlayer.VideoAdPlayerCallback callback : _callbacks) {
					// IMA's onPlay takes the ad's AdMediaInfo, which this thread does not hold.
					callback.onPlay(null);
				}
			}
			break;

		default:
			ret = false;
			break;
		}
		return ret;
	}
}
