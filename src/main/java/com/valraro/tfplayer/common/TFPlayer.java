/*
 * Declares the playback contract shared by the player implementations: state queries, transport
 * control, listener registration, numeric error codes and a checked Error that embeds its code in
 * its message.
 */
package com.valraro.tfplayer.common;

import android.graphics.Point;

import java.util.Locale;

public interface TFPlayer {

    /**
     * Codes are grouped by thousands per subsystem: 1000s for cast, 2000 for the exo player, 3000
     * for ads, 4000s for audio hooks.
     */
    int E_CAST_REMOTE_MEDIA_CLIENT = 1000;
    int E_CAST_CAST_SESSION = 1001;
    int E_CAST_IDLE_REASON_ERROR = 1002;
    int E_CAST_PLAY = 1003;
    int E_CAST_PAUSE = 1004;
    int E_CAST_SEEK = 1005;
    int E_CAST_TFCHROMECAST = 1006;
    int E_CAST_VOLUME = 1007;

    int E_EXO_INTERNAL = 2000;

    int E_IMA_INTERNAL = 3000;

    int E_AUDIO_STOP = 4000;
    int E_AUDIO_START = 4001;

    class Error extends Exception {
        public final int code;
        public Error(int code) {
            // Locale.ROOT keeps the digits ASCII in every locale, e.g. code 2000 gives "[2000] -
            // Generic error".
            super(String.format(Locale.ROOT, "[%d] - Generic error", code));
            this.code = code;
        }
        public Error(int code, Throwable cause) {
            // Appends the cause's message, e.g. "[4001] - " plus that message; a cause with a null
            // message yields "null" via %s, and a null cause throws.
            super(String.format(Locale.ROOT, "[%d] - %s", code, cause.getMessage()), cause);
            this.code = code;
        }
    }

    boolean isStarted();
    boolean isPlaying();

    long getDuration();
    long getPosition();

    Point getSize();

    void start();
    void stop();

    void play();
    void pause();
    void seek(long position);

    void addListener(Listener listener);
    void removeListener(Listener listener);

    interface Listener {
        void onWarning(Error error);
        void onError(Error error);
        void onStart();
        void onPlay();
        void onPause();
        void onLoad();
        void onEnd();
        void onProgress(long position, long duration);
        void onSize(Point size);
        void onStop();
    }

    class ListenerAdapter implements Listener {
        @Override public void onWarning(Error error) { }
        @Override public void onError(Error error) { }
        @Override public void onStart() { }
        @Override public void onPlay() { }
        @Override public void onPause() { }
        @Override public void onLoad() { }
        @Override public void onEnd() { }
        @Override public void onProgress(long position, long duration) { }
        @Override public void onSize(Point size) { }
        @Override public void onStop() { }
    }

}
