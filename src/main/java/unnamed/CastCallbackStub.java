/*
 * Decodes incoming Binder transactions into calls on abstract callbacks that subclasses implement.
 * The kind passed to the constructor picks both the interface descriptor given to ListenerStub and
 * the decoding table in onTransact. Kind 0 accepts only code 1, which carries a Bundle, while
 * every other kind maps codes 1 to 15 to the listener methods. Each branch reads its arguments in
 * the exact order the sender wrote them, calls enforceNoDataAvail, and only then invokes the
 * callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class CastCallbackStub extends ListenerStub {
    /**
     * Fixed at construction and read on every transaction; it selects the descriptor in the
     * constructor and the decoding branch in onTransact.
     */
    public final int kind;

    public CastCallbackStub(final int kind) {
        // Kind 1 is the device controller listener; any other kind is the bundle callback.
        super(kind == 1 ? "com.google.android.gms.cast.internal.ICastDeviceControllerListener" : "com.google.android.gms.cast.internal.IBundleCallback", 2);
        this.kind = kind;
    }

    @Override
    public final boolean onTransact(final int code, final Parcel parcel, final Parcel reply) {
        final int kind = this.kind;
        // Serves two roles: the handled result for kind 0 and the boolean argument decoded for
        // code 2; it starts false, so both default to false.
        boolean b = false;
        switch (kind) {
            case 0: {
                // Any code other than 1 returns false, which tells Binder the transaction was not
                // handled.
                if (code == 1) {
                    final Bundle bundle = (Bundle) ParcelUtils.createParcelable(parcel, Bundle.CREATOR);
                    ParcelUtils.enforceNoDataAvail(parcel);
                    this.onBundleReceived(bundle);
                    b = true;
                }
                return b;
            }
            default: {
                // Unlisted codes return false; each listed code breaks out after its callback and
                // reaches the shared return true.
                switch (code) {
                    default: {
                        return false;
                    }
                    case 15: {
                        final int state = parcel.readInt();
                        ParcelUtils.enforceNoDataAvail(parcel);
                        this.onPlaybackStateChanged(state);
                        break;
                    }
                    case 14: {
                        final int status = parcel.readInt();
                        ParcelUtils.enforceNoDataAvail(parcel);
                        this.onSessionStatus(status);
                        break;
                    }
                    case 13: {
                        final Volume volume = (Volume) ParcelUtils.createParcelable(parcel, Volume.CREATOR);
                        ParcelUtils.enforceNoDataAvail(parcel);
                        this.onDeviceVolumeChanged(volume);
                        break;
                    }
                    case 12: {
                        final ApplicationStatusInfo applicationStatusInfo = (ApplicationStatusInfo) ParcelUtils.createParcelable(parcel, ApplicationStatusInfo.CREATOR);
                        ParcelUtils.enforceNoDataAvail(parcel);
                        this.onApplicationStatusChanged(applicationStatusInfo);
                        break;
                    }
                    case 11: {
                        // The leading string is read only to move past it, since parcel fields
                        // must be consumed in order; its value is discarded.
                        parcel.readString();
                        final long time = parcel.readLong();
                        ParcelUtils.enforceNoDataAvail(parcel);
                        this.onRemoteTimeUpdated(time);
                        break;
                    }
                    case 10: {
                        parcel.readString();
                        final long time = parcel.readLong();
                        final int status = parcel.readInt();
                        ParcelUtils.enforceNoDataAvail(parcel);
                        // The int read last is passed as the first argument and the long second,
                        // so reading order and argument order differ here.
                        this.onMediaStatusChanged(status, time);
                        break;
                    }
                    case 9: {
                        final int input = parcel.readInt();
                        ParcelUtils.enforceNoDataAvail(parcel);
                        this.onActiveInputChanged(input);
                        break;
                    }
                    case 8: {
                        final int status = parcel.readInt();
                        ParcelUtils.enforceNoDataAvail(parcel);
                        this.onRouteStatus(status);
                        break;
                    }
                    case 7: {
                        final int state = parcel.readInt();
                        ParcelUtils.enforceNoDataAvail(parcel);
                        this.onStandbyStateChanged(state);
                        break;
                    }
                    case 6: {
                        final String namespace = parcel.readString();
                        final byte[] byteArray = parcel.createByteArray();
                        ParcelUtils.enforceNoDataAvail(parcel);
                        this.onMessageReceived(namespace, byteArray);
                        break;
                    }
                    case 5: {
                        final String first = parcel.readString();
                        final String second = parcel.readString();
                        ParcelUtils.enforceNoDataAvail(parcel);
                        this.onSessionEnded(first, second);
                        break;
                    }
                    case 4: {
                        // A string, a double and an int are read and dropped so the parcel is
                        // fully consumed before enforceNoDataAvail; onDeviceReady receives none of
                        // them.
                        parcel.readString();
                        parcel.readDouble();
                        final int flags = ParcelUtils.FLAGS;
                        parcel.readInt();
                        ParcelUtils.enforceNoDataAvail(parcel);
                        this.onDeviceReady();
                        break;
                    }
                    case 3: {
                        final int reason = parcel.readInt();
                        ParcelUtils.enforceNoDataAvail(parcel);
                        this.onApplicationDisconnected(reason);
                        break;
                    }
                    case 2: {
                        final ApplicationMetadata applicationMetadata = (ApplicationMetadata) ParcelUtils.createParcelable(parcel, ApplicationMetadata.CREATOR);
                        final String first = parcel.readString();
                        final String second = parcel.readString();
                        // Any nonzero int decodes as true and zero as false, so 1 and -1 both give
                        // true.
                        if (parcel.readInt() != 0) {
                            b = true;
                        }
                        ParcelUtils.enforceNoDataAvail(parcel);
                        this.onApplicationConnected(applicationMetadata, first, second, b);
                        break;
                    }
                    case 1: {
                        final int errorCode = parcel.readInt();
                        ParcelUtils.enforceNoDataAvail(parcel);
                        this.onError(errorCode);
                        break;
                    }
                }
                return true;
            }
        }
    }

    public abstract void onActiveInputChanged(final int p0);

    /**
     * Receives the metadata, then the two strings in the order they were read, then the flag
     * decoded from the trailing int.
     */
    public abstract void onApplicationConnected(final ApplicationMetadata p0, final String p1, final String p2, final boolean p3);

    public abstract void onApplicationDisconnected(final int p0);

    public abstract void onApplicationStatusChanged(final ApplicationStatusInfo p0);

    /**
     * Only reached for kind 0 with code 1; the listener kinds never call it.
     */
    public abstract void onBundleReceived(final Bundle p0);

    /**
     * Called for code 4 with no arguments; the values in that transaction are read and discarded.
     */
    public abstract void onDeviceReady();

    public abstract void onDeviceVolumeChanged(final Volume p0);

    public abstract void onError(final int p0);

    /**
     * The first argument is the int status and the second the long time, both taken from code 10.
     */
    public abstract void onMediaStatusChanged(final int p0, final long p1);

    public abstract void onMessageReceived(final String p0, final byte[] p1);

    public abstract void onPlaybackStateChanged(final int p0);

    /**
     * Called for code 11 with the long time only; the string before it is skipped.
     */
    public abstract void onRemoteTimeUpdated(final long p0);

    public abstract void onRouteStatus(final int p0);

    public abstract void onSessionEnded(final String p0, final String p1);

    public abstract void onSessionStatus(final int p0);

    public abstract void onStandbyStateChanged(final int p0);
}
