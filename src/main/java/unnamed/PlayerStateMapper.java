/*
 * Turns player and source events into calls on a listener that may be absent. Each instance
 * handles one event kind, chosen by the integer passed to its constructor. invoke casts its
 * argument to the event class that this integer selects, forwards the event to the listener when
 * one is set, writes a log line and returns the shared unit value. Error events are first wrapped
 * in a CodedException that carries the event's numeric code, its message and a Throwable cause.
 */
package unnamed;

import android.util.Log;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;

public final class PlayerStateMapper implements SingleArgFunction {
    /**
     * Picks the branch in invoke, and so the event class that is expected. The values are 0 stall
     * ended, 1 destroy, 2 ad quartile, 3 ad started, 4 ad finished, 5 ad clicked, 6 ad skipped, 7
     * muted, 8 unmuted, 9 source error, 10 player error, 11 seek and 12 ready; any other value
     * means stall started.
     */
    public final int eventType;
    /**
     * May be null. Every branch still casts the event and logs it, but skips the callback.
     */
    public final PlayerListener2 listener;

    public PlayerStateMapper(PlayerListener2 listener, int eventType) {
        this.eventType = eventType;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object event) {
        int eventType = this.eventType;
        UnitValue unit = UnitValue.VALUE;
        final PlayerListener2 listener = this.listener;
        // If eventType and the event's actual class do not match, the cast at the top of the
        // branch throws ClassCastException before anything is logged or forwarded.
        switch (eventType) {
            case 0: {
                PlayerEvent.StallEnded stallEnded = (PlayerEvent.StallEnded) event;
                // This branch logs before calling the listener, while most other branches call the
                // listener first. In those branches, a listener that throws prevents the log line
                // from being written.
                Log.i("PlayerStateMapper", "StallEnded() called with: event = " + stallEnded + ".");
                if (listener != null) {
                    listener.onStallEnded();
                }
                return unit;
            }
            case 1: {
                PlayerEvent.Destroy destroy = (PlayerEvent.Destroy) event;
                if (listener != null) {
                    listener.onDestroy();
                }
                Log.i("PlayerStateMapper", "onDestroy() called with: event = " + destroy + ".");
                return unit;
            }
            case 2: {
                PlayerEvent.AdQuartile adQuartile = (PlayerEvent.AdQuartile) event;
                Object result = unit;
                AdQuartile quartile = adQuartile.getQuartile();
                // Only the three quartile values below are handled. Any other value goes to
                // BranchErrors.throwNoBranchMatched, and if that call returns, invoke returns null
                // instead of the unit value.
                switch (quartile) {
                    case FirstQuartile:
                        Log.i("PlayerStateMapper", "AdFirstQuartile() called with: event = " + adQuartile + ".");
                        if (listener != null) {
                            listener.onAdFirstQuartile();
                        }
                        break;
                    case MidPoint:
                        Log.i("PlayerStateMapper", "AdMidPoint() called with: event = " + adQuartile + ".");
                        if (listener != null) {
                            listener.onAdMidPoint();
                        }
                        break;
                    case ThirdQuartile:
                        Log.i("PlayerStateMapper", "AdReachThirdPoint() called with: event = " + adQuartile + ".");
                        if (listener != null) {
                            listener.onAdThirdQuartile();
                        }
                        break;
                    default:
                        BranchErrors.throwNoBranchMatched();
                        result = null;
                        break;
                }
                return result;
            }
            case 3: {
                PlayerEvent.AdStarted adStarted = (PlayerEvent.AdStarted) event;
                if (listener != null) {
                    listener.onAdStarted();
                }
                Log.i("PlayerStateMapper", "AdStarted() called with: event = " + adStarted + ". ");
                return unit;
            }
            case 4: {
                PlayerEvent.AdFinished adFinished = (PlayerEvent.AdFinished) event;
                if (listener != null) {
                    listener.onAdFinished();
                }
                Log.i("PlayerStateMapper", "AdFinished() called with: event = " + adFinished + ".");
                return unit;
            }
            case 5: {
                PlayerEvent.AdClicked adClicked = (PlayerEvent.AdClicked) event;
                if (listener != null) {
                    listener.onAdClicked();
                }
                // The click-through URL is read only for the log message and is not given to the
                // listener.
                String clickThroughUrl = adClicked.getClickThroughUrl();
                Log.i("PlayerStateMapper", "onAdClicked() called with: p0 = " + adClicked + ". Url: " + clickThroughUrl);
                return unit;
            }
            case 6: {
                PlayerEvent.AdSkipped adSkipped = (PlayerEvent.AdSkipped) event;
                if (listener != null) {
                    listener.onAdSkipped();
                }
                Log.i("PlayerStateMapper", "onAdClicked() called with: p0 = " + adSkipped + ". ");
                return unit;
            }
            case 7: {
                PlayerEvent.Muted muted = (PlayerEvent.Muted) event;
                if (listener != null) {
                    listener.onMuted();
                }
                Log.i("PlayerStateMapper", "onMuted() called with");
                return unit;
            }
            case 8: {
                PlayerEvent.Unmuted unmuted = (PlayerEvent.Unmuted) event;
                if (listener != null) {
                    listener.onUnmuted();
                }
                Log.i("PlayerStateMapper", "onUnmuted() called with");
                return unit;
            }
            case 9: {
                SourceEvent.Error error = (SourceEvent.Error) event;
                // Data that is already a Throwable becomes the cause as it is. Anything else, null
                // included, is wrapped in a RuntimeException named after the data: data 42 gives
                // "SourceError 42", and null gives "SourceError null".
                Throwable asRequiredType = error.getData() instanceof Throwable ? (Throwable) error.getData() : new RuntimeException("SourceError " + error.getData());
                // The numeric value of the event's error code becomes the code of the
                // CodedException.
                CodedException codedException = new CodedException(error.getCode().getValue(), error.getMessage(), asRequiredType);
                if (listener != null) {
                    listener.onError(codedException);
                }
                Log.e("PlayerStateMapper", "onSourceError() called with: p0 = " + asRequiredType);
                return unit;
            }
            case 10: {
                PlayerEvent.Error error = (PlayerEvent.Error) event;
                // This is the same conversion as in the source-error branch, but with the prefix
                // "PlayerError ".
                Throwable asRequiredType = error.getData() instanceof Throwable ? (Throwable) error.getData() : new RuntimeException("PlayerError " + error.getData());
                CodedException codedException = new CodedException(error.getCode().getValue(), error.getMessage(), asRequiredType);
                if (listener != null) {
                    listener.onError(codedException);
                }
                Log.e("PlayerStateMapper", "onPlayerError() called with: p0 = " + asRequiredType);
                return unit;
            }
            case 11: {
                PlayerEvent.Seek seek = (PlayerEvent.Seek) event;
                if (listener != null) {
                    // onSeekFrom is always delivered before onSeekTo. Each one receives its
                    // position time cast to long.
                    listener.onSeekFrom((long) seek.getFrom().getTime());
                }
                if (listener != null) {
                    listener.onSeekTo((long) seek.getTo().getTime());
                }
                long time = (long) seek.getFrom().getTime();
                long time2 = (long) seek.getTo().getTime();
                Log.i("PlayerStateMapper", "onSeek() called with: from = " + time + " to = " + time2);
                return unit;
            }
            case 12: {
                PlayerEvent.Ready ready = (PlayerEvent.Ready) event;
                if (listener != null) {
                    listener.onReady();
                }
                Log.i("PlayerStateMapper", "onReady() called with: event = " + ready);
                return unit;
            }
            default: {
                // Any eventType outside 0 to 12, negative values included, is treated as a
                // stall-start event.
                PlayerEvent.StallStarted stallStarted = (PlayerEvent.StallStarted) event;
                Log.i("PlayerStateMapper", "StallStarted() called with: event = " + stallStarted + ". ");
                if (listener != null) {
                    listener.onStallStarted();
                }
                return unit;
            }
        }
    }
}
