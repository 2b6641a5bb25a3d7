/*
 * Builds an object for an integer type code fixed at construction, acting as a provider that
 * callers query through get(). Codes 0 to 28 each name one construction, and several wrap the
 * built object in a MultiDelegate or an AlertSchedulerAdapter by setting that wrapper's public
 * wrapped or delegate field. Codes 13 and 25 take their inner object from a shared static holder
 * instead of constructing it. Any code outside 0 to 28 falls through to a Pacer built with 6.
 */
package unnamed;

public final class ComponentFactory implements InstanceProvider {
    /**
     * Selects the branch taken in get(); it never changes after construction.
     */
    public final int type;

    public ComponentFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new MediaHelper(7);
            case 1:
                return new Subscriber(7);
            case 2:
                return new LocationViewModel(new FileStorage(7));
            case 3:
                return new ValueHolder();
            case 4:
                return new DateParser(new DateSource());
            case 5:
                DateSource dateSource = new DateSource();
                // The wrapper is created first and its wrapped field set afterwards, so the
                // returned object already points at the date source.
                MultiDelegate dateDelegate = new MultiDelegate(0);
                dateDelegate.wrapped = dateSource;
                return dateDelegate;
            case 6:
                return new Tracker();
            case 7:
                return new FirebaseTrackerUtils();
            case 8:
                Reference reference = new Reference();
                return new ReferenceHolder2(reference);
            case 9:
                AnalyticsMapper mapper = new AnalyticsMapper(4);
                MultiDelegate mapperDelegate = new MultiDelegate(0);
                mapperDelegate.wrapped = mapper;
                return mapperDelegate;
            case 10:
                return new Store();
            case 11:
                FirebaseTrackerUtils trackerUtils = new FirebaseTrackerUtils();
                MultiDelegate trackerDelegate = new MultiDelegate(0);
                trackerDelegate.wrapped = trackerUtils;
                return trackerDelegate;
            case 12:
                return new Bookmark();
            case 13:
                // Takes the Subscriber from the shared Globals holder; a value of another type
                // there fails the cast with ClassCastException.
                return new TaggedDelegate((Subscriber) Globals.subscriber.get());
            case 14:
                return new OverlayHolder();
            case 15:
                return new FieldCodec(new FirebaseTrackerUtils(), new Subscriber(28));
            case 16:
                return new StateHolder3(new Store(), new FileStorage(21), new Subscriber(20), new FileStorage(20), new Store());
            case 17:
                ResourceNames resourceNames = new ResourceNames(5);
                AlertSchedulerAdapter namesAdapter = new AlertSchedulerAdapter();
                namesAdapter.delegate = resourceNames;
                return namesAdapter;
            case 18:
                return new MediaWrapper(new MediaHelper(28));
            case 19:
                return new ErrorConfig(new FirebaseTrackerUtils());
            case 20:
                ClientConfig clientConfig = new ClientConfig(0);
                AlertSchedulerAdapter configAdapter = new AlertSchedulerAdapter();
                configAdapter.delegate = clientConfig;
                return configAdapter;
            case 21:
                return new AlertLocalSource(new SwrveBridge(3));
            case 22:
                Resolver resolver = new Resolver();
                AlertSchedulerAdapter resolverAdapter = new AlertSchedulerAdapter();
                resolverAdapter.delegate = resolver;
                return resolverAdapter;
            case 23:
                return new Retrier(new MediaHelper(28), 2);
            case 24:
                return new TaggedDelegate(new FirebaseTrackerUtils());
            case 25:
                // Takes an Accumulator from the shared AlphaMath pool; getClass() below throws
                // NullPointerException if the pool gives null, before any adapter is built.
                Accumulator accumulator = (Accumulator) AlphaMath.pool.get();
                Object obj = AlertSchedulerAdapter.instance;
                accumulator.getClass();
                AlertSchedulerAdapter accumulatorAdapter = new AlertSchedulerAdapter();
                accumulatorAdapter.delegate = accumulator;
                return accumulatorAdapter;
            case 26:
                return new Accumulator(5);
            case 27:
                return new Counter(5);
            case 28:
                return new Pacer(5);
        }
        // Reached for any type outside 0 to 28, for example -1 or 29.
        return new Pacer(6);
    }
}
