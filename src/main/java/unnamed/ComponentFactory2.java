/*
 * Builds one component per index through `invoke`, all dispatched from one `switch` on
 * `typeIndex`. Indices 0 to 12 and 14 to 24 take a container, check it for null, and build one
 * object. Most of these first pass the container and a class to `aq1.a` and cast the result to
 * that class, so each dependency must already resolve before its dependant is built. Index 13
 * instead fills a registry map with cached providers that wrap the factories for indices 6 to 12.
 * Index 25 and above take an `SQLiteDatabase`, run schema statements on it, and return
 * `Unit.INSTANCE`.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;

/**
 * A single class serves as many one-argument functions, and the stored index picks which one each
 * instance performs.
 */
public final class ComponentFactory2 extends LambdaBase2 implements Function1 {
    /**
     * Each shared instance fixes one index from 0 to 24, and the field name labels that slot.
     * Indices 25 and above are handled by `invoke` but have no shared instance here.
     */
    public static final ComponentFactory2 wrapperFactory = new ComponentFactory2(1, 0);
    public static final ComponentFactory2 sqliteStoreFactory = new ComponentFactory2(1, 1);
    public static final ComponentFactory2 sqliteQueueFactory = new ComponentFactory2(1, 2);
    public static final ComponentFactory2 sqliteHelperFactory = new ComponentFactory2(1, 3);
    public static final ComponentFactory2 sqliteTrackerFactory = new ComponentFactory2(1, 4);
    public static final ComponentFactory2 sqliteClientFactory = new ComponentFactory2(1, 5);
    public static final ComponentFactory2 eventTypeFactory = new ComponentFactory2(1, 6);
    public static final ComponentFactory2 cacheFactory = new ComponentFactory2(1, 7);
    public static final ComponentFactory2 nestedCacheFactory = new ComponentFactory2(1, 8);
    public static final ComponentFactory2 trackingFactory = new ComponentFactory2(1, 9);
    public static final ComponentFactory2 routingFactory = new ComponentFactory2(1, 10);
    public static final ComponentFactory2 mappingFactory = new ComponentFactory2(1, 11);
    public static final ComponentFactory2 defaultFactory = new ComponentFactory2(1, 12);
    public static final ComponentFactory2 sessionFactory = new ComponentFactory2(1, 13);
    public static final ComponentFactory2 authFactory = new ComponentFactory2(1, 14);
    public static final ComponentFactory2 storageFactory = new ComponentFactory2(1, 15);
    public static final ComponentFactory2 syncFactory = new ComponentFactory2(1, 16);
    public static final ComponentFactory2 queueFactory = new ComponentFactory2(1, 17);
    public static final ComponentFactory2 listenerFactory = new ComponentFactory2(1, 18);
    public static final ComponentFactory2 observerFactory = new ComponentFactory2(1, 19);
    public static final ComponentFactory2 loaderFactory = new ComponentFactory2(1, 20);
    public static final ComponentFactory2 formFactory = new ComponentFactory2(1, 21);
    public static final ComponentFactory2 tableFactory = new ComponentFactory2(1, 22);
    public static final ComponentFactory2 schemaFactory = new ComponentFactory2(1, 23);
    public static final ComponentFactory2 fallbackFactory = new ComponentFactory2(1, 24);
    /**
     * Selects the `switch` branch in `invoke`; it is fixed once at construction.
     */
    public final int typeIndex;

    public ComponentFactory2(TableSchema schema, int typeIndex) {
        super(1);
        this.typeIndex = typeIndex;
    }

    @Override
    public final Object invoke(Object it) {
        // The index is copied to a local so the `switch` reads it once, and `unit` is the value
        // returned by every branch run only for its side effects.
        int typeIndex = this.typeIndex;
        Unit unit = Unit.INSTANCE;
        switch (typeIndex) {
            // `getClass()` throws on a null container, so every container branch fails fast before
            // any lookup. Here an `ra8` is built from a new `bfa(2)` and the container's `sp4`.
            case 0: {
                aq1 container = (aq1) it;
                container.getClass();
                return new ra8(new bfa(2), (sp4) aq1.a(container, sp4.class));
            }
            // Indices 1 to 5 share one pattern: each takes the container's `SQLiteDatabase` and
            // wraps it in a different type. `ModuleDbHelper` from index 5 is later needed by
            // indices 9, 10 and 11.
            case 1: {
                aq1 container = (aq1) it;
                container.getClass();
                SQLiteDatabase database = (SQLiteDatabase) aq1.a(container, SQLiteDatabase.class);
                return new JsonMapper(database);
            }
            case 2: {
                aq1 container = (aq1) it;
                container.getClass();
                SQLiteDatabase database = (SQLiteDatabase) aq1.a(container, SQLiteDatabase.class);
                return new m04(database);
            }
            case 3: {
                aq1 container = (aq1) it;
                container.getClass();
                SQLiteDatabase database = (SQLiteDatabase) aq1.a(container, SQLiteDatabase.class);
                return new DatabaseObserver(database);
            }
            case 4: {
                aq1 container = (aq1) it;
                container.getClass();
                SQLiteDatabase database = (SQLiteDatabase) aq1.a(container, SQLiteDatabase.class);
                return new doa(database);
            }
            case 5: {
                aq1 container = (aq1) it;
                container.getClass();
                SQLiteDatabase database = (SQLiteDatabase) aq1.a(container, SQLiteDatabase.class);
                return new ModuleDbHelper(database);
            }
            // Indices 6 and 7 take nothing from the container; they only null-check it and
            // construct directly.
            case 6: {
                ((aq1) it).getClass();
                return new u50();
            }
            case 7: {
                ((aq1) it).getClass();
                return new r60();
            }
            // Requires `r60` and `u50` to resolve, which are the products of indices 7 and 6 once
            // index 13 has registered them.
            case 8: {
                aq1 container = (aq1) it;
                container.getClass();
                return new os9(
                        (r60) aq1.a(container, r60.class),
                        (u50) aq1.a(container, u50.class)
                );
            }
            // Needs a `w50`, the index-5 `ModuleDbHelper` and a `CoroutineScope2` from the
            // container.
            case 9: {
                aq1 container = (aq1) it;
                container.getClass();
                return new jc3(
                        (w50) aq1.a(container, w50.class),
                        (ModuleDbHelper) aq1.a(container, ModuleDbHelper.class),
                        (CoroutineScope2) aq1.a(container, CoroutineScope2.class)
                );
            }
            // `SuspendBody` gathers four dependencies, including the shared `CoroutineScope2` and
            // `ModuleDbHelper`.
            case 10: {
                aq1 container = (aq1) it;
                container.getClass();
                return new SuspendBody(
                        (ub1) aq1.a(container, ub1.class),
                        (CampaignDisplayer) aq1.a(container, CampaignDisplayer.class),
                        (CoroutineScope2) aq1.a(container, CoroutineScope2.class),
                        (ModuleDbHelper) aq1.a(container, ModuleDbHelper.class)
                );
            }
            // `fk2` sits on top of indices 8, 9 and 10 and also takes `ModuleDbHelper` and
            // `CoroutineScope2`. Resolving it therefore pulls in the whole chain registered by
            // index 13.
            case 11: {
                aq1 container = (aq1) it;
                container.getClass();
                return new fk2(
                        (os9) aq1.a(container, os9.class),
                        (jc3) aq1.a(container, jc3.class),
                        (ModuleDbHelper) aq1.a(container, ModuleDbHelper.class),
                        (SuspendBody) aq1.a(container, SuspendBody.class),
                        (CoroutineScope2) aq1.a(container, CoroutineScope2.class)
                );
            }
            case 12: {
                ((aq1) it).getClass();
                return new ej2(0);
            }
            // Takes a registry rather than a container and writes into its `a` map. Each class key
            // maps to a `CachedProvider` around the matching shared factory, so a later lookup of
            // `os9.class` runs `nestedCacheFactory`. A key that is already present is overwritten,
            // and nothing is built here.
            case 13: {
                li6 registry = (li6) it;
                registry.getClass();
                HashMap map = registry.a;
                map.put(u50.class, new CachedProvider(eventTypeFactory));
                map.put(r60.class, new CachedProvider(cacheFactory));
                map.put(os9.class, new CachedProvider(nestedCacheFactory));
                map.put(jc3.class, new CachedProvider(trackingFactory));
                map.put(SuspendBody.class, new CachedProvider(routingFactory));
                map.put(fk2.class, new CachedProvider(mappingFactory));
                map.put(ej2.class, new CachedProvider(defaultFactory));
                return unit;
            }
            // Wraps a fresh `EventTimeline(4, false)` in `cj6`; each call builds a new one.
            case 14: {
                ((aq1) it).getClass();
                EventTimeline timeline = new EventTimeline(4, false);
                return new cj6(timeline);
            }
            // Index 16 wraps this `nm3` in an `om3`, so `nm3` must resolve whenever `om3` is
            // requested.
            case 15: {
                aq1 container = (aq1) it;
                container.getClass();
                return new nm3(
                        (wpa) aq1.a(container, wpa.class),
                        (ra8) aq1.a(container, ra8.class),
                        (cj6) aq1.a(container, cj6.class)
                );
            }
            case 16: {
                aq1 container = (aq1) it;
                container.getClass();
                return new om3(
                        (nm3) aq1.a(container, nm3.class)
                );
            }
            case 17: {
                ((aq1) it).getClass();
                return new jc7();
            }
            // Indices 19 and 20 each pair this sender with a different database wrapper, `m04`
            // from index 2 and `doa` from index 4.
            case 18: {
                aq1 container = (aq1) it;
                container.getClass();
                return new LorroviaFeedbackSender(
                        (wpa) aq1.a(container, wpa.class),
                        (ra8) aq1.a(container, ra8.class)
                );
            }
            case 19: {
                aq1 container = (aq1) it;
                container.getClass();
                return new t97(
                        (LorroviaFeedbackSender) aq1.a(container, LorroviaFeedbackSender.class),
                        (m04) aq1.a(container, m04.class)
                );
            }
            case 20: {
                aq1 container = (aq1) it;
                container.getClass();
                return new w97(
                        (LorroviaFeedbackSender) aq1.a(container, LorroviaFeedbackSender.class),
                        (doa) aq1.a(container, doa.class)
                );
            }
            case 21: {
                ((aq1) it).getClass();
                return new dma();
            }
            // Combines the shared `CoroutineScope2` with the `dma` built by index 21.
            case 22: {
                aq1 container = (aq1) it;
                container.getClass();
                return new EventBatchSubmitter(
                        (CoroutineScope2) aq1.a(container, CoroutineScope2.class),
                        (dma) aq1.a(container, dma.class)
                );
            }
            // `ix9` takes the same `wpa` and `ra8` pair as indices 15 and 18, and index 24 wraps
            // it.
            case 23: {
                aq1 container = (aq1) it;
                container.getClass();
                return new ix9(
                        (wpa) aq1.a(container, wpa.class),
                        (ra8) aq1.a(container, ra8.class)
                );
            }
            case 24: {
                aq1 container = (aq1) it;
                container.getClass();
                return new LorroviaFeedback(
                        (ix9) aq1.a(container, ix9.class)
                );
            }
            // Drops the `defaulteventqueue` table and recreates it empty, so any queued rows are
            // lost. Traced through `String.format`, this issues `CREATE TABLE IF NOT EXISTS
            // defaulteventqueue (id VARCHAR PRIMARY KEY, createdAt VARCHAR);`.
            case 25: {
                SQLiteDatabase db = (SQLiteDatabase) it;
                db.getClass();
                db.execSQL(String.format("DROP TABLE IF EXISTS %s", Arrays.copyOf(new Object[]{"defaulteventqueue"}, 1)));
                db.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR);", Arrays.copyOf(new Object[]{"defaulteventqueue", "id", "createdAt"}, 3)));
                return unit;
            }
            // Creates the same queue table only when it is missing, keeping existing rows, unlike
            // index 25.
            case 26: {
                SQLiteDatabase db = (SQLiteDatabase) it;
                db.getClass();
                db.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR);", Arrays.copyOf(new Object[]{"defaulteventqueue", "id", "createdAt"}, 3)));
                return unit;
            }
            // Same drop-and-recreate pattern for `defaulteventtracking`, with columns `id`
            // (primary key), `trackingData` and `erasable`.
            case 27: {
                SQLiteDatabase db = (SQLiteDatabase) it;
                db.getClass();
                db.execSQL(String.format("DROP TABLE IF EXISTS %s", Arrays.copyOf(new Object[]{"defaulteventtracking"}, 1)));
                db.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR, %s VARCHAR);", Arrays.copyOf(new Object[]{"defaulteventtracking", "id", "trackingData", "erasable"}, 4)));
                return unit;
            }
            // Non-destructive counterpart of index 27.
            case 28: {
                SQLiteDatabase db = (SQLiteDatabase) it;
                db.getClass();
                db.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR, %s VARCHAR);", Arrays.copyOf(new Object[]{"defaulteventtracking", "id", "trackingData", "erasable"}, 4)));
                return unit;
            }
            // Any index not matched above lands here: it drops and recreates `forms` with `id` as
            // primary key and a `form` column. The cast to `SQLiteDatabase` throws for any other
            // argument type.
            default: {
                SQLiteDatabase db = (SQLiteDatabase) it;
                db.getClass();
                db.execSQL(String.format("DROP TABLE IF EXISTS %s", Arrays.copyOf(new Object[]{"forms"}, 1)));
                db.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR);", Arrays.copyOf(new Object[]{"forms", "id", "form"}, 3)));
                return unit;
            }
        }
    }

    /**
     * Used by every shared instance with `i = 1`, which is passed on to `LambdaBase2`.
     */
    public ComponentFactory2(int i, int typeIndex) {
        super(i);
        this.typeIndex = typeIndex;
    }
}
