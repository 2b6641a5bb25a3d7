/*
 * Filters a list of JSON events and, when any remain, launches a WeerzineSuspendingTask on the
 * held scope to submit them through the given call. Status starts at the ALL telemetry value. The
 * pending list, current task and current request are not touched by the code shown here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class EventBatchSubmitter {
    public final CoroutineScope2 scope;
    public final EventRepository repository;
    public int status;
    public BatchJob currentTask;
    public JsonMapper currentRequest;
    public final ArrayList pending;

    public EventBatchSubmitter(CoroutineScope2 scope, EventRepository repository) {
        Objects.requireNonNull(scope);
        Objects.requireNonNull(repository);
        this.scope = scope;
        this.repository = repository;
        this.pending = new ArrayList();

        this.status = TelemetryType.ALL.value;
    }

    // Launches a submission for the non-empty events only.
    public final void submitEvents(JsonMapper call, List events) {
        Iterable source = events;
        ArrayList filtered = new ArrayList();
        Iterator iterator = source.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            JSONObject eventJson = (JSONObject) element;
            int size = eventJson.length();

            // Events with no keys are dropped, so {} is skipped while {"a":1} is kept. Each
            // element must be a JSONObject or the cast throws.
            if (size > 0) {
                filtered.add(element);
            }
        }

        // An empty list, or one holding only empty objects, launches nothing.
        if (!filtered.isEmpty()) {
            WeerzineSuspendingTask task = new WeerzineSuspendingTask(call, filtered, null, 2);
            CoroutineScope2 scope = this.scope;
            CoroutineLaunches.launchTask(scope, null, null, task, 3);
        }
    }
}
