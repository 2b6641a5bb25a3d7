/*
 * Broadcast receiver that reacts only to the audio-becoming-noisy broadcast, by posting a
 * DispatchTask to its target; any other action is ignored. The type chosen at construction decides
 * how the target is cast and which task code is posted. The receiver passes itself to the task, so
 * the task can reach the stored objects.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AudioNoisyReceiver extends BroadcastReceiver {
    /**
     * Zero selects the AudioTarget branch and every other value takes the default
     * AudioTargetCompat branch, so the target passed in must match the type passed.
     */
    public final int type;
    public final Object owner;
    public final Object target;
    public final Object extra;

    public AudioNoisyReceiver(Object owner, Object target, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The two variants differ only in the type of the target that handles the event.
        switch (this.type) {
            case 0:
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    ((AudioTarget) this.target).post(new DispatchTask(this, 8));
                    return;
                }
                return;
            default:
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    ((AudioTargetCompat) this.target).post(new DispatchTask(this, 9));
                    return;
                }
                return;
        }
    }
}
