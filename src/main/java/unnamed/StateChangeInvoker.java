/*
 * Runs one of two visibility actions for a StateViewModel, chosen by which constructor built it:
 * the first sets state 0, and the second, taking the same objects in another order, sets state 1.
 */
package unnamed;

public final class StateChangeInvoker implements Action {

    public final int state;
    public final StateViewModel viewModel;
    public final CoroutineScope2 scope;
    public final Action callback;

    public StateChangeInvoker(StateViewModel viewModel, CoroutineScope2 scope, Action callback) {
        this.state = 0;
        this.viewModel = viewModel;
        this.scope = scope;
        this.callback = callback;
    }

    public StateChangeInvoker(StateViewModel viewModel, Action callback, CoroutineScope2 scope) {
        this.state = 1;
        this.viewModel = viewModel;
        this.callback = callback;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.state) {
            case 0: {
                final StateViewModel viewModel = this.viewModel;
                // Acts only when the store's isHidden check accepts Visibility.Hidden; otherwise
                // nothing is launched and the callback never runs.
                if ((Boolean) ((Action1) viewModel.store.isHidden).invoke(Visibility.Hidden)) {
                    // The callback is wrapped in a CompletionAction registered on the launched
                    // job, so it runs after that coroutine ends.
                    CoroutineLaunches.launch$default(this.scope, null, null, new VisibilityCoroutine(viewModel, null, 3), 3).invokeOnCompletion(new CompletionAction(viewModel, this.callback, 0));
                }
                return Unit.INSTANCE;
            }
            default: {
                final StateViewModel viewModel2 = this.viewModel;
                // Branches on the ordinal of the current visibility value: 1 runs the callback at
                // once, 2 launches the coroutine with code 4, and any other value launches it with
                // code 5.
                final int ordinal = ((Visibility)((StateFlowImpl)viewModel2.store.visibility).getValue()).ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        CoroutineLaunches.launch$default(this.scope, null, null, new VisibilityCoroutine(viewModel2, null, 5), 3);
                    }
                    else {
                        CoroutineLaunches.launch$default(this.scope, null, null, new VisibilityCoroutine(viewModel2, null, 4), 3);
                    }
                }
                else {
                    this.callback.invoke();
                }
                // Unlike state 0, this branch never ties the callback to a launched job.
                return Unit.INSTANCE;
            }
        }
    }
}
