/*
 * Tracks the Android audio environment around a player's lifecycle and reports volume changes and
 * hook failures to its own listeners. It listens to the player: start and play register a
 * headphone-unplug receiver, a system-settings observer and an audio-focus request, while pause
 * and stop undo them. Focus changes drive the player directly: a loss pauses it, a gain resumes
 * it, and a duckable loss lowers the music volume. A transient loss sets transientFocusLoss, which
 * keeps focus held across the resulting pause so the later gain can resume playback.
 */
package com.valraro.tfplayer.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TFAudio extends TFPlayer.ListenerAdapter {

    /**
     * Callbacks for this helper's own events: onWarning carries errors raised while hooking or
     * unhooking audio, and onVolume gives the music stream level as a fraction of its maximum.
     */
    public interface Listener {
        void onWarning(TFPlayer.Error error);
        void onVolume(float volume);
    }

    public static class ListenerAdapter implements Listener {
        @Override public void onWarning(TFPlayer.Error error) { }
        @Override public void onVolume(float volume) { }
    }

    /**
     * Notified in insertion order; onStop clears the list, so listeners must be added again before
     * another start.
     */
    private final List<Listener> listeners = new ArrayList<>();

    private final TFPlayer player;
    /**
     * Held weakly, and every audio call dereferences it, so the Context must still be alive
     * whenever the player reports a lifecycle event.
     */
    private final WeakReference<Context> contextRef;
    // set while paused for a transient focus loss, so focus is kept and the gain callback arrives
    private boolean transientFocusLoss;

    public TFAudio(Context context, TFPlayer player) {
        this.contextRef = new WeakReference<>(context);
        this.player = player;
    }

    @Override
    public void onStart() {
        attachAudioHooks();
        // Pushes the current volume at once, because the observer only fires on later settings
        // changes.
        volumeObserver.onChange(true);
    }

    @Override
    public void onPlay() {
        attachAudioHooks();
    }

    @Override
    public void onPause() {
        detachAudioHooks();
    }

    @Override
    public void onStop() {
        // Cleared before detaching so that a stop always abandons focus, even right after a
        // transient loss.
        transientFocusLoss = false;
        detachAudioHooks();
        listeners.clear();
    }

    public float getVolume() {
        AudioManager audio = (AudioManager) contextRef.get().getSystemService(Context.AUDIO_SERVICE);
        // Level as a fraction of the stream maximum, e.g. index 7 of 15 gives about 0.467.
        return (float) audio.getStreamVolume(AudioManager.STREAM_MUSIC) / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public void setVolume(float volume) {
        AudioManager audio = (AudioManager) contextRef.get().getSystemService(Context.AUDIO_SERVICE);
        // Rounds to the nearest stream index, e.g. 0.5 with a maximum of 15 gives round(7.5) = 8;
        // flag 0 shows no volume UI.
        int amount = Math.round(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * volume);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, amount, 0);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void attachAudioHooks() {
        try {
            IntentFilter aNoisyUnregister = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
            contextRef.get().registerReceiver(noisyReceiver, aNoisyUnregister);
            // Watches all system settings including descendants, so any settings change, not only
            // volume, triggers a recomputed onVolume.
            contextRef.get().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
            AudioManager audio = (AudioManager) contextRef.get().getSystemService(Context.AUDIO_SERVICE);
            audio.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } catch (IllegalArgumentException | IllegalStateException ex) {
            TFPlayer.Error error = new TFPlayer.Error(TFPlayer.E_AUDIO_START, ex);
            for (Listener listener : listeners) {
                listener.onWarning(error);
            }
        }
    }

    private void detachAudioHooks() {
        try {
            contextRef.get().unregisterReceiver(noisyReceiver);
            contextRef.get().getContentResolver().unregisterContentObserver(volumeObserver);
            AudioManager audio = (AudioManager) contextRef.get().getSystemService(Context.AUDIO_SERVICE);
            // After a transient loss focus stays held, so the focus listener still receives the
            // gain and calls player.play().
            if (!transientFocusLoss) {
                audio.abandonAudioFocus(focusListener);
            }
        } catch (IllegalArgumentException | IllegalStateException ex) {
            TFPlayer.Error error = new TFPlayer.Error(TFPlayer.E_AUDIO_STOP, ex);
            for (Listener listener : listeners) {
                listener.onWarning(error);
            }
        }
    }

    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            player.pause();
        }
    };

    /**
     * Callbacks run on the main looper; onStart also calls onChange directly.
     */
    private final ContentObserver volumeObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            float volume = getVolume();
            for (Listener listener : listeners) {
                listener.onVolume(volume);
            }
        }
    };

    private final AudioManager.OnAudioFocusChangeListener focusListener =
            new AudioManager.OnAudioFocusChangeListener() {
                private float savedVolume;
                // only a ducked volume is restored when focus comes back
                private boolean ducked;
                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN: {
                            // Restores only a volume this listener lowered, and skips the call if
                            // it already matches.
                            if (ducked && Float.compare(getVolume(), savedVolume) != 0) {
                                setVolume(savedVolume);
                            }
                            ducked = false;
                            transientFocusLoss = false;
                            player.play();
                            break;
                        }
                        case AudioManager.AUDIOFOCUS_LOSS: {
                            transientFocusLoss = false;
                            player.pause();
                            break;
                        }
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: {
                            transientFocusLoss = true;
                            player.pause();
                            break;
                        }
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: {
                            savedVolume = getVolume();
                            ducked = true;
                            // Ducks only when louder than half, e.g. 0.8 is saved and set to 0.5,
                            // then restored to 0.8 on gain; 0.3 is left as is.
                            if (Float.compare(getVolume(), 0.5f) > 0) {
                                setVolume(0.5f);
                            }
                            break;
                        }
                    }
                }
            };

}
