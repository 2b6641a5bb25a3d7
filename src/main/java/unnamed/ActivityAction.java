/*
 * Deferred action that hands the stored activity to the stored view model in one of three ways,
 * chosen by mode. Mode 0 launches an ActivityTask in the view model's scope and mode 1 launches an
 * ActivityJob there. Any other mode calls onActivity directly. A null activity makes every mode do
 * nothing and still return yma.a.
 */
package unnamed;

import android.app.Activity;

public final class ActivityAction implements Action {
    public final int mode;
    public final Activity activity;
    public final ActivityFlowViewModel viewModel;

    public ActivityAction(Activity activity, ActivityFlowViewModel viewModel, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        yma unit = yma.a;
        ActivityFlowViewModel viewModel = this.viewModel;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                if (activity != null) {
                    // getClass() throws NullPointerException here if viewModel is null, before
                    // anything is launched.
                    viewModel.getClass();
                    CoroutineLaunches.launch(ViewModelScopes.of(viewModel), null, null, new ActivityTask(viewModel, activity, null, 8), 3);
                }
                return unit;
            case 1:
                if (activity != null) {
                    viewModel.getClass();
                    CoroutineLaunches.launch(ViewModelScopes.of(viewModel), null, null, new ActivityJob(viewModel, activity, null, 4), 3);
                }
                return unit;
            default:
                if (activity != null) {
                    viewModel.getClass();
                    viewModel.onActivity(activity, null);
                }
                return unit;
        }
    }
}
