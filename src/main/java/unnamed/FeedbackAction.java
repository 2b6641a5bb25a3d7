/*
 * Two shared instances implement emit: mode 0 returns the unit object at once, and any other mode
 * first logs a feedback-success message and then returns it.
 */
package unnamed;

public final class FeedbackAction implements at3 {
    public static final FeedbackAction NO_OP = new FeedbackAction(0);
    public static final FeedbackAction FEEDBACK_LOGGER = new FeedbackAction(1);
    public final int mode;

    public FeedbackAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object emit(Object value, n12 continuation) {
        int mode = this.mode;
        yma unit = yma.a;
        switch (mode) {
            case 0:
                return unit;
            default:
                LoggerHolder.logger.logInfo("Submit feedback succeeded");
                return unit;
        }
    }
}
