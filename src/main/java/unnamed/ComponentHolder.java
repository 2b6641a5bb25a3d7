/*
 * Builds the generated component lazily with double-checked locking: the volatile field is read
 * without the lock, and createComponents runs under the lock only while the field is still null.
 */
package unnamed;

public final class ComponentHolder implements ComponentManager {

  public final Object lock = new Object();
  public final ObjectWrapper componentFactory;

  public volatile GeneratedComponent component;

  public ComponentHolder(ObjectWrapper componentFactory) {
    this.componentFactory = componentFactory;
  }

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = componentFactory.createComponents();
        }
      }
    }
    return component;
  }
}
