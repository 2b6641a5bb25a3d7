/*
 * Keeps the registries a constraint solver works with: nodes keyed by arbitrary objects, generated
 * helper nodes and a variable map, plus pending and ordered lists and a dirty flag. Construction
 * seeds nodeMap with a root node under key 0, so a lookup of that key returns the root.
 * getOrCreateNode fetches or makes nodes on demand. getOrCreateWidget builds on it to attach a
 * WidgetNode to a named node. getOrCreateHelper builds a helper type chosen from an index and
 * files it under a freshly generated key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConstraintSolverState {
    public final DensityConverter owner;
    public final HashMap nodeMap;
    public final HashMap helperMap;
    public final HashMap variableMap;
    public final ConstraintNode root;
    public long debugName;
    public boolean resetOnLayout;
    public int helperCount;
    public final ArrayList pending;
    public final ArrayList ordered;
    public boolean isDirty;
    public Updater updater;

    public ConstraintSolverState(DensityConverter flowReflow) {
        this.owner = flowReflow;
        this.nodeMap = new HashMap();
        this.helperMap = new HashMap();
        this.variableMap = new HashMap();
        this.root = new ConstraintNode(this);
        this.debugName = Bounds.of(0, 0, 0, 0, 15);
        this.resetOnLayout = true;
        this.helperCount = 0;
        this.pending = new ArrayList();
        this.ordered = new ArrayList();
        this.isDirty = true;
        this.updater = new Updater(this, 27);
        ConstraintNode root = this.root;
        Integer value = 0;
        // The root's key is set before it is stored, so the node and its map entry agree; the
        // boxed 0 matches any later Integer 0 lookup.
        root.key = value;
        this.nodeMap.put(value, root);
    }

    public final void addPending(Object object) {
        this.pending.add(object);
        // Every addition marks the state dirty, so later work sees the pending list as changed.
        this.isDirty = true;
    }

    public final ConstraintNode getOrCreateNode(final Object object) {
        final HashMap nodeMap = this.nodeMap;
        Node value = (Node) nodeMap.get(object);
        if (value == null) {
            value = new ConstraintNode(this);
            nodeMap.put(object, value);
            ((ConstraintNode)value).key = object;
        }
        // If the map already holds a Node under this key that is not a ConstraintNode, the result
        // is null rather than a cast failure.
        return (ConstraintNode)((value instanceof ConstraintNode) ? value : null);
    }

    public final int roundToInt(final Float n) {
        // Unboxes the Float, so a null argument throws; rounds half up, e.g. 2.5f gives 3 and
        // -2.5f gives -2.
        return Math.round(n);
    }

    public final WidgetNode getOrCreateWidget(final int n, final String s) {
        final ConstraintNode orCreateNode = this.getOrCreateNode(s);
        final Applicable applicable = orCreateNode.applicable;
        // An existing WidgetNode is reused as is, keeping its old id and name even if n differs.
        if (applicable == null || !(applicable instanceof WidgetNode)) {
            final WidgetNode widgetNode = new WidgetNode(this);
            widgetNode.widgetId = n;
            widgetNode.widgetName = s;
            orCreateNode.applicable = widgetNode;
            // Attaching the widget's value links the new widget into its node.
            orCreateNode.attach(widgetNode.getValue());
        }
        return (WidgetNode) orCreateNode.applicable;
    }

    public final HelperNode getOrCreateHelper(final int n) {
        // The counter rises on every call, so each call forms a new key (counter 0 gives
        // "__HELPER_KEY_0__"), and a helper is made unless one was already stored under that key.
        final String join = HashUtils.join(new StringBuilder("__HELPER_KEY_"), this.helperCount++, "__");
        final HashMap helperMap = this.helperMap;
        HelperNode value = (HelperNode)helperMap.get(join);
        if (value == null) {
            Helper helper;
            // The index picks the helper class; any index outside 0 to 10 falls to a plain
            // HelperNode built with n.
            switch (SerialDescriptors.toIndex(n)) {
                default: {
                    value = new HelperNode(this, n);
                    break;
                }
                case 8:
                case 9:
                case 10: {
                    value = (HelperNode)new ReferenceHelper(this, n);
                    break;
                }
                case 6:
                case 7: {
                    value = (HelperNode)new FlowHelper(this, n);
                    break;
                }
                case 4: {
                    value = (HelperNode)new GuidelineHelper(this, 5);
                    break;
                }
                // Indexes 3 and 2 both build a Helper with bias 0.5, differing only in the last
                // constructor argument, 1 versus 0.
                case 3: {
                    helper = new Helper(this, 4, 1);
                    value = helper;
                    helper.bias = 0.5f;
                    break;
                }
                case 2: {
                    helper = new Helper(this, 4, 0);
                    value = helper;
                    helper.bias = 0.5f;
                    break;
                }
                case 1: {
                    value = (HelperNode)new ChainHelper(this, 2);
                    break;
                }
                case 0: {
                    value = (HelperNode)new BarrierHelper(this, 1);
                    break;
                }
            }
            // The key is stored on the helper as well as used for the map, as the constructor does
            // for the root.
            value.key = join;
            helperMap.put(join, value);
        }
        return value;
    }
}
