/*
 * Receives incoming binder transactions for a remote callback, decoding the payload of each known
 * code and acknowledging it with an empty success reply. Each RemoteCallback method in this class
 * has an empty body, so nothing is done with the decoded values or with direct calls.
 */
package unnamed;

import android.os.Parcel;

public final class CallbackStub extends BaseBinder implements RemoteCallback {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 2:
                // Code 2 carries a binder, turned into a Session, followed by one string.
                Session.fromBinder(data.readStrongBinder());
                data.readString();
                ParcelUtil.ensureConsumed(data);
                break;
            case 3:
                // Code 3 has no arguments to read.
                break;
            case 4:
                // Codes 4 and 5 carry an int array and a byte array; codes 6 and 7 carry a single
                // int.
                data.createIntArray();
                ParcelUtil.ensureConsumed(data);
                break;
            case 5:
                data.createByteArray();
                ParcelUtil.ensureConsumed(data);
                break;
            case 6:
                data.readInt();
                ParcelUtil.ensureConsumed(data);
                break;
            case 7:
                data.readInt();
                ParcelUtil.ensureConsumed(data);
                break;
            case 8:
                // Code 8 carries a binder followed by two strings.
                Session.fromBinder(data.readStrongBinder());
                data.readString();
                data.readString();
                ParcelUtil.ensureConsumed(data);
                break;
            default:
                return false;
        }
        // Reached only for handled codes; writes the no-exception header a caller reads before any
        // result.
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSessionUpdate(Session session) {
    }

    /**
     * Passes the interface descriptor and initial value straight to BaseBinder.
     */
    public CallbackStub(String descriptor, int initialData) {
        super(descriptor, initialData);
    }

    @Override
    public final void onError(int result) {
    }

    @Override
    public final void onProgress(int bytesRemaining) {
    }

    @Override
    public final void onData(byte[] chunk) {
    }

    @Override
    public final void onBegin() {
    }
}
