/*
 * Stores the arguments of one UiComponents.optionItem call and replays that call each time invoke
 * receives an e64 and an Integer.
 */
package unnamed;

public final class ComposableInvoker implements e54 {

    public final String label;
    public final boolean selected;
    public final o44 onClick;
    public final int changed;
    public final int defaults;

    public ComposableInvoker(String str, boolean z, o44 onClick, int i, int i2) {

        this.label = str;
        this.selected = z;
        this.onClick = onClick;
        this.changed = i;
        this.defaults = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // changed is passed with its lowest bit set, through vn0.b0; defaults goes through as is.
        UiComponents.optionItem(this.label, this.selected, this.onClick, (e64) obj, vn0.b0(this.changed | 1), this.defaults);
        return yma.a;
    }
}
