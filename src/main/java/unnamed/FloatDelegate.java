/*
 * Forwards density and font scale reads to whatever provider.current() returns at call time,
 * starting from DensityDefaults.DEFAULT, and remembers the last handle made by subscribe.
 */
package unnamed;

public final class FloatDelegate implements DensityConverter {

    public CallbackHandle subscription;

    public DensityProvider provider = DensityDefaults.DEFAULT;

    public FloatDelegate() {
    }

    @Override
    public final float getDensity() {
        return this.provider.current().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.provider.current().getFontScale();
    }

    /**
     * Each call replaces the stored subscription with a new handle wrapping onDestroy.
     */
    public final CallbackHandle subscribe(Function1 onDestroy) {
        CallbackHandle subscription = new CallbackHandle(28, false);
        subscription.callback = onDestroy;
        this.subscription = subscription;
        return subscription;
    }
}
