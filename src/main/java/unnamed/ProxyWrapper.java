package unnamed;

public final class ProxyWrapper extends ScopedComponent {
    public ProxyWrapper(ComponentHost host) {
        super(host);
    }
}
