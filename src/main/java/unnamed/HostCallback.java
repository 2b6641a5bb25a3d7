/*
 * Ignores both arguments and, on every call, calls d(2) then e(22) on the TvSession reached
 * through the host's i object.
 */
package unnamed;

public final class HostCallback implements cb6 {
    public final fc6 host;

    public HostCallback(fc6 host) {
        this.host = host;
    }

    @Override
    public final void a(br0 data, ValueState state) {
        TvSession tvSession = ((oh3) host.i).o;
        tvSession.d(2);
        tvSession.e(22);
    }
}
