/*
 * Abstract type that joins the LifecycleSource and ObserverHost contracts and adds no members of
 * its own.
 */
package unnamed;

public abstract class CompositeLifecycleObserver implements LifecycleSource, ObserverHost {
}
