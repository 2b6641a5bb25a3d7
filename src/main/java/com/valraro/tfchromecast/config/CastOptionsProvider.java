/*
 * Builds the Cast framework configuration: getCastOptions nests the result of getCastMediaOptions,
 * which nests the result of getNotificationOptions, so a subclass can override any one level and
 * keep the rest. Subclasses must supply the receiver application id and the activity class the
 * media notification opens. The framework calls the Context overload, which ignores the context
 * and delegates to the no-argument builder.
 */
package com.valraro.tfchromecast.config;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.MediaIntentReceiver;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class CastOptionsProvider implements OptionsProvider {

    /**
     * These are positions in the getButtonActions list, not action values: index 1 is toggle
     * playback and index 3 is stop casting, so those two buttons appear in the compact
     * notification. Reordering the list requires changing these.
     */
    protected static final int ACTION_INDEX_PLAY_PAUSE = 1;
    protected static final int ACTION_INDEX_STOP_CASTING = 3;

    protected static final int DEFAULT_SKIP_TIME = 30;

    @Override
    public CastOptions getCastOptions(Context appContext) {
        return getCastOptions();
    }

    protected CastOptions getCastOptions() {
        return new CastOptions.Builder()
                .setReceiverApplicationId(getReceiverId())
                .setCastMediaOptions(getCastMediaOptions())
                .build();
    }

    protected CastMediaOptions getCastMediaOptions() {
        return new CastMediaOptions.Builder()
                .setNotificationOptions(getNotificationOptions())
                .build();
    }

    protected NotificationOptions getNotificationOptions() {
        return new NotificationOptions.Builder()
                .setActions(getButtonActions(), getCompatButtonIndicies())
                .setSkipStepMs(TimeUnit.SECONDS.toMillis(DEFAULT_SKIP_TIME))
                .setTargetActivityClassName(getTargetActivityClassName())
                .build();
    }

    protected List<String> getButtonActions() {
        List<String> list = new ArrayList<>();
        list.add(MediaIntentReceiver.ACTION_REWIND);
        list.add(MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK);
        list.add(MediaIntentReceiver.ACTION_FORWARD);
        list.add(MediaIntentReceiver.ACTION_STOP_CASTING);
        return list;
    }

    protected int[] getCompatButtonIndicies() {
        return new int[]{ACTION_INDEX_PLAY_PAUSE, ACTION_INDEX_STOP_CASTING};
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context appContext) {
        // An empty list, so no session types beyond the Cast session are registered.
        return new ArrayList<>();
    }

    protected abstract String getReceiverId();

    protected abstract String getTargetActivityClassName();
}
