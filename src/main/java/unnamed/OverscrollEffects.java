/*
 * Creates and caches the platform edge effects for each side of a scrolling area, giving each the
 * same color and, once it is known, the packed area size. On API 31 and above effects come from
 * EdgeEffectCompatApi31, and below that from GlowEdgeEffect. Each edge getter builds its effect on
 * first use and returns the cached one afterwards, while the static helpers report whether an
 * effect is running or stretched.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffects {
    public final Context context;
    public final int color;
    // packed size: width in the high 32 bits, height in the low 32 bits
    public long size;
    public EdgeEffect topEffect;
    public EdgeEffect bottomEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect reverseTopEffect;
    public EdgeEffect reverseBottomEffect;
    public EdgeEffect reverseLeftEffect;
    public EdgeEffect reverseRightEffect;

    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    /**
     * Null or finished effects count as inactive, so callers can test edges that were never
     * created.
     */
    public static boolean isActive(EdgeEffect edgeEffect) {
        return (edgeEffect == null || edgeEffect.isFinished()) ? false : true;
    }

    public static boolean isStretched(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        // Stretch distance exists only from API 31, so on older devices every effect reports not
        // stretched.
        return !((Build.VERSION.SDK_INT >= 31 ? EdgeEffectCompatApi31.getDistance(edgeEffect) : 0.0f) == 0.0f);
    }

    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        EdgeEffect effect;
        if (Build.VERSION.SDK_INT >= 31) {
            effect = EdgeEffectCompatApi31.create(this.context);
        } else {
            effect = new GlowEdgeEffect(this.context);
        }
        effect.setColor(this.color);
        // A size of zero means no size has been set yet, so the effect keeps its default size.
        if (!OffsetUtils.isEqual(this.size, 0L)) {
            long packedSize = this.size;
            // Vertical effects take width then height, and horizontal ones swap them: a 1080 by
            // 1920 area gives setSize(1080, 1920) for top and bottom and setSize(1920, 1080) for
            // left and right.
            if (orientation == Orientation.Vertical) {
                effect.setSize((int) (packedSize >> 32), (int) (packedSize & 4294967295L));
            } else {
                effect.setSize((int) (packedSize & 4294967295L), (int) (packedSize >> 32));
            }
        }
        return effect;
    }

    public final EdgeEffect getBottomEdge() {
        EdgeEffect edgeEffect = this.bottomEffect;
        // The cached effect is returned without reapplying color or size.
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect createEdgeEffect = createEdgeEffect(Orientation.Vertical);
        this.bottomEffect = createEdgeEffect;
        return createEdgeEffect;
    }

    public final EdgeEffect getLeftEdge() {
        EdgeEffect edgeEffect = this.leftEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect createEdgeEffect = createEdgeEffect(Orientation.Horizontal);
        this.leftEffect = createEdgeEffect;
        return createEdgeEffect;
    }

    public final EdgeEffect getRightEdge() {
        EdgeEffect edgeEffect = this.rightEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect createEdgeEffect = createEdgeEffect(Orientation.Horizontal);
        this.rightEffect = createEdgeEffect;
        return createEdgeEffect;
    }

    public final EdgeEffect getTopEdge() {
        EdgeEffect edgeEffect = this.topEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect createEdgeEffect = createEdgeEffect(Orientation.Vertical);
        this.topEffect = createEdgeEffect;
        return createEdgeEffect;
    }
}
