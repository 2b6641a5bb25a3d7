/*
 * Builds and holds the application's object graph. The constructor links its module and holder
 * arguments into a long series of provider objects, each made from ones created before it, and
 * keeps most of them in public final fields. Several of these are passed through
 * SingletonBindings.wrap. The factory methods read some of them, such as preferencesBinding,
 * locationProviderBinding and serviceCreatorBinding, with get() and a cast, then combine the
 * results with freshly constructed helpers. The Application and its Resources are reached through
 * AppContexts.asApplication on appContext.context, and createDependencyBundle sits on top of the
 * other methods, calling provideApplication and createLocationApi several times and filling a
 * ComponentBuilder field by field.
 */
package unnamed;

import android.app.Application;
import android.app.UiModeManager;
import android.content.res.Resources;

import java.util.Objects;

import nl.elletec.buienradar.data.components.li.LocationSerializer;
import nl.elletec.buienradar.data.components.location.LocationEntityMapper;
import nl.elletec.buienradar.data.components.location.LocationModelMapper;
import nl.elletec.radargraph.domain.location.IsInBounds;
import nl.elletec.radargraph.domain.location.IsInBounds_Factory;
import nl.elletec.videoplayer.rtlxl.model.internal.TokenStorage_Factory;

/**
 * Every field is public and final, so the graph is fixed once the constructor returns and any
 * caller can reach a single binding directly; selfRef is just this same instance.
 */
public final class AppComponent
implements ComponentBase, Injectable, Dependencies, Bindings, Registry, Hooks, Scoped {
    public final AppComponent selfRef = this;
    /**
     * Holder of the Android context: provideApplication and the Resources lookups convert its
     * context field to an Application, while createSyncRepository hands the raw context to
     * TokenRequestCallback.
     */
    public final AppContextHolder appContext;
    /**
     * The locationHolder argument as passed in; the constructor also turns it into locationFactory
     * through LocationFactory.create.
     */
    public final LocationHolder baseHolder;
    /**
     * contextProvider and resourcesProvider wrap the same appContextHolder and differ only in the
     * trailing integer, 1 versus 0, so they are separate objects; contextProvider feeds, among
     * others, the token, worker, delegate and multi bindings, while resourcesProvider feeds only
     * the two SourceProvider instances.
     */
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 resourcesProvider;
    /**
     * Made from configSource and resourcesProvider with index 0; resourceSourceProvider is the
     * same combination with 1. clientProvider is widely reused in the constructor: it feeds
     * IntProvider instances with several different integers, the ProviderTriple bindings behind
     * preferencesBinding and locationProviderBinding, repoFactory, the network chain behind
     * clientBinding, and resultBinding.
     */
    public final SourceProvider clientProvider;
    public final IntProvider serviceProvider;
    public final ParamProvider repoProvider;
    public final ProviderWrapper cacheProvider;
    public final SimpleProvider simpleBinding;
    public final ProviderFactory providerFactory;
    public final LocationFactory locationFactory;
    /**
     * Read with get() in createThemeController, createLocationApi and createDependencyBundle; the
     * result is cast to PreferencesProvider there, except the last read in createDependencyBundle,
     * which casts it to PreferencesSource. Many constructor bindings also take it as an input, so
     * it has to be built before them.
     */
    public final DependencyBinding preferencesBinding;
    public final DependencyBinding syncBinding;
    public final RepoFactory repoFactory;
    public final SwitchingFactory2 switchingFactory;
    public final ProviderWrapper switchingWrapper;
    /**
     * A wrapped ProviderFactory over the same simpleBinding as providerFactory but with index 1
     * instead of 0, so the two are distinct factories.
     */
    public final DependencyBinding sharedProviderFactory;
    /**
     * Read in createLocationApi and cast to ServiceCreator. In the constructor it is the shared
     * input to the ValueFactory instances built from configSource2, weatherMappers, settingsModule
     * and resourceNames2, and to the ArgsProvider and StreamHolder instances built from
     * mediaUtils, requestModule and streamModule.
     */
    public final DependencyBinding serviceCreatorBinding;
    public final ParamProvider mediaParamProvider;
    public final ProviderWrapper mediaWrapper;
    public final ProviderBinding fetchBinding;
    public final ProviderBinding mediaBinding;
    /**
     * Read twice in createSyncRepository and three times in createDependencyBundle; each time the
     * result is cast to LocationProvider and passed through Objects.requireNonNull before use.
     */
    public final DependencyBinding locationProviderBinding;
    /**
     * repositoryPair joins repositoryModule with locationProviderBinding and is reused by
     * repositoryWrapper, primaryRepositoryPair, secondaryRepositoryPair and compositeProvider.
     */
    public final ProviderPair repositoryPair;
    public final ProviderWrapper repositoryWrapper;
    public final ParamProvider combinedParamProvider;
    public final ParamProvider extendedParamProvider;
    public final CollectionProvider collectionProvider;
    public final ProviderTriple cacheTriple;
    public final ValueFactory resourceValueFactory;
    public final ResultBuilder resultBuilder;
    public final ProviderTriple resourceTriple;
    public final DependencyBinding resourceBinding;
    public final ProviderWrapper groupedWrapper;
    public final DependencyBinding clientBinding;
    public final RegionFactory regionFactory;
    public final LocationHolder2 secondaryLocationHolder;
    public final PhotoFactory photoFactory;
    public final BundleFetcher fetcher;
    /**
     * Created from StaticBindings.BOUNDS_SOURCE and consumed by boundsProvider;
     * createDependencyBundle builds its IsInBounds directly from a new CoordinateParser instead.
     */
    public final IsInBounds_Factory isInBoundsFactory;
    public final ProviderWrapper boundsWrapper;
    public final ValueFactory settingsValueFactory;
    public final DependencyBinding configBinding;
    public final DelegateHolder contextDelegate;
    public final ProviderWrapper delegateWrapper;
    public final DependencyBinding multiBinding;
    public final ParamProvider settingsParamProvider;
    public final SourceProvider resourceSourceProvider;
    public final ProviderBinding resourceSourceBinding;
    public final ProviderWrapper resourceSourceWrapper;
    public final ProviderTriple mediaTriple;
    public final ProviderPair primaryRepositoryPair;
    public final ProviderPair secondaryRepositoryPair;
    public final ProviderWrapper compositeWrapper;
    public final ProviderWrapper pollWrapper;
    public final DependencyBinding preferencesMultiBinding;
    public final SimpleProvider serviceSimpleProvider;
    public final SimpleProvider extraSimpleProvider;
    public final ParamProvider weatherParamProvider;
    public final ChainFactory weatherChain;
    public final ProviderPair preferencesPair;
    public final ProviderTriple weatherTriple;
    public final DataBinder dataBinder;
    public final DependencyBinding dataBinding;
    public final ResultHolder resultHolder;
    public final ResultHolder combinedResultHolder;
    public final DependencyBinding resultBinding;
    public final DependencyBinding clientIntBinding;
    public final DependencyBinding contextCollectionBinding;
    public final DependencyBinding serviceBundleBinding;
    public final DependencyBinding sharedStaticBinding;
    public final DependencyBinding requestRouterBinding;
    /**
     * Read in createSyncRepository, cast to AlertSource and given to AlertListChecker; it wraps a
     * ValueFactory over requestRouterBinding, so the request router has to be built first.
     */
    public final DependencyBinding alertBinding;
    /**
     * Cast to LocationProviderSource in createSyncRepository for PermissionHelper; it is also
     * placed in locationSourcePair, which feeds both locationMultiBinding and alertMultiProvider.
     */
    public final DependencyBinding locationSourceBinding;
    public final DependencyBinding defaultBinding;
    public final DependencyBinding configWrapperBinding;
    public final ProviderBinding streamBinding;
    public final ValueFactory clientValueFactory;
    public final ProviderPair locationSourcePair;
    public final DependencyBinding locationMultiBinding;
    public final MultiProvider alertMultiProvider;
    public final ValueFactory defaultValueFactory;
    public final DependencyBinding boundsParamBinding;
    public final ProviderBinding resourceStreamBinding;
    public final IntProvider clientIntProvider;
    public final ValueFactory weatherValueFactory;
    public final ProviderTriple resourceNamesTriple;
    public final ChainFactory serviceChain;
    public final ResultBuilder secondaryResultBuilder;
    public final ParamProvider clientResultProvider;
    public final ProviderPair observerPair;
    /**
     * Built from a wrapped WorkerProviderFactory that combines workModule, contextProvider and
     * observerPair.
     */
    public final WorkerFactoryHolder workerFactory;
    public final ParamProvider contextMultiProvider;
    public final SimpleProvider additionalSimpleProvider;
    public final ProviderWrapper additionalWrapper;
    /**
     * Wraps TokenStorage_Factory.create applied to contextProvider.
     */
    public final DependencyBinding tokenStorageBinding;
    public final ParamProvider configParamProvider;
    public final ValueFactory primaryConfigValueFactory;
    public final ValueFactory secondaryConfigValueFactory;
    public final SwitchingFactory2 clientSwitchingFactory;
    public final ProviderWrapper clientSwitchingWrapper;
    public final ValueFactory tertiaryConfigValueFactory;
    public final DependencyBinding contextDelegateBinding;

    /**
     * configSource and configSource2, resourceNames and resourceNames2, and mediaHelper and
     * mediaHelper2 are same-typed pairs that feed different bindings. configSource reaches
     * clientProvider, configBinding and defaultValueFactory, while configSource2 reaches the
     * config ValueFactory instances. resourceNames2 feeds resourceTriple, while resourceNames
     * feeds resourceNamesTriple. mediaHelper feeds mediaBinding, while mediaHelper2 feeds
     * mediaTriple. Swapping two of them at a call site still compiles but rewires the graph.
     */
    public AppComponent(WeatherMappers weatherMappers, ConfigSource configSource, AppContextHolder appContextHolder, SettingsModule settingsModule, ResourceNames resourceNames, ConfigSource configSource2, ResourceNames resourceNames2, RepositoryModule repositoryModule, RegionModule regionModule, LocationHolder locationHolder, MediaUtils mediaUtils, WorkModule workModule,
            MediaHelper mediaHelper, FetchModule fetchModule, MediaHelper mediaHelper2, RequestModule requestModule, StreamModule streamModule) {
        // The bindings are created in dependency order; later ones refer to earlier ones.
        this.appContext = appContextHolder;
        this.baseHolder = locationHolder;
        this.contextProvider = new ValueProvider2(appContextHolder, 1);
        this.resourcesProvider = new ValueProvider2(appContextHolder, 0);
        this.clientProvider = new SourceProvider(configSource, this.resourcesProvider, 0);
        this.serviceProvider = new IntProvider(this.clientProvider, 10);
        this.repoProvider = new ParamProvider(this.contextProvider, this.serviceProvider, 8);
        this.cacheProvider = new ProviderWrapper(this.repoProvider, 14);
        this.simpleBinding = new SimpleProvider(21);
        this.providerFactory = new ProviderFactory(this.simpleBinding, 0);
        this.locationFactory = LocationFactory.create(locationHolder);
        // storageBinding, like the other locals here, is used only while building; afterwards it
        // is reachable only through the binding that took it, here preferencesBinding.
        DependencyBinding storageBinding = SingletonBindings.wrap(new IntProvider(this.clientProvider, 6));
        // The casts to DependencyFactory and DependencyBinding pin which ProviderTriple
        // constructor Java picks; removing them can change or break overload resolution. The same
        // pattern recurs for locationProviderBinding, collectionProvider, cacheTriple,
        // resourceTriple and alertMultiProvider.
        this.preferencesBinding = SingletonBindings.wrap(new ProviderTriple((DependencyFactory) this.clientProvider, (DependencyBinding) this.locationFactory, storageBinding, 21));
        this.syncBinding = SingletonBindings.wrap(SyncFactory.create());
        this.repoFactory = RepoFactory.create(this.clientProvider, ListFactory.create(), this.locationFactory);
        // switchingFactory is kept unwrapped and reused later by multiBinding and
        // contextCollectionBinding, so its three inputs must all exist at this point.
        this.switchingFactory = new SwitchingFactory2(this.preferencesBinding, this.syncBinding, this.repoFactory, 3);
        this.switchingWrapper = new ProviderWrapper(this.switchingFactory, 28);
        this.sharedProviderFactory = SingletonBindings.wrap(new ProviderFactory(this.simpleBinding, 1));
        // serviceCreatorBinding is built in three steps. First, clientCollection gathers
        // clientProvider, providerFactory, switchingWrapper and sharedProviderFactory. That
        // collection is then put in a ProviderBinding and wrapped. Finally, the wrapped binding is
        // put in a ValueFactory and wrapped again.
        CollectionProvider clientCollection = new CollectionProvider(this.clientProvider, this.providerFactory, this.switchingWrapper, this.sharedProviderFactory, 4);
        DependencyBinding clientCollectionBinding = SingletonBindings.wrap(new ProviderBinding(clientCollection, 3));
        this.serviceCreatorBinding = SingletonBindings.wrap(new ValueFactory(clientCollectionBinding, 6));
        ArgsProvider mediaArgs = new ArgsProvider(mediaUtils, this.serviceCreatorBinding, 1);
        // The local alias preferences is only a shorter name for preferencesBinding, used by the
        // next three providers.
        DependencyBinding preferences = this.preferencesBinding;
        this.mediaParamProvider = new ParamProvider(mediaArgs, preferences, 20);
        this.mediaWrapper = new ProviderWrapper(this.mediaParamProvider, 15);
        ArgsProvider fetchArgs = new ArgsProvider(preferences, 13);
        this.fetchBinding = new ProviderBinding(fetchModule, fetchArgs, 6);
        ArgsProvider mediaHelperArgs = new ArgsProvider(preferences, 12);
        this.mediaBinding = new ProviderBinding(mediaHelper, mediaHelperArgs, 5);
        SourceProvider client = this.clientProvider;
        // Two IntProvider instances over the same client, with indices 9 and 7, each go into their
        // own ProviderWrapper with repositoryModule; together with client they form the triple
        // behind locationProviderBinding.
        IntProvider firstClientInt = new IntProvider(client, 9);
        ProviderWrapper firstRepositoryWrapper = new ProviderWrapper(repositoryModule, firstClientInt, 20);
        IntProvider secondClientInt = new IntProvider(client, 7);
        ProviderWrapper secondRepositoryWrapper = new ProviderWrapper(repositoryModule, secondClientInt, 19);
        this.locationProviderBinding = SingletonBindings.wrap(new ProviderTriple((DependencyFactory) client, (DependencyBinding) firstRepositoryWrapper, (DependencyBinding) secondRepositoryWrapper, 15));
        this.repositoryPair = new ProviderPair(repositoryModule, this.locationProviderBinding);
        this.repositoryWrapper = new ProviderWrapper(this.repositoryPair, 16);
        ProviderWrapper media = this.mediaWrapper;
        // combinedParamProvider joins the media and repository wrappers, and extendedParamProvider
        // then layers mediaPair on top. Both feed collectionProvider, and extendedParamProvider is
        // also given to the request router.
        this.combinedParamProvider = new ParamProvider(media, this.repositoryWrapper, 16);
        ProviderPair mediaPair = new ProviderPair(this.mediaParamProvider, 7);
        this.extendedParamProvider = new ParamProvider(this.combinedParamProvider, mediaPair, 15);
        this.collectionProvider = new CollectionProvider((DependencyBinding) this.fetchBinding, (DependencyBinding) this.mediaBinding, (DependencyFactory) this.extendedParamProvider, (DependencyFactory) this.combinedParamProvider, 3);
        this.cacheTriple = new ProviderTriple((DependencyFactory) this.cacheProvider, (DependencyBinding) media, (DependencyBinding) this.collectionProvider, 14);
        this.resourceValueFactory = new ValueFactory(resourceNames2, this.serviceCreatorBinding, 21);
        // The two ResultBuilder instances differ only by index; firstResultBuilder lives only
        // inside resultParamProvider, while resultBuilder is also kept as a field.
        ResultBuilder firstResultBuilder = new ResultBuilder(5);
        this.resultBuilder = new ResultBuilder(4);
        ParamProvider resultParamProvider = new ParamProvider(firstResultBuilder, this.resultBuilder, 13);
        SimpleProvider resultSimpleProvider = new SimpleProvider(9);
        this.resourceTriple = new ProviderTriple((DependencyFactory) this.resourceValueFactory, (DependencyBinding) resultParamProvider, (DependencyBinding) resultSimpleProvider, 10);
        // resourceBinding wraps the triple built from resourceNames2, the two result builders and
        // a SimpleProvider; groupedProvider and boundsProvider both depend on it.
        this.resourceBinding = SingletonBindings.wrap(new ProviderWrapper(this.resourceTriple, 13));
        GroupedProvider groupedProvider = new GroupedProvider(this.cacheTriple, this.resourceBinding, this.preferencesBinding, 26);
        // The four ProviderWrapper.from(new IndexedFactory(...)) fields take indices 0 to 3 in
        // turn: groupedWrapper 0, boundsWrapper 1, compositeWrapper 2 and pollWrapper 3.
        this.groupedWrapper = ProviderWrapper.from(new IndexedFactory(groupedProvider, 0));
        // This uses two nested wraps. NetworkFactory over clientProvider and syncBinding feeds
        // ServiceFactory, whose wrapped result feeds ClientFactory, which is wrapped again as
        // clientBinding; regionFactory then builds on it.
        this.clientBinding = SingletonBindings.wrap(ClientFactory.create(SingletonBindings.wrap(ServiceFactory.create(NetworkFactory.create(this.clientProvider, this.syncBinding)))));
        this.regionFactory = RegionFactory.create(regionModule, this.clientBinding);
        this.secondaryLocationHolder = LocationHolder2.create(TimeSourceFactory.create());
        this.photoFactory = PhotoFactory.create(this.secondaryLocationHolder, BusFactory.create());
        // fetcher draws on regionFactory, photoFactory and repoFactory plus fresh URL and executor
        // factories, and is in turn an input to boundsProvider.
        this.fetcher = BundleFetcher.create(this.regionFactory, UrlFactory.create(), this.photoFactory, ExecutorFactory.create(), this.repoFactory);
        this.isInBoundsFactory = IsInBounds_Factory.create(StaticBindings.BOUNDS_SOURCE);
        BoundsProvider boundsProvider = new BoundsProvider(this.fetcher, this.cacheTriple, this.isInBoundsFactory, this.resourceBinding, this.preferencesBinding, 10);
        this.boundsWrapper = ProviderWrapper.from(new IndexedFactory(boundsProvider, 1));
        this.settingsValueFactory = new ValueFactory(settingsModule, this.serviceCreatorBinding, 10);
        // configBinding holds configSource itself in a SimpleProvider; PollHandler and
        // multiBinding read it.
        this.configBinding = SingletonBindings.wrap(new SimpleProvider(configSource));
        ValueProvider2 context = this.contextProvider;
        this.contextDelegate = new DelegateHolder(context, 2);
        this.delegateWrapper = new ProviderWrapper(this.contextDelegate, 9);
        // multiBinding is shared by multiValueFactory, serviceBundleBinding, requestRouterBinding
        // and contextMultiProvider, so it must exist before any of them.
        this.multiBinding = SingletonBindings.wrap(new MultiProvider(context, this.configBinding, this.preferencesBinding, this.switchingFactory, this.delegateWrapper, 7));
        ValueFactory multiValueFactory = new ValueFactory(this.multiBinding, 9);
        this.settingsParamProvider = new ParamProvider(this.settingsValueFactory, multiValueFactory, 7);
        // Same inputs as clientProvider but with index 1. Through resourceSourceWrapper it reaches
        // mediaHelper2, combinedResultHolder and resourceNamesTriple, and it also feeds
        // resourceStream and observerFactory directly.
        this.resourceSourceProvider = new SourceProvider(configSource, this.resourcesProvider, 1);
        this.resourceSourceBinding = new ProviderBinding(this.resourceSourceProvider, 4);
        this.resourceSourceWrapper = new ProviderWrapper(this.resourceSourceBinding, 25);
        DependencyBinding mediaHelperBinding = SingletonBindings.wrap(new ProviderBinding(mediaHelper2, this.resourceSourceWrapper, 9));
        SimpleProvider mediaSimpleProvider = new SimpleProvider(15);
        this.mediaTriple = new ProviderTriple(mediaHelperBinding, mediaSimpleProvider, this.locationFactory, 23);
        ProviderPair repository = this.repositoryPair;
        // primaryRepositoryPair and secondaryRepositoryPair wrap the same repositoryPair with
        // indices 18 and 20; compositeProvider takes both along with repositoryPair itself.
        this.primaryRepositoryPair = new ProviderPair(repository, 18);
        this.secondaryRepositoryPair = new ProviderPair(repository, 20);
        CompositeProvider compositeProvider = new CompositeProvider(this.serviceProvider, repository, this.settingsParamProvider, this.mediaTriple, this.primaryRepositoryPair, this.secondaryRepositoryPair);
        this.compositeWrapper = ProviderWrapper.from(new IndexedFactory(compositeProvider, 2));
        PollHandler pollHandler = new PollHandler(this.mediaTriple, this.configBinding, false);
        this.pollWrapper = ProviderWrapper.from(new IndexedFactory(pollHandler, 3));
        DependencyBinding preferencesForMulti = this.preferencesBinding;
        ValueFactory preferencesValueFactory = new ValueFactory(preferencesForMulti, 8);
        // preferencesMultiBinding feeds weatherChain, preferencesPair, weatherTriple and
        // contextCollectionBinding, so those come after it.
        this.preferencesMultiBinding = SingletonBindings.wrap(new MultiProvider(this.contextProvider, preferencesValueFactory, this.sharedProviderFactory, this.locationFactory, preferencesForMulti, 0));
        this.serviceSimpleProvider = new SimpleProvider(10);
        this.extraSimpleProvider = new SimpleProvider(28);
        ValueFactory weatherValues = new ValueFactory(weatherMappers, this.serviceCreatorBinding, 1);
        SimpleProvider weatherSimpleProvider = new SimpleProvider(0);
        this.weatherParamProvider = new ParamProvider(weatherValues, weatherSimpleProvider, 0);
        // weatherParamProvider is reused by weatherChain, dataBinding and resultHolder.
        this.weatherChain = new ChainFactory(this.weatherParamProvider, this.preferencesMultiBinding, 0);
        this.preferencesPair = new ProviderPair(this.preferencesMultiBinding, 25);
        this.weatherTriple = new ProviderTriple(this.preferencesMultiBinding, this.weatherChain, this.preferencesPair, 17);
        IntProvider binderIntProvider = new IntProvider(this.clientProvider, 2);
        // binderSource wraps a ProviderWrapper over an IntProvider on clientProvider with index 2,
        // and the DataBinder pairs it with preferencesBinding.
        DependencyBinding binderSource = SingletonBindings.wrap(new ProviderWrapper(binderIntProvider, 6));
        DependencyBinding preferencesForBinder = this.preferencesBinding;
        this.dataBinder = new DataBinder(binderSource, preferencesForBinder, 11);
        this.dataBinding = SingletonBindings.wrap(new ProviderTriple(this.dataBinder, preferencesForBinder, this.weatherParamProvider, 18));
        DependencyBinding data;
        ProviderTriple weather;
        // The assignments to data and weather inside the argument list run before the ResultHolder
        // constructor, because Java evaluates arguments left to right; combinedResultHolder below
        // reuses both locals.
        this.resultHolder = new ResultHolder(data = this.dataBinding, weather = this.weatherTriple, this.weatherParamProvider, this.dataBinder, this.weatherChain, this.preferencesPair, 5);
        DependencyBinding preferencesForResult = this.preferencesBinding;
        // combinedResultHolder takes preferencesBinding twice plus the first resultHolder;
        // resultBinding and locationMultiBinding then depend on it.
        this.combinedResultHolder = new ResultHolder(preferencesForResult, preferencesForResult, weather, data, this.resultHolder, this.resourceSourceWrapper, 3);
        this.resultBinding = SingletonBindings.wrap(new ParamProvider(this.clientProvider, this.combinedResultHolder, 11));
        this.clientIntBinding = SingletonBindings.wrap(new IntProvider(this.clientProvider, 15));
        this.contextCollectionBinding = SingletonBindings.wrap(new CollectionProvider(this.contextProvider, this.switchingFactory, this.contextDelegate, this.preferencesMultiBinding));
        ResultBuilder firstServiceResultBuilder = new ResultBuilder(17);
        ResultBuilder secondServiceResultBuilder = new ResultBuilder(16);
        // serviceBundleBinding gathers eight inputs, including resultBinding, multiBinding,
        // clientIntBinding and contextCollectionBinding, so all of those are created first;
        // serviceChain later builds on it.
        this.serviceBundleBinding = SingletonBindings.wrap(new ServiceBundleProvider(this.serviceSimpleProvider, this.extraSimpleProvider, this.resultBinding, this.multiBinding, this.clientIntBinding, this.contextCollectionBinding, firstServiceResultBuilder, secondServiceResultBuilder, 0));
        this.sharedStaticBinding = SingletonBindings.wrap(StaticBindings.SHARED_SOURCE);
        ArgsProvider requestArgs = new ArgsProvider(requestModule, this.serviceCreatorBinding, 25);
        ResultBuilder firstRequestResultBuilder = new ResultBuilder(22);
        ResultBuilder secondRequestResultBuilder = new ResultBuilder(21);
        // requestRouterBinding must precede alertBinding, which wraps a ValueFactory over it.
        this.requestRouterBinding = SingletonBindings.wrap(new RequestRouter(this.contextProvider, requestArgs, firstRequestResultBuilder, secondRequestResultBuilder, this.multiBinding, this.preferencesBinding, this.extendedParamProvider));
        this.alertBinding = SingletonBindings.wrap(new ValueFactory(this.requestRouterBinding, 24));
        this.locationSourceBinding = SingletonBindings.wrap(new DelegateHolder(this.contextProvider, 3));
        this.defaultBinding = SingletonBindings.wrap(CommonUtils.DEFAULT_BINDING);
        ValueFactory configValues = new ValueFactory(configSource2, this.serviceCreatorBinding, 14);
        this.configWrapperBinding = SingletonBindings.wrap(new ProviderWrapper(configValues, 10));
        StreamHolder streamHolder = new StreamHolder(streamModule, this.serviceCreatorBinding, 3);
        this.streamBinding = new ProviderBinding(streamHolder, 17);
        DependencyBinding clientSourceBinding = SingletonBindings.wrap(new IntProvider(this.clientProvider, 0));
        this.clientValueFactory = new ValueFactory(clientSourceBinding, 3);
        ProviderWrapper clientValueWrapper = new ProviderWrapper(this.clientValueFactory, 12);
        this.locationSourcePair = new ProviderPair(this.locationSourceBinding, 24);
        // locationMultiBinding combines configWrapperBinding, streamBinding, combinedResultHolder,
        // a wrapper over clientValueFactory, and locationSourcePair.
        this.locationMultiBinding = SingletonBindings.wrap(new MultiProvider(this.configWrapperBinding, this.streamBinding, this.combinedResultHolder, clientValueWrapper, this.locationSourcePair, 4));
        ProviderPair alertPair = new ProviderPair(this.alertBinding, 19);
        // alertMultiProvider is kept unwrapped; it mixes alertPair, locationSourcePair, both
        // repository pairs and repoProvider.
        this.alertMultiProvider = new MultiProvider((DependencyFactory) alertPair, (DependencyBinding) this.locationSourcePair, (DependencyBinding) this.secondaryRepositoryPair, (DependencyFactory) this.primaryRepositoryPair, (DependencyFactory) this.repoProvider, 1);
        this.defaultValueFactory = new ValueFactory(configSource, this.defaultBinding, 7);
        ValueFactory boundsValues = new ValueFactory(configSource2, this.serviceCreatorBinding, 13);
        BoundsHolder boundsHolder = new BoundsHolder(1);
        ProviderWrapper boundsHolderWrapper = new ProviderWrapper(boundsHolder, 4);
        // boundsParamBinding pairs a ValueFactory over configSource2 with a wrapper around a
        // BoundsHolder.
        this.boundsParamBinding = SingletonBindings.wrap(new ParamProvider(boundsValues, boundsHolderWrapper, 6));
        SourceProvider resourceSource = this.resourceSourceProvider;
        StreamHolder resourceStream = new StreamHolder(resourceSource, 2);
        this.resourceStreamBinding = new ProviderBinding(resourceStream, 16);
        SourceProvider clientSource = this.clientProvider;
        this.clientIntProvider = new IntProvider(clientSource, 14);
        this.weatherValueFactory = new ValueFactory(weatherMappers, this.serviceCreatorBinding, 0);
        // This IntProvider constructor takes resourceNames and the client source with no trailing
        // integer, a different overload from the other IntProvider calls.
        IntProvider resourceNamesIntProvider = new IntProvider(resourceNames, clientSource);
        ProviderWrapper resourceNamesWrapper = new ProviderWrapper(resourceNamesIntProvider, 11);
        this.resourceNamesTriple = new ProviderTriple(resourceNamesWrapper, this.preferencesBinding, this.resourceSourceWrapper, 7);
        this.serviceChain = new ChainFactory(this.serviceBundleBinding, this.resourceNamesTriple, 1);
        this.secondaryResultBuilder = new ResultBuilder(8);
        this.clientResultProvider = new ParamProvider(clientSource, this.secondaryResultBuilder, 23);
        ObserverFactory observerFactory = ObserverFactory.create(resourceSource);
        this.observerPair = new ProviderPair(observerFactory, 28);
        this.workerFactory = WorkerFactoryHolder.create(SingletonBindings.wrap(WorkerProviderFactory.create(workModule, this.contextProvider, this.observerPair)));
        ValueProvider2 contextForToken = this.contextProvider;
        this.contextMultiProvider = new ParamProvider(contextForToken, this.multiBinding, 22);
        this.additionalSimpleProvider = new SimpleProvider(25);
        this.additionalWrapper = new ProviderWrapper(this.additionalSimpleProvider, 21);
        this.tokenStorageBinding = SingletonBindings.wrap(TokenStorage_Factory.create(contextForToken));
        DependencyBinding serviceCreator = this.serviceCreatorBinding;
        // configSource2 and serviceCreator feed four ValueFactory instances in this block, and two
        // earlier ones, told apart only by their index; configParamValues is paired with a
        // SimpleProvider in configParamProvider.
        ValueFactory configParamValues = new ValueFactory(configSource2, serviceCreator, 17);
        SimpleProvider configSimpleProvider = new SimpleProvider(11);
        this.configParamProvider = new ParamProvider(configParamValues, configSimpleProvider, 9);
        this.primaryConfigValueFactory = new ValueFactory(configSource2, serviceCreator, 16);
        this.secondaryConfigValueFactory = new ValueFactory(configSource2, serviceCreator, 15);
        IntProvider clientInts = this.clientIntProvider;
        ParamProvider clientResults = this.clientResultProvider;
        ProviderBinding resourceStreams = this.resourceStreamBinding;
        // clientSwitchingFactory and reversedSwitchingFactory take the same three inputs with the
        // first two swapped and different indices, 7 and 0; only the second is wrapped, as
        // clientSwitchingWrapper.
        this.clientSwitchingFactory = new SwitchingFactory2(clientInts, clientResults, resourceStreams, 7);
        SwitchingFactory2 reversedSwitchingFactory = new SwitchingFactory2(clientResults, clientInts, resourceStreams, 0);
        this.clientSwitchingWrapper = new ProviderWrapper(reversedSwitchingFactory, 8);
        this.tertiaryConfigValueFactory = new ValueFactory(configSource2, serviceCreator, 18);
        // contextDelegateBinding is the third DelegateHolder over contextProvider, with index 0;
        // contextDelegate uses 2 and locationSourceBinding uses 3.
        this.contextDelegateBinding = SingletonBindings.wrap(new DelegateHolder(this.contextProvider, 0));
    }

    /**
     * Converts the held context with AppContexts.asApplication on every call; nothing is stored,
     * so each caller gets the result of a new conversion.
     */
    public final Application provideApplication() {
        return AppContexts.asApplication(this.appContext.context);
    }

    public final ThemeController createThemeController() {
        // The string uimode is the Android system service name for UiModeManager. getClass()
        // throws NullPointerException if the lookup returns null, so a missing service fails here
        // rather than at a later use.
        Object systemService = this.provideApplication().getSystemService("uimode");
        systemService.getClass();
        UiModeManager manager = (UiModeManager) systemService;
        UiModeHelper uiModeHelper = new UiModeHelper(manager);
        PreferencesProvider preferencesProvider = (PreferencesProvider) this.preferencesBinding.get();
        // Two AnalyticsMapper instances that differ only by their constructor integer go to
        // ThemeController as separate arguments, so their order matters.
        AnalyticsMapper analyticsMapper = new AnalyticsMapper(17);
        AnalyticsMapper analyticsMapper2 = new AnalyticsMapper(21);
        // Resources is read again from appContext rather than through provideApplication;
        // requireNonNull stops construction if it is null.
        Resources resources = AppContexts.asApplication(this.appContext.context).getResources();
        ResourceWrapper resourceWrapper = new ResourceWrapper(Objects.requireNonNull(resources));
        return new ThemeController(uiModeHelper, preferencesProvider, analyticsMapper, analyticsMapper2, new ConnectivityChecker(resourceWrapper));
    }

    public final LocationWorkScheduler createSyncRepository() {
        // Each call builds a new scheduler; the alert source and location provider source are read
        // from their bindings at call time.
        AlertListChecker alertListChecker = new AlertListChecker((AlertSource) this.alertBinding.get(), 0);
        PermissionHelper permissionHelper = new PermissionHelper((LocationProviderSource) this.locationSourceBinding.get());
        // The location provider binding is read once per fetcher, and each result must be non-null
        // or Objects.requireNonNull throws.
        DependencySource locationProviders = this.locationProviderBinding;
        LocationFetcher locationFetcher = new LocationFetcher(Objects.requireNonNull((LocationProvider) locationProviders.get()));
        FusedLocationFetcher fusedLocationFetcher = new FusedLocationFetcher(Objects.requireNonNull((LocationProvider) locationProviders.get()));
        // TokenRequestCallback receives the raw context together with a ConfigLoader that uses the
        // Application and a new LocationSerializer.
        return new LocationWorkScheduler(alertListChecker, permissionHelper, locationFetcher, fusedLocationFetcher,
                new TokenRequestCallback(this.appContext.context, new ConfigLoader(this.provideApplication(), new LocationSerializer())));
    }

    public final LocationDataOwner createLocationApi() {
        ServiceCreator serviceCreator = (ServiceCreator) this.serviceCreatorBinding.get();
        // getClass() throws NullPointerException if the binding yields null, before create is
        // called.
        serviceCreator.getClass();
        // Each call repeats the create request for LocationApi with a fixed base address and pairs
        // it with fresh MediaUtils and location mappers; createDependencyBundle calls this method
        // three times.
        LocationApi locationApi = (LocationApi) serviceCreator.create(ClassReferences.of(LocationApi.class), "https://location.weather.example");
        PreferencesProvider preferencesProvider = (PreferencesProvider) this.preferencesBinding.get();
        MediaUtils mediaUtils = new MediaUtils();
        LocationEntityMapper entityMapper = new LocationEntityMapper();
        LocationModelMapper modelMapper = new LocationModelMapper();
        return new LocationDataOwner(locationApi, preferencesProvider, mediaUtils, entityMapper, modelMapper);
    }

    public final ComponentBuilder createDependencyBundle() {
        // Each call builds the whole bundle anew. Apart from what the bindings return, every
        // helper here is a fresh instance, and several are built more than once from the same
        // kinds of inputs.
        FileStorage fileStorage = new FileStorage(28);
        CacheWrapper cacheWrapper = new CacheWrapper(fileStorage);
        ForecastItemMapper forecastItemMapper = new ForecastItemMapper(cacheWrapper);
        Application application = this.provideApplication();
        SystemTimeSource timeSource = new SystemTimeSource();
        // dataSource, dataSource2 and dataSource3 are built the same way, each with its own
        // SystemTimeSource, and go to weatherRepository, mediaLoader and mediaCache respectively.
        AppDataSource dataSource = new AppDataSource(application, timeSource);
        ClientConfig clientConfig = new ClientConfig(6);
        AppContextHolder appContextHolder = this.appContext;
        Resources resources = AppContexts.asApplication(appContextHolder.context).getResources();
        // getClass() throws NullPointerException on null Resources before ResourceHelper receives
        // them; the same check repeats for resources2 and resources3.
        resources.getClass();
        ResourceHelper resourceHelper = new ResourceHelper(resources, 1);
        BitmapCache bitmapCache = new BitmapCache(resourceHelper);
        CoordinateParser parser = new CoordinateParser();
        IsInBounds isInBounds = new IsInBounds(parser);
        ValueFormatter formatter = new ValueFormatter();
        WeatherRepository weatherRepository = new WeatherRepository(forecastItemMapper, dataSource, clientConfig, bitmapCache, isInBounds, formatter);
        DependencySource locationProviders = this.locationProviderBinding;
        LocationProvider locationProvider = (LocationProvider) locationProviders.get();
        LocationFetcher locationFetcher = new LocationFetcher(Objects.requireNonNull(locationProvider));
        DependencySource preferences = this.preferencesBinding;
        PreferencesProvider preferencesProvider = (PreferencesProvider) preferences.get();
        LocationEntityMapper entityMapper = new LocationEntityMapper();
        LocationModelMapper modelMapper = new LocationModelMapper();
        // locationStorage and locationStorage2 are separate instances built from the same kinds of
        // inputs; the first is set on the builder directly, while the second goes only into
        // locationRepository.
        LocationStorage locationStorage = new LocationStorage(preferencesProvider, entityMapper, modelMapper);
        PreferencesProvider preferencesProvider2 = (PreferencesProvider) preferences.get();
        LocationEntityMapper entityMapper2 = new LocationEntityMapper();
        LocationModelMapper modelMapper2 = new LocationModelMapper();
        LocationStorage locationStorage2 = new LocationStorage(preferencesProvider2, entityMapper2, modelMapper2);
        PreferencesProvider preferencesProvider3 = (PreferencesProvider) preferences.get();
        LocationEntityMapper entityMapper3 = new LocationEntityMapper();
        LocationModelMapper modelMapper3 = new LocationModelMapper();
        CountryCache countryCache = new CountryCache(preferencesProvider3, entityMapper3, modelMapper3);
        // createLocationApi runs three times in this method, so geocoderWrapper, logger3 and
        // geocoderWrapper2 each get their own LocationDataOwner.
        LocationDataOwner locationData = this.createLocationApi();
        GeocoderWrapper geocoderWrapper = new GeocoderWrapper(locationData);
        LocationProvider locationProvider2 = (LocationProvider) locationProviders.get();
        ReferenceHolder referenceHolder = new ReferenceHolder(Objects.requireNonNull(locationProvider2));
        CountryLocationResolver countryLocationResolver = new CountryLocationResolver(geocoderWrapper, referenceHolder);
        LocationDataOwner locationData2 = this.createLocationApi();
        Logger3 logger3 = new Logger3(locationData2);
        // defaultLocationProvider uses the first resolver, while locationRepository also receives
        // countryLocationResolver2, built the same way from a second LocationDataOwner and a
        // further provider read.
        DefaultLocationProvider defaultLocationProvider = new DefaultLocationProvider(countryLocationResolver, logger3);
        LocationDataOwner locationData3 = this.createLocationApi();
        GeocoderWrapper geocoderWrapper2 = new GeocoderWrapper(locationData3);
        LocationProvider locationProvider3 = (LocationProvider) locationProviders.get();
        ReferenceHolder referenceHolder2 = new ReferenceHolder(Objects.requireNonNull(locationProvider3));
        CountryLocationResolver countryLocationResolver2 = new CountryLocationResolver(geocoderWrapper2, referenceHolder2);
        LocationRepository locationRepository = new LocationRepository(locationStorage2, countryCache, defaultLocationProvider, countryLocationResolver2);
        MediaHelper mediaHelper = new MediaHelper(28);
        ClientConfig clientConfig2 = new ClientConfig(6);
        EventTracker eventTracker = new EventTracker(6);
        Application application2 = this.provideApplication();
        SystemTimeSource timeSource2 = new SystemTimeSource();
        ReferenceHolder2 referenceHolder3 = new ReferenceHolder2(timeSource2);
        TrackerFactory trackerFactory = new TrackerFactory(application2, referenceHolder3);
        Application application3 = this.provideApplication();
        SystemTimeSource timeSource3 = new SystemTimeSource();
        AppDataSource dataSource2 = new AppDataSource(application3, timeSource3);
        Resources resources2 = AppContexts.asApplication(appContextHolder.context).getResources();
        resources2.getClass();
        ResourceHelper resourceHelper2 = new ResourceHelper(resources2, 1);
        BitmapCache bitmapCache2 = new BitmapCache(resourceHelper2);
        // mediaLoader and mediaCache are each built from their own ClientConfig, EventTracker,
        // AppDataSource, TrackerFactory and BitmapCache. Only mediaLoader also takes a
        // MediaHelper, and it reaches the builder only through loggerWrapper.
        MediaLoader mediaLoader = new MediaLoader(mediaHelper, clientConfig2, eventTracker, trackerFactory, dataSource2, bitmapCache2);
        LoggerWrapper loggerWrapper = new LoggerWrapper(mediaLoader);
        ClientConfig clientConfig3 = new ClientConfig(6);
        EventTracker eventTracker2 = new EventTracker(6);
        Application application4 = this.provideApplication();
        SystemTimeSource timeSource4 = new SystemTimeSource();
        AppDataSource dataSource3 = new AppDataSource(application4, timeSource4);
        Application application5 = this.provideApplication();
        SystemTimeSource timeSource5 = new SystemTimeSource();
        ReferenceHolder2 referenceHolder4 = new ReferenceHolder2(timeSource5);
        TrackerFactory trackerFactory2 = new TrackerFactory(application5, referenceHolder4);
        Resources resources3 = AppContexts.asApplication(appContextHolder.context).getResources();
        resources3.getClass();
        ResourceHelper resourceHelper3 = new ResourceHelper(resources3, 1);
        BitmapCache bitmapCache3 = new BitmapCache(resourceHelper3);
        MediaCache mediaCache = new MediaCache(clientConfig3, eventTracker2, dataSource3, trackerFactory2, bitmapCache3);
        // The preferences binding is read a final time and cast to PreferencesSource, unlike the
        // earlier PreferencesProvider casts; getClass() rejects null before the value is stored.
        PreferencesSource preferencesSource = (PreferencesSource) preferences.get();
        preferencesSource.getClass();
        // Seven ComponentBuilder fields are assigned directly; objects such as countryCache and
        // defaultLocationProvider reach the builder only through locationRepository.
        ComponentBuilder componentBuilder = new ComponentBuilder();
        componentBuilder.weatherRepository = weatherRepository;
        componentBuilder.locationFetcher = locationFetcher;
        componentBuilder.locationStorage = locationStorage;
        componentBuilder.locationRepository = locationRepository;
        componentBuilder.loggerWrapper = loggerWrapper;
        componentBuilder.mediaCache = mediaCache;
        componentBuilder.preferences = preferencesSource;
        return componentBuilder;
    }
}
