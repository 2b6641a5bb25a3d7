/*
 * Draws through its callback first, then the content, so the callback's output lies beneath the
 * content.
 */
package unnamed;

public final class CallbackListener extends BaseModifierNode implements DrawNode {
    public UnaryFunction callback;

    @Override
    public final void draw(DrawScope scope) {
        this.callback.invoke(scope);
        scope.drawContent();
    }
}
