/*
 * Packs many unrelated one-argument functions into one class. Each shared STEP_n instance fixes a
 * variant, and invoke switches on it to cast the argument and act on it. The variants parse
 * response bodies to JSON, read or clear SQLite tables through cursors, measure scroll-capture
 * candidates, build campaign components from a Scope, and register those builders in a
 * ComponentRegistry. Some variants reuse others: the row-reading variants map each cursor row
 * through STEP_9 or STEP_21, and the registry variant wraps STEP_23 to STEP_27 in CachedProvider.
 * Any throwable raised inside a variant leaves invoke unchecked through rethrow.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class DispatchFunction extends LambdaBase2 implements Function1 {

    /**
     * Shared instances, one for each variant from 0 to 29, all with arity 1; variants 10, 22 and
     * 28 reuse STEP_9, STEP_21 and STEP_23 to STEP_27.
     */
    public static final DispatchFunction STEP_0 = new DispatchFunction(1, 0);
    public static final DispatchFunction STEP_1 = new DispatchFunction(1, 1);
    public static final DispatchFunction STEP_10 = new DispatchFunction(1, 10);
    public static final DispatchFunction STEP_11 = new DispatchFunction(1, 11);
    public static final DispatchFunction STEP_12 = new DispatchFunction(1, 12);
    public static final DispatchFunction STEP_13 = new DispatchFunction(1, 13);
    public static final DispatchFunction STEP_14 = new DispatchFunction(1, 14);
    public static final DispatchFunction STEP_15 = new DispatchFunction(1, 15);
    public static final DispatchFunction STEP_16 = new DispatchFunction(1, 16);
    public static final DispatchFunction STEP_17 = new DispatchFunction(1, 17);
    public static final DispatchFunction STEP_18 = new DispatchFunction(1, 18);
    public static final DispatchFunction STEP_19 = new DispatchFunction(1, 19);
    public static final DispatchFunction STEP_2 = new DispatchFunction(1, 2);
    public static final DispatchFunction STEP_20 = new DispatchFunction(1, 20);
    public static final DispatchFunction STEP_21 = new DispatchFunction(1, 21);
    public static final DispatchFunction STEP_22 = new DispatchFunction(1, 22);
    public static final DispatchFunction STEP_23 = new DispatchFunction(1, 23);
    public static final DispatchFunction STEP_24 = new DispatchFunction(1, 24);
    public static final DispatchFunction STEP_25 = new DispatchFunction(1, 25);
    public static final DispatchFunction STEP_26 = new DispatchFunction(1, 26);
    public static final DispatchFunction STEP_27 = new DispatchFunction(1, 27);
    public static final DispatchFunction STEP_28 = new DispatchFunction(1, 28);
    public static final DispatchFunction STEP_29 = new DispatchFunction(1, 29);
    public static final DispatchFunction STEP_3 = new DispatchFunction(1, 3);
    public static final DispatchFunction STEP_4 = new DispatchFunction(1, 4);
    public static final DispatchFunction STEP_5 = new DispatchFunction(1, 5);
    public static final DispatchFunction STEP_6 = new DispatchFunction(1, 6);
    public static final DispatchFunction STEP_7 = new DispatchFunction(1, 7);
    public static final DispatchFunction STEP_8 = new DispatchFunction(1, 8);
    public static final DispatchFunction STEP_9 = new DispatchFunction(1, 9);
    /**
     * Selects the branch taken by invoke; any value outside 0 to 28, including 29 from STEP_29,
     * falls to the default branch.
     */
    public final int variant;

    /**
     * arity goes to LambdaBase2 unchanged; only variant decides what invoke does.
     */
    public DispatchFunction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            switch (this.variant) {
                case 0:
                    return Unit.INSTANCE;
                case 1:
                    UbResponseBody response = (UbResponseBody) p;
                    // Wraps the response in a thrown UbResponseException, so this variant never
                    // returns normally.
                    throw new UbResponseException(response);
                case 2:
                    UbResponseBody responseBody = (UbResponseBody) p;
                    String body = responseBody.getBody();
                    // A null body fails here with NullPointerException; malformed JSON makes the
                    // JSONObject constructor throw JSONException, which leaves through rethrow.
                    Objects.requireNonNull(body);
                    return new JSONObject(body);
                case 3:
                    return Unit.INSTANCE;
                case 4:
                    WeatherView weatherView = (WeatherView) p;
                    // Recycles only views that are still attached to a window; detached views are
                    // left as they are.
                    if (weatherView.isAttachedToWindow()) {
                        weatherView.recycle();
                    }
                    return Unit.INSTANCE;
                case 5:
                    return Unit.INSTANCE;
                case 6:
                    return Integer.valueOf(((ScrollCaptureCandidate) p).depth);
                case 7:
                    ViewportBounds bounds = ((ScrollCaptureCandidate) p).viewportBoundsInWindow;
                    // Height of the candidate's viewport in window coordinates, e.g. top 120 and
                    // bottom 480 give 360.
                    return Integer.valueOf(bounds.bottom - bounds.top);
                case 8:
                    SQLiteDatabase database = (SQLiteDatabase) p;
                    // A null where-clause deletes every row of telemetry; the result is the number
                    // of rows removed.
                    return Integer.valueOf(database.delete("telemetry", null, null));
                case 9:
                    // Reads column 0 of the cursor's current row; the log query below uses this
                    // variant as its row mapper.
                    return ((Cursor) p).getString(0);
                case 10:
                    SQLiteDatabase telemetryDatabase = (SQLiteDatabase) p;
                    Cursor logCursor = telemetryDatabase.rawQuery("SELECT log FROM telemetry;", null);
                    List logs;
                    try {
                        // The rows are mapped through STEP_9 and gathered by Sequences.toList
                        // while the cursor is still open.
                        Sequence logRows = Sequences.asSequence(new CursorIterator(logCursor, 1));
                        DispatchFunction logMapper = STEP_9;
                        logs = Sequences.toList(new MappedSequence(logRows, logMapper, 1));
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableUtils.closeFinally(logCursor, th);
                        }
                    }
                    CloseableUtils.closeFinally(logCursor, null);
                    return logs;
                case 11:
                    return Unit.INSTANCE;
                case 12:
                    return Unit.INSTANCE;
                case 13: {
                    int size = ((SizeHolder) p).size;
                    return Unit.INSTANCE;
                }
                case 14:
                    return Unit.INSTANCE;
                case 15: {
                    int size = ((SizeHolder) p).size;
                    return Unit.INSTANCE;
                }
                case 16:
                    return Unit.INSTANCE;
                case 17:
                    ((Number) p).intValue();
                    return Unit.INSTANCE;
                case 18:
                    ((Boolean) p).booleanValue();
                    return Unit.INSTANCE;
                case 19:
                    return Unit.INSTANCE;
                case 20:
                    ((Boolean) p).booleanValue();
                    return Unit.INSTANCE;
                case 21:
                    String value = ((Cursor) p).getString(0);
                    JSONObject json = new JSONObject(value);
                    // Builds a RadarLayer from the JSON text in column 0; type, subtype, done and
                    // data must be present with those types, or the org.json getters throw
                    // JSONException.
                    return new RadarLayer(json.getInt(""), Objects.requireNonNull(json.getString("type")), Objects.requireNonNull(json.getString("subtype")), json.getBoolean("done"), Objects.requireNonNull(json.getJSONObject("data")), null, 32);
                case 22:
                    SQLiteDatabase queueDatabase = (SQLiteDatabase) p;
                    Cursor feedbackCursor = queueDatabase.rawQuery("SELECT feedback FROM queue", null);
                    List feedback;
                    try {
                        // Each queue row's feedback JSON becomes a RadarLayer through STEP_21
                        // before the cursor is closed, with the same close-on-failure handling as
                        // the log query.
                        Sequence feedbackRows = Sequences.asSequence(new CursorIterator(feedbackCursor, 2));
                        DispatchFunction feedbackMapper = STEP_21;
                        feedback = Sequences.toList(new MappedSequence(feedbackRows, feedbackMapper, 1));
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            CloseableUtils.closeFinally(feedbackCursor, th2);
                        }
                    }
                    CloseableUtils.closeFinally(feedbackCursor, null);
                    return feedback;
                case 23:
                    // Variants 23 to 27 each build one campaign component; the Scope-based ones
                    // look up every dependency with Scope.get by class.
                    return new CampaignSettings();
                case 24:
                    Scope dataSourceScope = (Scope) p;
                    return new CampaignDataSource((ApiService) Scope.get(dataSourceScope, ApiService.class), (LocalStore) Scope.get(dataSourceScope, LocalStore.class));
                case 25:
                    Scope stateScope = (Scope) p;
                    return new CampaignState((CampaignParams) Scope.get(stateScope, CampaignParams.class), (CampaignDataSource) Scope.get(stateScope, CampaignDataSource.class), (CampaignSettings) Scope.get(stateScope, CampaignSettings.class), (CoroutineScope2) Scope.get(stateScope, CoroutineScope2.class));
                case 26:
                    Scope repositoryScope = (Scope) p;
                    return new CampaignRepository((CampaignDataSource) Scope.get(repositoryScope, CampaignDataSource.class), (DatabaseObserver) Scope.get(repositoryScope, DatabaseObserver.class), (ModuleDbHelper) Scope.get(repositoryScope, ModuleDbHelper.class));
                case 27:
                    Scope displayerScope = (Scope) p;
                    // The displayer gets a new ResourceNames(26), the repository and state from
                    // the scope, and campaignId and hostReference read from the params objects.
                    return new CampaignDisplayer(new ResourceNames(26), (CampaignRepository) Scope.get(displayerScope, CampaignRepository.class), (CampaignState) Scope.get(displayerScope, CampaignState.class), ((CampaignParams) Scope.get(displayerScope, CampaignParams.class)).campaignId, ((HostParams) Scope.get(displayerScope, HostParams.class)).hostReference);
                case 28:
                    ComponentRegistry registry = (ComponentRegistry) p;
                    HashMap providers = registry.providers;
                    // HashMap.put replaces any provider already registered for the same class;
                    // each CachedProvider wraps the matching factory variant.
                    providers.put(CampaignSettings.class, new CachedProvider(STEP_23));
                    providers.put(CampaignDataSource.class, new CachedProvider(STEP_24));
                    providers.put(CampaignState.class, new CachedProvider(STEP_25));
                    providers.put(CampaignRepository.class, new CachedProvider(STEP_26));
                    providers.put(CampaignDisplayer.class, new CachedProvider(STEP_27));
                    return Unit.INSTANCE;
                default:
                    // Variant 29 and any unlisted value produce a new DefaultComponent on every
                    // call.
                    return new DefaultComponent();
            }
        } catch (Throwable thrown) {
            // Catches everything, unchecked exceptions included, and throws it unchanged; the
            // throw keyword only means no return is needed after it, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, with no
        // wrapping.
        throw (T) thrown;
    }
}
