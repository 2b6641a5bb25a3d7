/*
 * Tracks layout values per node for one owner view and decides which views need relayout or
 * redraw. applyValue walks a value up from a descendant layout node to the owner, transforming it
 * at each level, and stores the rounded result in valueByKey. snapshot refills that map from the
 * owner's node. invalidateNode pushes dirty state up through parent views, and resolveParent picks
 * the node whose tracker reports changes. mode 0 reads values from the layout node itself; any
 * other mode reads them from its inner node.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ConstraintTracker {
    public boolean changedX;
    public boolean dirty;
    public boolean needsLayout;
    public boolean needsMeasure;
    public boolean needsRedraw;
    public boolean needsInvalidate;
    public ViewNode parentNode;
    public final int mode;
    public final ViewNode owner;
    public final HashMap valueByKey;

    public ConstraintTracker(ViewNode viewNode, int mode) {
        this.mode = mode;
        this.owner = viewNode;
        this.dirty = true;
        this.valueByKey = new HashMap();
    }

    public static final void applyValue(ConstraintTracker constraintTracker, AbstractLambda abstractLambda, int value, LayoutNode layoutNode) {
        HashMap hashMap = constraintTracker.valueByKey;
        // The int is converted to float and its bits are placed in both halves of one long, so x
        // and y start equal. For example, 5 becomes 5.0f in the high and low 32 bits.
        long xBits = (long) Float.floatToRawIntBits((float) value);
        long yBits = (long) Float.floatToRawIntBits((float) value);
        long position = (xBits << 32) | (yBits & 4294967295L);
        LayoutNode node = layoutNode;
        // walk up towards the owner's node, translating the position at each level
        while (true) {
            // A node's transform is applied before stepping to its parent, so the starting node's
            // own transform also counts.
            switch (constraintTracker.mode) {
                case 0:
                    PaintSource paintSource = node.paintSource;
                    if (paintSource != null) {
                        GradientRecord gradient = (GradientRecord) paintSource;
                        float[] colors = gradient.colors();
                        if (!gradient.solid) {
                            position = ColorMath.applyStops(colors, position);
                        }
                    }
                    position = AlphaMath.applyAlpha(position, node.alpha);
                    break;
                default:
                    InnerNode innerNode = node.getInnerNode();
                    innerNode.getClass();
                    long packed = innerNode.packed;
                    // The inner node's two packed int halves are converted to floats and repacked
                    // before they are combined with the position.
                    position = AppConfig.combine(((long) Float.floatToRawIntBits((int) (packed >> 32))) << 32 | (((long) Float.floatToRawIntBits((int) (packed & 4294967295L))) & 4294967295L), position);
                    break;
            }
            node = node.parent;
            // A null parent throws here, so the owner's layout node must be an ancestor of the
            // starting node.
            node.getClass();
            if (node.equals(constraintTracker.owner.getLayoutNode())) {
                // FloatPropertyKey keys read the low half and all other keys read the high half.
                // An existing entry is merged with the new value through the key's function
                // instead of being replaced.
                int rounded = Math.round(abstractLambda instanceof FloatPropertyKey ? Float.intBitsToFloat((int) (position & 4294967295L)) : Float.intBitsToFloat((int) (position >> 32)));
                if (hashMap.containsKey(abstractLambda)) {
                    int intValue = ((Number) MapFactory.lookup(abstractLambda, hashMap)).intValue();
                    FloatPropertyKey floatPropertyKey = StandardFunctions.add;
                    rounded = ((Number) abstractLambda.function.invoke(intValue, rounded)).intValue();
                }
                hashMap.put(abstractLambda, rounded);
                return;
            } else if (constraintTracker.valuesOf(node).containsKey(abstractLambda)) {
                float lookedUpValue = constraintTracker.getValue(node, abstractLambda);
                long valueBits = (long) Float.floatToRawIntBits(lookedUpValue);
                position = (valueBits << 32) | (((long) Float.floatToRawIntBits(lookedUpValue)) & 4294967295L);
            }
        }
    }

    public final Map valuesOf(LayoutNode layoutnode) {
        // Mode 0 reads from the layout node; any other mode reads from its inner node, which
        // throws if the inner node is null.
        switch (this.mode) {
            case 0:
                return layoutnode.getStates().asMap();
            default:
                InnerNode innerNode = layoutnode.getInnerNode();
                innerNode.getClass();
                return innerNode.getStates().asMap();
        }
    }

    public final int getValue(LayoutNode layoutnode, AbstractLambda abstractLambda) {
        switch (this.mode) {
            case 0:
                return layoutnode.lookupValue(abstractLambda);
            default:
                InnerMeasure innerMeasure = layoutnode.getInnerNode();
                innerMeasure.getClass();
                return innerMeasure.lookupValue(abstractLambda);
        }
    }

    public final boolean isChanged() {
        // Only changedX, needsMeasure, needsRedraw and needsInvalidate count; needsLayout alone
        // does not mark the tracker as changed.
        return this.changedX || this.needsMeasure || this.needsRedraw || this.needsInvalidate;
    }

    public final boolean hasNode() {
        resolveParent();
        return this.parentNode != null;
    }

    public final void invalidateNode() {
        this.dirty = true;
        ViewNode ownerNode = this.owner;
        ViewNode parentView = ownerNode.getParentView();
        if (parentView == null) {
            return;
        }
        // changedX calls invalidateLayout on the parent. Only when changedX is false do
        // needsMeasure or needsLayout call requestLayout instead.
        if (this.changedX) {
            parentView.invalidateLayout();
        } else if (this.needsMeasure || this.needsLayout) {
            parentView.requestLayout();
        }
        if (this.needsRedraw) {
            ownerNode.invalidateLayout();
        }
        if (this.needsInvalidate) {
            ownerNode.requestLayout();
        }
        // Recurses into the parent's tracker, so dirtiness climbs until it reaches a view with no
        // parent view.
        parentView.getTracker().invalidateNode();
    }

    public final void snapshot() {
        HashMap hashMap = this.valueByKey;
        hashMap.clear();
        // Each call registers a new observer on the owner, then copies the current values of the
        // owner's node.
        LambdaSwitch lambdaSwitch = new LambdaSwitch(this, 0);
        ViewNode ownerNode = this.owner;
        ownerNode.addObserver(lambdaSwitch);
        hashMap.putAll(valuesOf(ownerNode.getLayoutNode()));
        this.dirty = false;
    }

    public final void resolveParent() {
        boolean changed = isChanged();
        ViewNode node = this.owner;

        // A tracker with its own changes resolves to its owner. Otherwise it uses the parent's
        // resolved node when that node has changes.
        if (!changed) {
            ViewNode parentView = node.getParentView();

            if (parentView == null) {
                return;
            }

            node = parentView.getTracker().parentNode;

            if (node == null || !node.getTracker().isChanged()) {
                ViewNode previous = this.parentNode;

                // With no usable candidate, a missing or already changed previous parentNode is
                // kept as it is.
                if (previous == null || previous.getTracker().isChanged()) {
                    return;
                }

                // Otherwise the previous node's parent tracker is resolved first and its result
                // adopted. The result is null if that parent view or tracker is absent.
                ViewNode previousParent = previous.getParentView();
                if (previousParent != null) {
                    ConstraintTracker tracker = previousParent.getTracker();
                    if (tracker != null) {
                        tracker.resolveParent();
                    }
                }

                previousParent = previous.getParentView();
                if (previousParent != null) {
                    ConstraintTracker tracker = previousParent.getTracker();
                    if (tracker != null) {
                        node = tracker.parentNode;
                    } else {
                        node = null;
                    }
                } else {
                    node = null;
                }
            }
        }

        this.parentNode = node;
    }
}
