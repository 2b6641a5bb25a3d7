/*
 * Lists three sheet states, from Collapsed through PartiallyExpanded to Expanded.
 */
package unnamed;

public enum SheetValue {
    Collapsed,
    PartiallyExpanded,
    Expanded;

    SheetValue() {
    }
}
