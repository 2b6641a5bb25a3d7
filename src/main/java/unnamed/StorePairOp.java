/*
 * Step that passes argument 0 and argument 1, cast to SuspendFunction2, to ExtractorContext.apply.
 * Scope, input and result are unused, and INSTANCE is built with (0, 2, 1).
 */
package unnamed;

public final class StorePairOp extends StepBase {
    public static final StorePairOp INSTANCE = new StorePairOp(0, 2, 1);

    @Override
    public final void execute(Clock3 args, ExtractorContext context, StepScope scope, StepInput input, StepResult result) {
        context.apply(args.getObject(0), (SuspendFunction2) args.getObject(1));
    }

    public StorePairOp(int first, int second, int third) {
        super(first, second, third);
    }
}
