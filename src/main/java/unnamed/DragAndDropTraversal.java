/*
 * Visitor for a traversal that returns a TraversalResult for each visited object. The constructor
 * used fixes the mode, and both modes work on the shared DragState session.
 */
package unnamed;

public final class DragAndDropTraversal extends LambdaBase2 implements Function1 {
    // 0: checks target nodes at the start of a session, 1: checks events
    public final int mode;
    public final DragState session;

    public DragAndDropTraversal(DragSessionContext context, DragAndDropNode node, DragState session) {
        super(1);
        this.mode = 0;
        this.session = session;
    }

    public DragAndDropTraversal(DragState session) {
        super(1);
        this.mode = 1;
        this.session = session;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        TraversalResult defaultResult = TraversalResult.ContinueTraversal;
        DragState session = this.session;
        switch (mode) {
            case 0:
                DragAndDropNode node = (DragAndDropNode) object;
                // A node whose u flag is false is skipped together with its whole subtree.
                if (!node.u) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                // A leftover w is reported through DragLog.fail, and w is then cleared in either
                // case.
                if (node.w != null) {
                    DragLog.fail("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                node.w = null;
                session.value = session.value;
                return defaultResult;

            default:
                // Any mode other than 0 lands here. The first event with x set clears
                // session.value and stops the traversal; otherwise the traversal continues.
                DragEvent event = (DragEvent) object;
                if (event.x) {
                    session.value = false;
                    return TraversalResult.CancelTraversal;
                }
                return defaultResult;
        }
    }
}
