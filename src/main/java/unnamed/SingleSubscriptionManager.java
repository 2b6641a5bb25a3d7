/*
 * Manages at most one subscription at a time, plus a pair of SnapshotNode buffers that recycle
 * swaps under the base class lock. The constructor registers a Listener with SnapshotRegistry and
 * builds the Scheduler around it. manage records the subscription and always returns the same
 * subscriptionFlow. reset, release and clear drop pendingSnapshot and spare, so the next recycle
 * publishes a null snapshot and clears head.
 */
package unnamed;

import java.util.Collection;

public final class SingleSubscriptionManager extends SubscriptionManagerBase {
  public final Scheduler scheduler;

  public Subscription subscription;
  public SnapshotNode head;
  public Object snapshot;
  public Object pendingSnapshot;
  public SnapshotNode spare;

  public final SnapshotFlow subscriptionFlow = new SnapshotFlow(this, 27);

  public SingleSubscriptionManager() {
    super(7);
    final Listener receiver = new Listener(this, 4);

    SnapshotRegistry.register(SnapshotRegistry.DEFAULT);

    // The append and the reassignment of the registry's listener collection both happen while
    // holding SnapshotRegistry.LOCK.
    synchronized (SnapshotRegistry.LOCK) {
      SnapshotRegistry.listeners =
          CollectionUtils.append((Collection) SnapshotRegistry.listeners, receiver);
    }

    this.scheduler = new Scheduler(receiver, 26);
  }

  @Override
  public final SubscriptionFlow manage(Subscription subscription) {
    // A different subscription only logs a warning; it still replaces the stored one.
    if ((this.subscription != null) && !this.subscription.equals(subscription)) {
      Logs.warn(
          "Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
    }
    this.subscription = subscription;
    return subscriptionFlow;
  }

  @Override
  public final void reset(CloseReason reason) {
    this.subscription = null;
    this.pendingSnapshot = null;
    this.spare = null;

    recycle();
  }

  @Override
  public final void release(Subscription subscription) {
    this.pendingSnapshot = null;
    this.spare = null;
  }

  /**
   * Publishes pendingSnapshot as snapshot, then swaps the buffers: head becomes the old spare, and
   * spare becomes the old head, or a new node if head was null. With no spare, head is cleared
   * instead.
   */
  @Override
  public final void recycle() {
    synchronized (lock) {
      this.snapshot = this.pendingSnapshot;

      if (this.spare == null) {
        this.head = null;
      } else {
        if (this.head == null) {
          final SnapshotNode sharedNode = NodePool.SHARED;
          this.head = new SnapshotNode();
        }
        final var target = this.head;

        this.head = this.spare;
        this.spare = target;
      }
    }
  }

  @Override
  public final void clear() {
    // The scheduler is cancelled first. subscription, snapshot and head are then cleared under the
    // same lock that recycle uses.
    this.scheduler.cancel();
    this.pendingSnapshot = null;
    this.spare = null;

    synchronized (lock) {
      this.subscription = null;
      this.snapshot = null;
      this.head = null;
    }
  }
}
