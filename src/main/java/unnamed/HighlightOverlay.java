/*
 * Draws its content and then a translucent overlay that reflects the interaction state held in the
 * hovered, focused and pressed flags. onStart launches a coroutine in the node's scope that runs
 * ResumableTask with this node.
 */
package unnamed;

public final class HighlightOverlay extends BaseModifierNode implements DrawNode {
    public boolean hovered;
    public boolean focused;
    public boolean pressed;
    public final ProviderInterface listener;

    public HighlightOverlay(ProviderInterface listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        CoroutineLaunches.launch(getCoroutineScope(), null, null, new ResumableTask(this, null, 15), 3);
    }

    @Override
    public void draw(DrawContentScope scope) {
        // Content is drawn first so that the overlay sits on top of it.
        scope.drawContent();
        DrawScope canvas = scope.canvasScope;
        // Pressed takes precedence and draws the base color at 0.3 alpha; hovered or focused alone
        // gets 0.1 alpha, and otherwise nothing is added.
        if (pressed) {
            float alpha = 0.3f;
            long color = ColorHolder.withAlpha(alpha, ColorHolder.BASE_COLOR);
            DrawScope.drawRect(scope, color, 0, canvas.getSize(), 0.0f, 122);
        } else {
            boolean shouldDraw = hovered || focused;
            if (shouldDraw) {
                float alpha = 0.1f;
                long color = ColorHolder.withAlpha(alpha, ColorHolder.BASE_COLOR);
                DrawScope.drawRect(scope, color, 0, canvas.getSize(), 0.0f, 122);
            }
        }
    }
}
