/*
 * Modifier element that carries a MeasuredValue into a ValueNode. create makes a fresh node
 * holding the value, and update writes the value onto an existing node so that node can be reused.
 */
package unnamed;

public final class ValueElement extends ModifierElement {
    public final MeasuredValue value;

    public ValueElement(final MeasuredValue value) {
        super();
        this.value = value;
    }

    @Override
    public final ElementNode create() {
        final ValueNode node = new ValueNode();
        node.value = this.value;
        return node;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else {
            ValueElement valueElement2;
            if (o instanceof ValueElement) {
                valueElement2 = (ValueElement)o;
            }
            else {
                valueElement2 = null;
            }
            if (valueElement2 == null) {
                return false;
            }
            else {
                return this.value.equals(valueElement2.value);
            }
        }
    }

    @Override
    public final void update(final ElementNode node) {
        ((ValueNode)node).value = this.value;
    }

    /**
     * Hashes only the value's amount, while equals compares whole values.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.value.amount);
    }
}
