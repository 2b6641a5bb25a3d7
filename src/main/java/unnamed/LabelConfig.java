/*
 * Named label settings holding an item list plus mutable display state such as entries, status,
 * anchor, sizing, shadow and tint, and acting as its own style.
 */
package unnamed;

import java.util.List;

public final class LabelConfig extends NamedElement {
    public final List items;
    public List entries;
    public final Entries emptyValue;
    public LabelStatus status;
    public Anchor anchor;
    public boolean autoSize;
    public boolean hasShadow;
    public Tint tint;

    public LabelConfig(String identifier, List items) {
        // Fails with NullPointerException on a null identifier before the superclass constructor
        // runs.
        identifier.getClass();
        super(identifier);
        this.items = items;
        // The same EMPTY instance seeds both the mutable entries and the final emptyValue.
        Entries emptyEntries = Entries.EMPTY;
        this.entries = emptyEntries;
        this.status = LabelStatus.UNKNOWN;
        this.anchor = Anchor.TOP_RIGHT;
        this.emptyValue = emptyEntries;
    }

    @Override
    public final LabelStyle asStyle() {
        return this;
    }
}
