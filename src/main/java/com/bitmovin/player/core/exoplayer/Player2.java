/*
 * Abstraction over the underlying media player used by the core. It covers media source setup,
 * preparation, playWhenReady and seeking, renderer selection, video output targets, listeners and
 * state queries such as position, duration, tracks and formats. Four operations also come in await
 * form, taking an n12 continuation and returning Object.
 */
package com.bitmovin.player.core.exoplayer;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import java.util.List;
import java.util.Set;

import unnamed.db6;
import unnamed.dh7;
import unnamed.e98;
import unnamed.gp;
import unnamed.jva;
import unnamed.mg7;
import unnamed.n12;
import unnamed.sda;
import unnamed.vq8;
import unnamed.y04;
import unnamed.y6a;

public interface Player2 {
    int getCurrentPeriodIndex();

    Object awaitPlayWhenReady(boolean newValue, n12 continuation);

    Object awaitPrepare(n12 continuation);

    Object awaitSeekTo(long positionMs, n12 continuation);

    void addAnalyticsListener(gp serializableListener);

    void addListener(dh7 listener);

    void addMediaSource(int index, db6 mediaSource);

    Object awaitBufferedState(n12 continuation);

    y04 getAudioFormat();

    void setDisabledRenderers(Set disabledRenderers);

    void setEnabledRenderers(Set enabledRenderers);

    long getBufferedPosition();

    long getCurrentLiveOffset();

    long getCurrentPosition();

    y6a getCurrentTimeline();

    sda getCurrentTracks();

    long getDuration();

    boolean getPlayWhenReady();

    Looper getPlaybackLooper();

    mg7 getPlaybackParameters();

    int getPlaybackState();

    e98[] getRendererCapabilities();

    int getRendererCount();

    int getRendererType(int rendererIndex);

    y04 getVideoFormat();

    boolean isCurrentMediaItemLive();

    void prepare();

    void release();

    void removeAnalyticsListener(gp serializableListener);

    void removeListener(dh7 listener);

    /**
     * Two seek forms take only a position, this one and seekWithParameters; this overload also
     * selects the window by index.
     */
    void seekTo(int windowIndex, long positionMs);

    void seekTo(long positionMs);

    void seekWithParameters(long positionMs, vq8 seekParameters);

    void setMediaSources(List mediaSources, boolean resetPosition);

    void setPlayWhenReady(boolean newValue);

    void setPlaybackParameters(mg7 playbackParameters);

    void setRepeatMode(int repeatMode);

    void setSeekParameters(vq8 seekParameters);

    void setVideoFrameMetadataListener(jva listener);

    void setVideoSurface(Surface surface);

    void setVideoSurfaceHolder(SurfaceHolder surfaceHolder);

    void setVideoTextureView(TextureView textureView);

    void setVolume(float volume);

    void stop();

    void reset();
}
