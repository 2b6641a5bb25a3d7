/*
 * Back handler that runs the onBack action directly when back is pressed. The start, progress and
 * cancel of a back gesture each launch a coroutine task in scope instead, so those callbacks
 * return before their work finishes.
 */
package unnamed;

public final class PredictiveBackCallback extends BackPressedHandler {
    public final CoroutineScope2 scope;
    public final ScaleAnimator navigator;
    public final RefreshReference onBack;

    public PredictiveBackCallback(boolean enabled, CoroutineScope2 scope, ScaleAnimator navigator, RefreshReference onBack) {
        super(enabled);
        this.scope = scope;
        this.navigator = navigator;
        this.onBack = onBack;
    }

    @Override
    public final void handleOnBackCancelled() {
        ResumableTask resumableTask = new ResumableTask(this, null, 27);
        CoroutineLaunches.launch(this.scope, null, null, resumableTask, 3);
    }

    @Override
    public final void handleOnBackPressed() {
        this.onBack.invoke();
    }

    @Override
    public final void handleOnBackProgressed(BackEventData backEvent) {
        // The last argument selects the task's branch, 0 here for progress and 1 in
        // handleOnBackStarted, and both tasks get this handler and the event.
        AnimatedScaleUpdater progressTask = new AnimatedScaleUpdater(this, backEvent, null, 0);
        CoroutineLaunches.launch(this.scope, null, null, progressTask, 3);
    }

    @Override
    public final void handleOnBackStarted(BackEventData backEvent) {
        AnimatedScaleUpdater startTask = new AnimatedScaleUpdater(this, backEvent, null, 1);
        CoroutineLaunches.launch(this.scope, null, null, startTask, 3);
    }
}
