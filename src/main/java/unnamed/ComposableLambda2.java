/*
 * Two-argument callback that re-runs ResultDispatcher.render with the captured screen state,
 * location status view model and radar view model, using the composer it receives as its first
 * argument. Both branches of the mode switch make the same call, so mode does not change the
 * outcome.
 */
package unnamed;

public final class ComposableLambda2 implements BinaryFunction {
    public final RadarViewModel content;
    public final int changedFlags;
    public final LocationStatusViewModel scope;
    public final ScreenState state;
    public final int mode;

    public ComposableLambda2(ScreenState screenState,
        LocationStatusViewModel globalWeatherItem,
        RadarViewModel content,
        int changedFlags,
        int mode)
    {
        this.mode = mode;
        this.state = screenState;
        this.scope = globalWeatherItem;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj,
        Object obj2)
    {
        CompositionComposer composer = (CompositionComposer) obj;
        ((Integer) obj2).getClass();
        switch (this.mode) {
            case 0:
                // The changed flags are ORed with 1 before updateChangedFlags, so the low bit is
                // always set; for example flags 6 become 7.
                ResultDispatcher.render(this.state, this.scope, this.content, composer, ChangedFlags.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            default:
                ResultDispatcher.render(this.state, this.scope, this.content, composer, ChangedFlags.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
        }
    }
}
