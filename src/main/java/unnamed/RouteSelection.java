/*
 * Tracks one route's selection state and mirrors it into a RouteSession through numbered posts: 3
 * on attach, 4 on detach and 6 on unselect. Callbacks that arrive while no session is attached are
 * kept in selected, pendingIndex and pendingReason, and attach replays them once a session and an
 * id exist. detach clears session and selectionId, so later callbacks fall back to the pending
 * fields.
 */
package unnamed;

import android.os.Bundle;

/** Route selection bound to a controller session. */
public final class RouteSelection extends StateListener implements RouteSelectable {
  public final RouteOwner owner;
  public final String routeId;
  public final String routeGroupId;
  public RouteSession session;
  public int selectionId;
  public boolean selected;
  /**
   * -1 means no pending index. The constructor sets it, and it is reset after each replay.
   */
  public int pendingIndex;
  /**
   * 0 means no pending reason. While no session is attached, onError adds reasons together here.
   */
  public int pendingReason;

  public RouteSelection(RouteOwner owner, String routeId, String routeGroupId) {
    this.owner = owner;
    this.pendingIndex = -1;
    this.routeId = routeId;
    this.routeGroupId = routeGroupId;
  }

  @Override
  public final int getSelectionId() {
    return selectionId;
  }

  /** Attach to a controller session. */
  @Override
  public final void attach(RouteSession session) {
    this.session = session;
    // Each attach takes a fresh id from the session counter. The post carries the session's next
    // sequence number and this id.
    int id = session.nextId++;
    Bundle bundle = new Bundle();
    bundle.putString("routeId", routeId);
    bundle.putString("routeGroupId", routeGroupId);
    session.post(3, session.sequence++, id, null, bundle);
    // selectionId is stored before the replay below because setPendingIndex and addPendingReason
    // read the field rather than the local id.
    this.selectionId = id;

    // Replay happens only if onComplete has run. The pending index and reason are each sent once
    // and then cleared to their none values.
    if (selected) {
      session.select(id);
      if (pendingIndex >= 0) {
        session.setPendingIndex(selectionId, pendingIndex);
        pendingIndex = -1;
      }
      if (pendingReason != 0) {
        session.addPendingReason(selectionId, pendingReason);
        pendingReason = 0;
      }
    }
  }

  /** Detach from session. */
  @Override
  public final void detach() {
    if (session != null) {
      int id = selectionId;

      session.post(4, session.sequence++, id, null, null);
      session = null;
      selectionId = 0;
    }
  }

  @Override
  public final void onReset() {
    owner.routes.remove(this);
    detach();
    owner.update();
  }

  @Override
  public final void onComplete() {
    selected = true;
    if (session != null) session.select(selectionId);
  }

  /**
   * While detached, the latest index wins and any accumulated reason is dropped.
   */
  @Override
  public final void onProgress(int index) {
    if (session != null) {
      session.setPendingIndex(selectionId, index);
    } else {
      pendingIndex = index;
      pendingReason = 0;
    }
  }

  @Override
  public final void onDismiss() {
    onDismissWith(0);
  }

  @Override
  public final void onDismissWith(int flags) {
    // selected becomes false even when detached, so a later attach does not reselect. Any pending
    // index and reason are kept.
    selected = false;
    if (session != null) {
      int id = selectionId;
      Bundle bundle = new Bundle();
      bundle.putInt("unselectReason", flags);
      session.post(6, session.sequence++, id, null, bundle);
    }
  }

  /**
   * While detached, reasons accumulate: onError(2) followed by onError(3) leaves 5, which attach
   * sends if the route is selected.
   */
  @Override
  public final void onError(int pendingReason) {
    if (session != null) {
      session.addPendingReason(selectionId, pendingReason);
    } else {
      this.pendingReason += pendingReason;
    }
  }
}
