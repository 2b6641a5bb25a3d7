/*
 * Fills in accessibility node info for one layout node hosted in an Android view. After the
 * original delegate initialises the info, the node is hidden when the owner's semantics state says
 * so. Its parent is set to the nearest qualifying ancestor's semantics id. Traversal-before and
 * traversal-after links from the semantics state maps are then added, pointing at an embedded
 * Android view when one has that id, and otherwise at a virtual id on ownerView.
 */
package unnamed;

import android.view.View;

public final class SemanticsAccessibilityDelegate extends AccessibilityDelegateBase {
    public final AndroidOwner owner;
    public final LayoutNode layoutNode;
    public final AndroidOwner ownerView;

    public SemanticsAccessibilityDelegate(AndroidOwner androidOwner, LayoutNode layoutNode, AndroidOwner androidOwner2) {
        super();
        this.owner = androidOwner;
        this.layoutNode = layoutNode;
        this.ownerView = androidOwner2;
    }

    @Override
    public final void populateNodeInfo(View host, NodeInfoHolder info) {
        this.originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        final SemanticsState semanticsState = this.owner.semanticsState;
        if (semanticsState.isHiddenFromUser()) {
            info.nodeInfo.setVisibleToUser(false);
        }

        // Find the closest ancestor that carries semantics
        LayoutNode parentLayoutNode = this.layoutNode.getParent();
        Integer parentSemanticsId = null;
        while (true) {
            if (parentLayoutNode == null) {
                parentLayoutNode = null;
                break;
            }
            // An ancestor qualifies when its nodes report has(8); if none does, the walk ends at
            // null.
            if (parentLayoutNode.nodes.has(8)) break;
            parentLayoutNode = parentLayoutNode.getParent();
        }

        if (parentLayoutNode != null) {
            parentSemanticsId = parentLayoutNode.semanticsId;
        }

        // The root node and a missing parent both map to the host view (-1)
        int parentId = parentSemanticsId == null
                || parentSemanticsId == this.owner.getSemanticsOwner().getRootNode().id ? -1 : parentSemanticsId;
        // The holder records the same parent id that is passed to setParent.
        info.parentVirtualId = parentId;

        info.nodeInfo.setParent(this.ownerView, parentId);

        int id = this.layoutNode.semanticsId;
        // A value of -1 from the map means no traversal-before target, and the block is skipped.
        int traversalBefore = semanticsState.idToBeforeMap.get(id);
        if (traversalBefore != -1) {
            // A real embedded view is preferred; otherwise the link uses the target's virtual id
            // under ownerView.
            AndroidViewHolder androidViewHolder = ResultUtils.getViewById(this.owner.getAndroidViewsHandler$ui(), traversalBefore);
            if (androidViewHolder != null) {
                info.nodeInfo.setTraversalBefore(androidViewHolder);
            } else {
                info.nodeInfo.setTraversalBefore(this.ownerView, traversalBefore);
            }
            AndroidOwner androidOwner = this.owner;
            AndroidOwner.addTraversalIds(androidOwner, id, info.nodeInfo, semanticsState.traversalBeforeKey);
        }

        int traversalAfter = semanticsState.idToAfterMap.get(id);
        // Mirrors the before case using idToAfterMap and traversalAfterKey.
        if (traversalAfter != -1) {
            AndroidViewHolder androidViewHolder2 = ResultUtils.getViewById(this.owner.getAndroidViewsHandler$ui(), traversalAfter);
            if (androidViewHolder2 != null) {
                info.nodeInfo.setTraversalAfter(androidViewHolder2);
            } else {
                info.nodeInfo.setTraversalAfter(this.ownerView, traversalAfter);
            }
            AndroidOwner androidOwner2 = this.owner;
            AndroidOwner.addTraversalIds(androidOwner2, id, info.nodeInfo, semanticsState.traversalAfterKey);
        }
    }
}
