/*
 * Receives media controller callback transactions over Binder and forwards some of them to a
 * MediaSessionCallbackBridge held only through a weak reference. onTransact checks the interface
 * token for each known code, unpacks the arguments from the incoming parcel and posts them to the
 * bridge with sendMessage. When the bridge has been collected, the call is dropped but still
 * reported as handled. Codes 2 and 4 to 8 are read and then passed to CallbackStubs.unhandled with
 * false returned, and unknown codes fall back to Binder's own handling.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public final class MediaControllerCallbackStub extends Binder implements MediaControllerCallbackInterface {
    public static final int ZERO = 0;
    /**
     * The weak reference lets the bridge be collected while this stub is still registered, so
     * every forward first checks get() for null.
     */
    public final WeakReference<MediaSessionCallbackBridge> callbackRef;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, android.os.Parcel parcel, android.os.Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            // Binder's descriptor query: it replies with the descriptor string and, unlike the
            // other codes, performs no token check.
            case INTERFACE_TRANSACTION:
                parcel2.writeString("android.support.v4.media.session.IMediaControllerCallback");
                return true;
            case 1:
                // enforceInterface throws SecurityException when the parcel's token is not this
                // descriptor, before any argument is read.
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                String readString = parcel.readString();
                // An int flag precedes each optional parcelable: a nonzero flag means a Bundle
                // follows, and zero yields null.
                Bundle bundle = parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null;
                MediaSessionCallbackBridge mediaSessionCallbackBridge = (MediaSessionCallbackBridge) this.callbackRef.get();
                if (mediaSessionCallbackBridge != null) {
                    // Forwards the string and bundle to the bridge as message 1.
                    mediaSessionCallbackBridge.sendMessage(1, readString, bundle);
                }
                return true;
            case 2:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                // Nothing is read beyond the token before the code is handed to
                // CallbackStubs.unhandled.
                CallbackStubs.unhandled();
                return false;
            case 3:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                // Code 3 goes through onPlaybackStateChanged, which posts message 2 rather than 3.
                onPlaybackStateChanged(parcel.readInt() != 0 ? (PlaybackStateCompat) PlaybackStateCompat.CREATOR.createFromParcel(parcel) : null);
                return true;
            case 4:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                // The payload is still read from the parcel before the code is reported as
                // unhandled.
                if (parcel.readInt() != 0) {
                    android.support.v4.media.MediaMetadataCompat mediaMetadataCompat = (android.support.v4.media.MediaMetadataCompat) android.support.v4.media.MediaMetadataCompat.CREATOR.createFromParcel(parcel);
                }
                CallbackStubs.unhandled();
                return false;
            case 5:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                // The queue list is read and discarded before the code is reported as unhandled.
                parcel.createTypedArrayList(android.support.v4.media.session.MediaSessionCompat.QueueItem.CREATOR);
                CallbackStubs.unhandled();
                return false;
            case 6:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                if (parcel.readInt() != 0) {
                    CharSequence charSequence = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                }
                CallbackStubs.unhandled();
                return false;
            case 7:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                if (parcel.readInt() != 0) {
                    Bundle bundle2 = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
                }
                CallbackStubs.unhandled();
                return false;
            case 8:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                if (parcel.readInt() != 0) {
                    ParcelableVolumeInfo parcelableVolumeInfo = (ParcelableVolumeInfo) ParcelableVolumeInfo.CREATOR.createFromParcel(parcel);
                }
                CallbackStubs.unhandled();
                return false;
            case 9:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                // The int is boxed into the message as its object argument; the second argument is
                // null.
                int readInt = parcel.readInt();
                MediaSessionCallbackBridge mediaSessionCallbackBridge2 = (MediaSessionCallbackBridge) this.callbackRef.get();
                if (mediaSessionCallbackBridge2 != null) {
                    mediaSessionCallbackBridge2.sendMessage(9, readInt, null);
                }
                return true;
            case 10:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                // Reads and discards the int, then reports the code as handled without notifying
                // the bridge.
                parcel.readInt();
                return true;
            case 11:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                // Any nonzero int decodes as true; for example, 1 gives true and 0 gives false.
                boolean z = parcel.readInt() != 0;
                MediaSessionCallbackBridge mediaSessionCallbackBridge3 = (MediaSessionCallbackBridge) this.callbackRef.get();
                if (mediaSessionCallbackBridge3 != null) {
                    mediaSessionCallbackBridge3.sendMessage(11, z, null);
                }
                return true;
            case 12:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                int readInt2 = parcel.readInt();
                MediaSessionCallbackBridge mediaSessionCallbackBridge4 = (MediaSessionCallbackBridge) this.callbackRef.get();
                if (mediaSessionCallbackBridge4 != null) {
                    mediaSessionCallbackBridge4.sendMessage(12, readInt2, null);
                }
                return true;
            case 13:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                // Message 13 carries no arguments.
                MediaSessionCallbackBridge mediaSessionCallbackBridge5 = (MediaSessionCallbackBridge) this.callbackRef.get();
                if (mediaSessionCallbackBridge5 != null) {
                    mediaSessionCallbackBridge5.sendMessage(13, null, null);
                }
                return true;
            default:
                // Codes outside 1 to 13 and the interface query go to Binder's default handling.
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }

    public MediaControllerCallbackStub(MediaSessionCallbackBridge callback) {
        // Registers this object as the local implementation for the descriptor, so a same-process
        // lookup can return it directly.
        attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
        this.callbackRef = new WeakReference(callback);
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        // Also callable directly in-process, and posts the state as message 2 under the same null
        // check.
        MediaSessionCallbackBridge c = (MediaSessionCallbackBridge) this.callbackRef.get();
        if (c != null) {
            c.sendMessage(2, state, null);
        }
    }
}
