/*
 * Callback run for each visibility event that records the new visibility and starts or stops a
 * session. Only a real change does anything: shownState is updated, a session is started only when
 * now shown with autoRefresh on and is stopped otherwise. Then a background worker is launched for
 * the active session when visible, or the pending operation is cancelled when hidden.
 */
package unnamed;

public final class VisibilityChangeHandler implements Function1 {

    public final VisibilityState state;
    public final boolean autoRefresh;
    public final SessionSlot holder;
    public final SessionStore store;
    public final SessionSettings settings;
    public final SessionRepository repository;
    public final PendingOperation operation;
    public final CoroutineScope2 scope;
    public final EventDispatcher3 dispatcher;

    public VisibilityChangeHandler(VisibilityState state, boolean autoRefresh, SessionSlot holder, SessionStore store, SessionSettings settings, SessionRepository repository, PendingOperation operation, CoroutineScope2 scope, EventDispatcher3 dispatcher) {
        this.state = state;
        this.autoRefresh = autoRefresh;
        this.holder = holder;
        this.store = store;
        this.settings = settings;
        this.repository = repository;
        this.operation = operation;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        VisibilityEvent event = (VisibilityEvent) obj;
        VisibilityState currentState = this.state;
        // An event that matches the current state is ignored, so repeated events never restart or
        // stop the session.
        if (currentState.isShown() != event.isVisible()) {
            boolean visible = event.isVisible();
            currentState.shownState.setValue(Boolean.valueOf(visible));
            // isShown is read after the update, so it reflects the new visibility; hidden, or
            // shown with autoRefresh off, both stop the session.
            if (!currentState.isShown() || !this.autoRefresh) {
                SessionControls.stopSession(currentState);
            } else {
                SessionSlot cachedClient = this.holder;
                SessionStore store = this.store;
                SessionSettings settings = this.settings;
                SessionControls.startSession(cachedClient, currentState, store, settings, this.repository);
            }
            if (event.isVisible()) {
                SessionInfo session = currentState.activeSession();
                // Without an active session, for example after a stop when autoRefresh is off, no
                // worker is launched.
                if (session != null) {
                    CoroutineLaunches.launch(this.scope, null, null, new SuspendWorker(this.dispatcher, this.store, currentState, session, this.repository, null, 5), 3);
                }
            }
            if (!event.isVisible()) {
                // Cancelled with a null cause when the view becomes hidden.
                this.operation.cancel(null);
            }
        }
        return Unit.INSTANCE;
    }
}
