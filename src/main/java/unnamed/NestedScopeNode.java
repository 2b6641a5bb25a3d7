/*
 * Job node that attaches to the parent job of the given producer. At construction it records
 * whether any ancestor reached through ParentLink handles reports handlesFailure, and that answer
 * becomes its own handlesFailure. It also completes on cancel, and complete finishes it with Unit.
 */
package unnamed;

public class NestedScopeNode extends JobCore implements CompletableNode {
    public final boolean isNestedParent;

    public NestedScopeNode(SuspendingProducer suspendingProducer) {
        super(true);
        attachToParent(suspendingProducer);
        boolean nested = false;
        ChildHandle handle = getParentHandle();
        OwnedNode parentLink = handle instanceof ParentLink ? (ParentLink) handle : null;
        if (parentLink != null) {
            JobCore owner = parentLink.getOwner();
            // Climbs owner by owner until one handles failure or a parent handle is not a
            // ParentLink; with no ParentLink at all, nested stays false.
            while (true) {
                if (owner.handlesFailure()) {
                    nested = true;
                    break;
                }
                ChildHandle ownerHandle = owner.getParentHandle();
                OwnedNode ownerLink = ownerHandle instanceof ParentLink ? (ParentLink) ownerHandle : null;
                if (ownerLink == null) {
                    break;
                } else {
                    owner = ownerLink.getOwner();
                }
            }
        }
        this.isNestedParent = nested;
    }

    @Override
    public final boolean handlesFailure() {
        return this.isNestedParent;
    }

    @Override
    public final boolean completesOnCancel() {
        return true;
    }

    public final boolean complete() {
        return tryComplete(Unit.INSTANCE);
    }
}
