/*
 * Step whose scheduling ignores the clock, context and result. It only enqueues one
 * ComposeBlockLambda, built from the step input and scope, onto the scope's own queue.
 */
package unnamed;

public final class ScheduledStep extends StepBase {
    public static final ScheduledStep DEFAULT = new ScheduledStep(0, 0, 3);

    @Override // unnamed.StepBase
    public final void scheduleTask(Clock3 clock3, ExtractorContext extractorContext, StepScope stepScope, StepInput stepInput, StepResult stepResult) {
        stepScope.enqueue(stepScope.queue, new ComposeBlockLambda(25, stepInput, stepScope));
    }

    public ScheduledStep(int first, int second, int third) {
        super(first, second, third);
    }
}
