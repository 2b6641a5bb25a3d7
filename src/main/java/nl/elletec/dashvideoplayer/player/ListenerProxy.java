/*
 * Forwards every player callback to each listener in a list, in list order, so several observers
 * act as one RTLPlayer.Listener. Callbacks declared on TFPlayer.Listener go to every entry. The
 * ad, orientation, quality, metadata and cast callbacks reach only entries that are also
 * RTLPlayer.Listener and skip the rest. The list is kept by reference, not copied, so entries its
 * owner adds or removes later take part in later calls.
 */
package nl.elletec.dashvideoplayer.player;

import android.graphics.Point;
import android.support.annotation.NonNull;

import com.valraro.tfplayer.common.TFPlayer;

import dagger.internal.Preconditions;

import java.util.List;

public class ListenerProxy extends RTLPlayer.Listener {

    private final List<TFPlayer.Listener> listeners;

    public ListenerProxy(@NonNull List<TFPlayer.Listener> listeners) {
        // A null list is rejected at construction; an empty list makes every callback a no-op and
        // makes onVideoSizeChanged return LANDSCAPE.
        Preconditions.checkNotNull(listeners, "listeners cannot be null");
        this.listeners = listeners;
    }

    @Override
    public void onStart() {
        // Entries are called one after another on the caller's thread; an exception thrown by one
        // stops the rest from being called.
        for (TFPlayer.Listener listener : listeners) {
            listener.onStart();
        }
    }

    @Override
    public void onWarning(TFPlayer.Error error) {
        for (TFPlayer.Listener listener : listeners) {
            listener.onWarning(error);
        }
    }

    @Override
    public void onError(TFPlayer.Error error) {
        for (TFPlayer.Listener listener : listeners) {
            listener.onError(error);
        }
    }

    @Override
    public void onPlay() {
        for (TFPlayer.Listener listener : listeners) {
            listener.onPlay();
        }
    }

    @Override
    public void onPause() {
        for (TFPlayer.Listener listener : listeners) {
            listener.onPause();
        }
    }

    @Override
    public void onLoad() {
        for (TFPlayer.Listener listener : listeners) {
            listener.onLoad();
        }

    }

    @Override
    public void onEnd() {
        for (TFPlayer.Listener listener : listeners) {
            listener.onEnd();
        }
    }

    @Override
    public void onProgress(long played, long total) {
        for (TFPlayer.Listener listener : listeners) {
            listener.onProgress(played, total);
        }
    }

    @Override
    public void onSize(Point size) {
        for (TFPlayer.Listener listener : listeners) {
            listener.onSize(size);
        }
    }

    @Override
    public void onAdLoading() {
        for (TFPlayer.Listener listener : listeners) {
            // Plain TFPlayer listeners have no ad callbacks, so they are skipped here and in the
            // other RTL-only callbacks.
            if (listener instanceof RTLPlayer.Listener) {
                ((RTLPlayer.Listener)listener).onAdLoading();
            }
        }
    }

    @Override
    public void onAdStarted() {
        for (TFPlayer.Listener listener : listeners) {
            if (listener instanceof RTLPlayer.Listener) {
                ((RTLPlayer.Listener)listener).onAdStarted();
            }
        }
    }

    @Override
    public void onStop() {
        for (TFPlayer.Listener listener : listeners) {
            listener.onStop();
        }
    }

    @Override
    public void onAdSegmentEnded() {
        for (TFPlayer.Listener listener : listeners) {
            if (listener instanceof RTLPlayer.Listener) {
                ((RTLPlayer.Listener)listener).onAdSegmentEnded();
            }
        }
    }

    @Override
    public void onAdsLoaded(List<Float> midRolls) {
        for (TFPlayer.Listener listener : listeners) {
            if (listener instanceof RTLPlayer.Listener) {
                ((RTLPlayer.Listener)listener).onAdsLoaded(midRolls);
            }
        }
    }

    @Override
    public RTLPlayer.Orientation onVideoSizeChanged() {

        // Returned when no entry is an RTLPlayer.Listener.
        RTLPlayer.Orientation result = RTLPlayer.Orientation.LANDSCAPE;

        for (TFPlayer.Listener listener : listeners) {
            if (listener instanceof RTLPlayer.Listener) {
                // Every RTL entry is asked, and the last one's answer wins; earlier answers are
                // discarded.
                result = ((RTLPlayer.Listener)listener).onVideoSizeChanged();
            }
        }

        return result;
    }

    @Override
    public void onQualityModeChanged(QualityMode qualityMode) {
        for (TFPlayer.Listener listener : listeners) {
            if (listener instanceof RTLPlayer.Listener) {
                ((RTLPlayer.Listener)listener).onQualityModeChanged(qualityMode);
            }
        }
    }

    @Override
    public void onMetaDataRetrieved(RtlMetaData metaData) {
        for (TFPlayer.Listener listener : listeners) {
            if (listener instanceof RTLPlayer.Listener) {
                ((RTLPlayer.Listener)listener).onMetaDataRetrieved(metaData);
            }
        }
    }

    @Override
    public void onShouldSwitchToChromecast() {
        for (TFPlayer.Listener listener : listeners) {
            if (listener instanceof RTLPlayer.Listener) {
                ((RTLPlayer.Listener)listener).onShouldSwitchToChromecast();
            }
        }
    }
}
