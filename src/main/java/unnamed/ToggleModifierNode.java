/*
 * Pointer input node that reports a fixed focusability and a changeable enabled flag, and forwards
 * each pointer event to the onEvent function.
 */
package unnamed;

public final class ToggleModifierNode extends BaseModifierNode implements PointerInputNode {
    public boolean enabled;
    public final boolean focusable;
    public Function1 onEvent;

    public ToggleModifierNode(boolean enabled, boolean focusable, Function1 function1) {
        this.enabled = enabled;
        this.focusable = focusable;
        this.onEvent = function1;
    }

    @Override // unnamed.PointerInputNode
    public final void onPointerEvent(PointerEvent pointerEvent) {
        // The enabled flag is not checked here, so events reach onEvent even while the node is
        // disabled.
        this.onEvent.invoke(pointerEvent);
    }

    @Override // unnamed.PointerInputNode
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // unnamed.PointerInputNode
    public final boolean isFocusable() {
        return this.focusable;
    }
}
