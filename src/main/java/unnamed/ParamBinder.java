/*
 * Captures up to five object arguments and an int so that a later invoke with a composer can call
 * one of seven rendering or dispatch functions, chosen by caseIndex. Each constructor fixes the
 * case at creation. invoke casts the stored arguments to that case's parameter types, so a
 * mismatched argument fails with ClassCastException only at call time. Every branch passes the
 * composer as the sixth argument, derives the changed flags from the stored int (the default
 * branch passes a fixed 65 instead) and returns Unit.
 */
package unnamed;

public final class ParamBinder implements SuspendFunction2 {
    /**
     * Values 0 to 5 select the numbered branches; any other value takes the default branch,
     * including the 6 that the first constructor sets.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final int intArg;

    /**
     * Builds the default-branch binder; the int is kept apart from the object slots because that
     * branch passes it positionally as the third argument.
     */
    public ParamBinder(
            final MenuRouter arg0,
            final AnalyticsTracker arg1,
            final int intArg,
            final CompletionCallback arg3,
            final CompletionCallback arg4,
            final Function1 arg5,
            final int unusedFlags) {
        this.caseIndex = 6;
        firstArg = arg0;
        secondArg = arg1;
        this.intArg = intArg;
        thirdArg = arg3;
        fourthArg = arg4;
        fifthArg = arg5;
    }

    /**
     * General form: the int comes from the sixth parameter and the case from the seventh.
     */
    public ParamBinder(
            final Object arg0,
            final Object arg1,
            final Object arg2,
            final Object arg3,
            final Object arg4,
            final int intArg,
            final int caseIndex) {
        this.caseIndex = caseIndex;
        firstArg = arg0;
        secondArg = arg1;
        thirdArg = arg2;
        fourthArg = arg3;
        fifthArg = arg4;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        switch (caseIndex) {
            case 0 -> {
                // Slots map in order, with firstArg to the first parameter through fifthArg to the
                // fifth.
                final Modifier p0 = (Modifier) firstArg;
                final ContentArgs p1 = (ContentArgs) secondArg;
                final String p2 = (String) thirdArg;
                final Content p3 = (Content) fourthArg;
                final Callback p4 = (Callback) fifthArg;
                final Composer p5 = (Composer) composer;
                ((Integer) flags).intValue();
                // The stored int with its lowest bit set goes through updateChangedFlags; e.g. 4
                // becomes 5 before the call.
                LongCodec.render(p0, p1, p2, p3, p4, p5, ComposeSupport.updateChangedFlags((intArg | 0x1)));
                return Unit.INSTANCE;
            }
            case 1 -> {
                final RadarRepository p0 = (RadarRepository) firstArg;
                final MapState p1 = (MapState) secondArg;
                final AnalyticsTracker p2 = (AnalyticsTracker) thirdArg;
                final PromotionEvent p3 = (PromotionEvent) fourthArg;
                final CompletionCallback p4 = (CompletionCallback) fifthArg;
                final Composer p5 = (Composer) composer;
                ((Integer) flags).intValue();
                RadarContent.render(p0, p1, p2, p3, p4, p5, ComposeSupport.updateChangedFlags((intArg | 0x1)));
                return Unit.INSTANCE;
            }
            case 2 -> {
                final Modifier p0 = (Modifier) firstArg;
                final Colors p1 = (Colors) secondArg;
                final Quadruple p2 = (Quadruple) thirdArg;
                final Shape p3 = (Shape) fourthArg;
                final ComposableLambda p4 = (ComposableLambda) fifthArg;
                final Composer p5 = (Composer) composer;
                ((Integer) flags).intValue();
                BoxedContent.render(p0, p1, p2, p3, p4, p5, ComposeSupport.updateChangedFlags((intArg | 0x1)));
                return Unit.INSTANCE;
            }
            case 3 -> {
                final RadarRepository p0 = (RadarRepository) firstArg;
                final AnalyticsTracker p1 = (AnalyticsTracker) secondArg;
                final MapState p2 = (MapState) thirdArg;
                final SuspendFunction2 p3 = (SuspendFunction2) fourthArg;
                final Function1 p4 = (Function1) fifthArg;
                final Composer p5 = (Composer) composer;
                ((Integer) flags).intValue();
                ResultDispatcher.dispatch(p0, p1, p2, p3, p4, p5, ComposeSupport.updateChangedFlags((intArg | 0x1)));
                return Unit.INSTANCE;
            }
            case 4 -> {
                final SourceItem p0 = (SourceItem) firstArg;
                final Scope p1 = (Scope) secondArg;
                // Case 4 passes the third and fourth slots without casting and takes the provider
                // from the fifth slot.
                final Provider p2 = (Provider) fifthArg;
                final Composer p3 = (Composer) composer;
                ((Integer) flags).intValue();
                FlowUtils.collect(
                        p0, p1, thirdArg, fourthArg, p2, p3, ComposeSupport.updateChangedFlags((intArg | 0x1)));
                return Unit.INSTANCE;
            }
            case 5 -> {
                final Style p0 = (Style) firstArg;
                final NavItem p1 = (NavItem) secondArg;
                final AnalyticsTracker p2 = (AnalyticsTracker) thirdArg;
                final Spec p3 = (Spec) fourthArg;
                final CompletionCallback p4 = (CompletionCallback) fifthArg;
                final Composer p5 = (Composer) composer;
                ((Integer) flags).intValue();
                ComposeSupport.run(p0, p1, p2, p3, p4, p5, ComposeSupport.updateChangedFlags((intArg | 0x1)));
                return Unit.INSTANCE;
            }
            // The default branch puts the stored int between the tracker and the callbacks and
            // passes a fixed 65 to updateChangedFlags instead of deriving it from the int.
            default -> {
                final MenuRouter p0 = (MenuRouter) firstArg;
                final AnalyticsTracker p1 = (AnalyticsTracker) secondArg;
                final CompletionCallback p2 = (CompletionCallback) thirdArg;
                final CompletionCallback p3 = (CompletionCallback) fourthArg;
                final Function1 p4 = (Function1) fifthArg;
                final Composer p5 = (Composer) composer;
                ((Integer) flags).intValue();
                AppUtil.PhotoDetailsScreen(
                        p0, p1, intArg, p2, p3, p4, p5, ComposeSupport.updateChangedFlags(65));
                return Unit.INSTANCE;
            }
        }
    }
}
