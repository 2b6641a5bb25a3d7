package unnamed;

import java.util.HashSet;

/**
 * A {@link ProvisionHandler} that tracks multiple {@link ProvisionListener ProvisionListeners}.
 *
 * <p>Only the first registered listener starts provisioning; all registered listeners are notified
 * when provisioning fails.
 */
public final class ProvisioningCoordinator implements ProvisionHandler {
  public final HashSet<ProvisionListener> listeners = new HashSet<>();
  public ProvisionListener currentListener;

  @Override
  public final void requestProvision(ProvisionListener listener) {
    // This is a set, so a listener that registers twice is notified only once.
    listeners.add(listener);

    // Provisioning is already running. A later listener only waits for the error notification.
    if (currentListener != null) {
      return;
    }

    currentListener = listener;
    listener.provision();
  }

  @Override
  public final void notifyProvisionError(Exception error, boolean cancelled) {
    currentListener = null;

    // The listeners are copied and the set is cleared before any callback, and currentListener is
    // already null. A listener that requests again from inside its callback therefore starts a
    // fresh round.
    FrozenList recipients = FrozenList.copyOf(listeners);
    listeners.clear();
    ReadOnlyListIterator iterator = recipients.listIterator(0);
    while (iterator.hasNext()) {
      ((ProvisionListener) iterator.next()).onProvisionError(error, cancelled);
    }
  }
}
