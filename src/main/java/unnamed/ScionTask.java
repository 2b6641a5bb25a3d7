/*
 * Deferred measurement-client call whose action is chosen by kind, which the constructor used
 * fixes. Kind 0 clears a conditional user property with a Bundle, 1 fetches conditional user
 * properties into a receiver, and 2 sets the current screen from screen info. execute dispatches
 * on kind, and release detaches the receiver's callback for kind 1 only.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ScionTask extends ScionTaskBase {
    public final int kind;
    public final String origin;
    public final String name;
    /**
     * Holds a Bundle, a BundleReceiverStub or a ScreenInfo depending on kind, and execute casts it
     * back to that type.
     */
    public final Object payload;
    public final ScionService scion;

    public ScionTask(ScionService service, String str, String str1, Bundle bundle) {
        super(service, true);
        this.kind = 0;
        this.origin = str;
        this.name = str1;
        this.payload = bundle;
        Objects.requireNonNull(service);
        this.scion = service;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                MeasurementClient client = this.scion.measurementClient;
                // The client is checked for initialization before each call.
                Checks2.requireInitialized(client);
                client.clearConditionalUserProperty(this.origin, this.name, (Bundle) this.payload);
                return;
            case 1:
                MeasurementClient client2 = this.scion.measurementClient;
                Checks2.requireInitialized(client2);
                client2.getConditionalUserProperties(this.origin, this.name, (BundleReceiverStub) this.payload);
                return;
            default:
                MeasurementClient client3 = this.scion.measurementClient;
                Checks2.requireInitialized(client3);
                // This branch also passes the inherited source field.
                client3.setCurrentScreenByScionActivityInfo((ScreenInfo) this.payload, this.origin, this.name, this.source);
                return;
        }
    }

    @Override
    public void release() {
        switch (this.kind) {
            case 1:
                ((BundleReceiverStub) this.payload).setCallback(null);
                return;
            default:
                return;
        }
    }

    public ScionTask(ScionService service, String str, String str1, BundleReceiverStub callback) {
        super(service, true);
        this.kind = 1;
        this.origin = str;
        this.name = str1;
        this.payload = callback;
        Objects.requireNonNull(service);
        this.scion = service;
    }

    /**
     * Here origin and name take the two strings after the screen info, matching their order in the
     * kind 2 call.
     */
    public ScionTask(ScionService service, ScreenInfo screenInfo, String str, String str2) {
        super(service, true);
        this.kind = 2;
        this.payload = screenInfo;
        this.origin = str;
        this.name = str2;
        Objects.requireNonNull(service);
        this.scion = service;
    }
}
