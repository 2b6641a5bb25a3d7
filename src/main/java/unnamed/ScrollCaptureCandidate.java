/*
 * Immutable record of one scroll capture candidate: a semantics node, its depth, its viewport
 * bounds in window coordinates and its layout node. toString lists all four in that order.
 */
package unnamed;

public final class ScrollCaptureCandidate {

    public final SemanticsItem node;

    public final int depth;

    public final IntBounds viewportBoundsInWindow;

    public final LayoutNode coordinates;

    public ScrollCaptureCandidate(
      SemanticsItem node,
      int depth,
      IntBounds viewportBoundsInWindow,
      LayoutNode coordinates
    ) {
          this.node = node;
          this.depth = depth;
          this.viewportBoundsInWindow = viewportBoundsInWindow;
          this.coordinates = coordinates;
    }

    @Override
    public String toString() {
      // Produces ScrollCaptureCandidate(node=..., depth=..., viewportBoundsInWindow=...,
      // coordinates=...), each value using its own toString.
      return "ScrollCaptureCandidate(node=" +
              this.node +
              ", depth=" +
              this.depth +
              ", viewportBoundsInWindow=" +
              this.viewportBoundsInWindow +
              ", coordinates=" +
              this.coordinates +
              ')';
    }

}
