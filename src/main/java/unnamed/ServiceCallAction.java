/*
 * Sends a named request with a token to a remote service and ties the caller's CompletionSource to
 * the reply, in one of two ways chosen by mode. Mode 0 sends transaction 14 and keeps a single
 * pending result on the manager, failing any earlier one. Other modes number each call from the
 * manager's counter, register the result under that id and send transaction 9 carrying the id.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;

public final class ServiceCallAction implements ClientCall {
    public final int mode;
    public final RemoteServiceManager manager;
    public final String name;
    public final String token;
    @Override
    public void accept(Object o, Object o2) {
        switch (mode) {
            case 0: {
                BaseServiceClient client = (ServiceClient) o;
                CompletionSource result = (CompletionSource) o2;
                manager.prepareCall();
                BaseProxy service = (ServiceProxy) client.getService();
                Parcel parcel = service.obtainData();
                // Parcel layout for transaction 14: name, token, then the int 0.
                parcel.writeString(name);
                parcel.writeString(token);
                int marker = ParcelHelper.MARKER;
                parcel.writeInt(0);
                service.sendCall(14, parcel);
                // Both the null test and the replacement happen under manager.lock, so another
                // accept cannot interleave between them; an earlier result is failed with 2477
                // before being overwritten.
                synchronized (manager.lock) {
                    // a newer request replaces the pending one
                    if (manager.pendingResult != null) {
                        manager.failPending(2477);
                    }
                    manager.pendingResult = result;
                }
                break;
            }
            default: {
                BaseServiceClient client = (ServiceClient) o;
                CompletionSource result = (CompletionSource) o2;
                HashMap pendingCalls = manager.pendingCalls;
                // incrementAndGet gives each call its own id; a counter at 5 yields 6 for this
                // call.
                long callId = manager.callCounter.incrementAndGet();
                manager.prepareCall();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The result is registered before the transaction is sent, so an entry already
                    // exists for the id when the call goes out.
                    synchronized (pendingCalls) {
                        pendingCalls.put(callId, result);
                    }
                    BaseProxy service = (ServiceProxy) client.getService();
                    Parcel parcel = service.obtainData();
                    parcel.writeString(name);
                    parcel.writeString(token);
                    // Transaction 9 carries name, token and then the call id under which the
                    // result is registered.
                    parcel.writeLong(callId);
                    service.sendCall(9, parcel);
                } catch (RemoteException e) {
                    synchronized (pendingCalls) {
                        // Long.valueOf matches the Long key that put autoboxed; the entry is
                        // dropped and the error is delivered to the caller's CompletionSource.
                        pendingCalls.remove(Long.valueOf(callId));
                    }
                    result.setError(e);
                }
            }
        }
    }

    /**
     * eventName is stored as name; i selects the mode, with 0 for the single-pending form and any
     * other value for the numbered form.
     */
    public ServiceCallAction(RemoteServiceManager manager, String eventName, String token, int i) {
        this.mode = i;

        this.manager = manager;
        this.name = eventName;
        this.token = token;
    }
}
