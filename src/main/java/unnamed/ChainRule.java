/*
 * Layout rule for a ChainGroup widget that turns the group into one dependency node. The node
 * waits on one edge of each member widget and resolves to the smallest or largest of those edge
 * positions plus the group's padding. addDependencies wires the graph edges and picks the axis and
 * edge from chainStyle, and measure computes the position once the dependencies have positions.
 * applyResolvedSize copies the result to the widget's X or Y, and reset drops the runner and
 * clears the node.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainRule extends WidgetRule {
    public ChainRule(ConstraintSet widgetFrame) {
        super(widgetFrame);
    }

    /**
     * Makes target depend on this rule's node, recording the edge on both sides so each node lists
     * the other.
     */
    public final void addDependency(LayoutNode2 target) {
        LayoutNode2 chainNode = this.node;
        chainNode.dependents.add(target);
        target.dependencies.add(chainNode);
    }

    /**
     * Styles 0 and 1 follow each member's horizontal start or end, and styles 2 and 3 follow the
     * vertical start or end. Afterwards the group's own start and end nodes on the same axis are
     * made dependents of the chain node. A chainStyle outside 0 to 3 only sets resolved and adds
     * no edges.
     */
    @Override // unnamed.WidgetRule
    public final void addDependencies() {
        ConstraintSet widget = this.widget;
        if (widget instanceof ChainGroup) {
            this.node.resolved = true;
            LayoutNode2 chainNode = this.node;
            ArrayList dependencies = chainNode.dependencies;
            ChainGroup chainGroup = (ChainGroup) widget;
            int chainStyle = chainGroup.chainStyle;
            boolean includeGone = chainGroup.includeGone;
            // A visibility of 8 marks a gone widget, skipped unless gone widgets are included
            if (chainStyle == 0) {
                // Node types 4 to 7 pair one-to-one with chainStyle 0 to 3.
                chainNode.type = 4;
                for (int i = 0; i < chainGroup.count; i++) {
                    ConstraintSet child = chainGroup.widgets[i];
                    if (includeGone || child.visibility != 8) {
                        LayoutNode2 childNode = child.horizontal.start;
                        childNode.dependents.add(this.node);
                        dependencies.add(childNode);
                    }
                }
                // The group's own horizontal edges are registered as dependents of the chain node,
                // not as its dependencies.
                addDependency(this.widget.horizontal.start);
                addDependency(this.widget.horizontal.end);
            } else if (chainStyle == 1) {
                chainNode.type = 5;
                for (int i = 0; i < chainGroup.count; i++) {
                    ConstraintSet child = chainGroup.widgets[i];
                    if (includeGone || child.visibility != 8) {
                        LayoutNode2 childNode = child.horizontal.end;
                        childNode.dependents.add(this.node);
                        dependencies.add(childNode);
                    }
                }
                addDependency(this.widget.horizontal.start);
                addDependency(this.widget.horizontal.end);
            } else if (chainStyle == 2) {
                chainNode.type = 6;
                for (int i = 0; i < chainGroup.count; i++) {
                    ConstraintSet child = chainGroup.widgets[i];
                    if (includeGone || child.visibility != 8) {
                        LayoutNode2 childNode = child.vertical.start;
                        childNode.dependents.add(this.node);
                        dependencies.add(childNode);
                    }
                }
                addDependency(this.widget.vertical.start);
                addDependency(this.widget.vertical.end);
            } else if (chainStyle == 3) {
                chainNode.type = 7;
                for (int i = 0; i < chainGroup.count; i++) {
                    ConstraintSet child = chainGroup.widgets[i];
                    if (includeGone || child.visibility != 8) {
                        LayoutNode2 childNode = child.vertical.end;
                        childNode.dependents.add(this.node);
                        dependencies.add(childNode);
                    }
                }
                addDependency(this.widget.vertical.start);
                addDependency(this.widget.vertical.end);
            }
        }
    }

    /**
     * Styles 0 and 1 write resolvedX, and every other style, including values outside 0 to 3,
     * writes resolvedY. A widget that is not a ChainGroup is left untouched.
     */
    @Override // unnamed.WidgetRule
    public final void applyResolvedSize() {
        ConstraintSet widget = this.widget;
        if (widget instanceof ChainGroup) {
            int chainStyle = ((ChainGroup) widget).chainStyle;
            if (chainStyle == 0 || chainStyle == 1) {
                widget.resolvedX = this.node.position;
            } else {
                widget.resolvedY = this.node.position;
            }
        }
    }

    /**
     * Drops the runner reference and clears the node's state.
     */
    @Override // unnamed.WidgetRule
    public final void reset() {
        this.runner = null;
        this.node.clear();
    }

    /**
     * Scans every dependency position for the minimum and the maximum. Start-edge styles 0 and 2
     * resolve to the minimum plus padding, and any other style resolves to the maximum plus
     * padding. Example: positions 10, 40 and 25 with padding 5 resolve to 15 for style 0 and 45
     * for style 1. With no dependencies min stays -1 and max stays 0, giving padding - 1 or
     * padding. The cast assumes the widget is a ChainGroup.
     */
    @Override // unnamed.WidgetRule
    public final void measure(LayoutPass pass) {
        ChainGroup chainGroup = (ChainGroup) this.widget;
        int chainStyle = chainGroup.chainStyle;
        ArrayList dependencies = this.node.dependencies;
        int size = dependencies.size();
        // -1 marks that no minimum has been seen yet.
        int min = -1;
        int max = 0;
        int i = 0;
        while (i < size) {
            int position = ((LayoutNode2) dependencies.get(i)).position;
            if (min == -1 || position < min) {
                min = position;
            }
            if (max < position) {
                max = position;
            }
            i++;
        }
        if (chainStyle == 0 || chainStyle == 2) {
            this.node.resolve(min + chainGroup.padding);
        } else {
            this.node.resolve(max + chainGroup.padding);
        }
    }

    /**
     * Reports false unconditionally, whatever the chain style.
     */
    @Override // unnamed.WidgetRule
    public final boolean isSolvable() {
        return false;
    }
}
