package nl.elletec.buienradar.tests;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class DialogBus {

    /**
     * PublishSubject keeps no history, so a result posted while nobody is subscribed is dropped.
     */
    private final PublishSubject<Result> results = PublishSubject.create();
    private final PublishSubject<DialogType> dialogRequests = PublishSubject.create();

    public Observable<DialogType> listenForDialogs() {
        return dialogRequests;
    }

    public void postResult(DialogType dialogType, boolean result) {
        results.onNext(new Result(dialogType, result));
    }

    /**
     * Nothing is requested until the returned stream is subscribed, and each new subscription
     * posts the request again, once it listens to the results, so a result posted at once is kept.
     * Only the first result of the same dialog type is passed on; then the stream completes.
     */
    public Observable<Boolean> showDialog(DialogType dialogType) {
        return results
                .mergeWith(Completable.fromAction(() -> dialogRequests.onNext(dialogType)))
                .filter(result -> result.dialogType == dialogType)
                .take(1)
                .map(Result::result);
    }

    public enum DialogType {
        DISABLE_PUSH_PERMISSION,
        ENABLE_PUSH,
        NOTIFICATIONS_OS_DISABLED,
        REQUEST_LOCATION_PERMISSION
    }

    public static class Result {

        private DialogType dialogType;
        public boolean result;

        public Result(DialogType dialogType, boolean result) {
            this.dialogType = dialogType;
            this.result = result;
        }

        public boolean result() {
            return result;
        }
    }
}
