/*
 * Composable body that forwards its stored enabled flag, elevation, item list and two callbacks to
 * LongCodec.renderContent; the second invoke argument is ignored.
 */
package unnamed;

import java.util.List;

public final class ContentLambda implements BiInvokable {
    public final boolean enabled;
    public final float elevation;
    public final List items;
    public final ForecastRepository shape;
    public final ContentCallback colors;

    public ContentLambda(boolean enabled, float elevation, List items, ForecastRepository contentPadding, ContentCallback modifier, int flags) {
        this.enabled = enabled;
        this.elevation = elevation;
        this.items = items;
        this.shape = contentPadding;
        this.colors = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // The change mask is fixed rather than derived from the incoming arguments, so every call
        // reports the same mask.
        int changed = SuspendRunner.changedFlags(7);
        LongCodec.renderContent(this.enabled, this.elevation, this.items, this.shape, this.colors, composer, changed);
        return UnitValue.INSTANCE;
    }
}
