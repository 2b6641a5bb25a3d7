/*
 * Subclass of mvb that only passes the given svb service to the superclass constructor.
 */
package unnamed;

public final class ServiceWrapper extends mvb {
    public ServiceWrapper(svb service) {
        super(service);
    }
}
