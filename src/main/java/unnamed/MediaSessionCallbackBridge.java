/*
 * Relays media controller events to one of two route controller dialogs and posts binder-death
 * notices through an optional Handler. kind picks the dialog type: 0 means the owner is a
 * RouteControllerDialog and any other value a DynamicRouteControllerDialog, and every method casts
 * owner on that basis. Metadata updates replace the dialog's description and refresh it,
 * playback-state updates reach only the kind-0 dialog, and releaseCallback detaches the dialog's
 * callback from its controller. Messages go out only while attachHandler has installed a
 * CallbackHandler.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public final class MediaSessionCallbackBridge implements IBinder.DeathRecipient {
    public final int kind;
    public final BaseDialog owner;
    public final CallbackStub stub;
    public CallbackHandler handler;
    public SessionListener listener;

    public MediaSessionCallbackBridge(BaseDialog owner, int id) {
        this.kind = id;
        this.owner = owner;
        this.stub = new CallbackStub(this);
    }

    public final void updateMetadata(MediaMetadataCompat mediaMetadataCompat) {
        int kind = this.kind;
        BaseDialog owner = this.owner;
        MediaDescriptionCompat description = null;
        // Null metadata clears the description. Kind 0 then refreshes the description and redraws
        // with update(false); other kinds refresh the artwork and then updateViews.
        switch (kind) {
            case 0: {
                RouteControllerDialog session = (RouteControllerDialog) owner;
                if (mediaMetadataCompat != null) {
                    description = mediaMetadataCompat.a();
                }
                session.description = description;
                session.refreshDescription();
                session.update(false);
                break;
            }
            default: {
                DynamicRouteControllerDialog session = (DynamicRouteControllerDialog) owner;
                if (mediaMetadataCompat != null) {
                    description = mediaMetadataCompat.a();
                }
                session.description = description;
                session.refreshArtwork();
                session.updateViews();
                break;
            }
        }
    }

    public void updatePlaybackState(PlaybackStateCompat playbackStateCompat) {
        // Other kinds ignore playback state; the kind-0 dialog stores it and redraws with
        // update(false).
        switch (kind) {
            case 0:
                RouteControllerDialog session = (RouteControllerDialog) owner;
                session.playbackState = playbackStateCompat;
                session.update(false);
                break;
        }
    }

    @Override
    public void binderDied() {
        // Sent as message code 8 through sendMessage, so the notice is lost if no handler is
        // attached.
        sendMessage(8, null, null);
    }

    public final void onPlaybackStateChanged(PlaybackStateCompat playbackStateCompat) {
    }

    public final void releaseCallback() {
        int callback = this.kind;
        BaseDialog owner = this.owner;
        switch (callback) {
            case 0: {
                RouteControllerDialog session = (RouteControllerDialog) owner;
                FieldCodec udlPresenter = session.mediaController;
                // A null controller means there is nothing to unregister; clearing the field makes
                // a repeated call do nothing.
                if (udlPresenter != null) {
                    udlPresenter.unregisterCallback(session.controllerCallback);
                    session.mediaController = null;
                }
                break;
            }
            default: {
                DynamicRouteControllerDialog session = (DynamicRouteControllerDialog) owner;
                FieldCodec udlPresenter = session.mediaController;
                if (udlPresenter != null) {
                    udlPresenter.unregisterCallback(session.controllerCallback);
                    session.mediaController = null;
                }
                break;
            }
        }
    }

    public final void sendMessage(int i, Object obj, Bundle bundle) {
        CallbackHandler handler = this.handler;
        // With no attached handler the message is dropped; the bundle is carried as the Message's
        // data.
        if (handler != null) {
            Message msg = handler.obtainMessage(i, obj);
            msg.setData(bundle);
            msg.sendToTarget();
        }
    }

    public final void attachHandler(Handler handler) {
        // Passing null detaches the handler: it is marked unregistered, and all its pending
        // callbacks and messages are removed before the reference is dropped.
        if (handler == null) {
            CallbackHandler handler2 = this.handler;
            if (handler2 != null) {
                handler2.registered = false;
                handler2.removeCallbacksAndMessages(null);
                this.handler = null;
            }
        } else {
            // The new CallbackHandler runs on the given handler's looper, so messages from
            // sendMessage are delivered on that looper's thread.
            this.handler = new CallbackHandler(this, handler.getLooper());
            this.handler.registered = true;
        }
    }
}
