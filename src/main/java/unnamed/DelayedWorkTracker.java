/*
 * Holds the work context, scheduler and store passed to its constructor, plus a map for pending
 * work that starts empty; the log tag is derived once when the class loads.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = LogTags.tagFor("DelayedWorkTracker");

    public final WorkContext context;
	public final DelegateAdapter scheduler;
	public final MediaUtils store;

	public final HashMap pendingWork;

    public DelayedWorkTracker(WorkContext context, DelegateAdapter scheduler,
                              MediaUtils store) {

		this.context = context;
		this.scheduler = scheduler;
		this.store = store;

		this.pendingWork = new HashMap();
    }
}
