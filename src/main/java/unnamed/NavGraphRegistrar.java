/*
 * Single callback type whose invoke does one of five jobs, picked by mode, by casting six stored
 * Object fields to the types that job needs. Mode 0 fills a ComposeScope item list from a list
 * screen state, and mode 2 places layout children one by one. Modes 1, 3 and the default register
 * navigation destinations on a NavGraphScope, each built from deep-link patterns, four transition
 * objects and a content object wrapped in ar1. The typed constructors fix mode at 1, 3 or 4, and
 * mode 4 reaches the default branch. Only the seven-argument constructor can produce mode 0 or 2.
 */
package unnamed;

import java.util.List;

import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$AlertEditScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$ForecastOverviewTab;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WeatherNewsArticleDetailScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WeatherNewsArticleListScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WeatherNewsMenuScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WeatherNewsOverviewTab;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WeatherNewsPhotoListScreen;

/**
 * The field names do not describe their contents: each branch of invoke casts the same six fields
 * to different types, and a field that holds the wrong type for the current mode throws
 * ClassCastException at the cast.
 */
public final class NavGraphRegistrar implements q44 {
    /**
     * Values 0 to 3 select the matching case; every other value, including the 4 set by one
     * constructor, runs the default branch.
     */
    public final int mode;
    public final Object stateHolder;
    public final Object navController;
    public final Object lifecycleOwner;
    public final Object viewModel;
    public final Object callbacks;
    public final Object navHost;

    /**
     * Fixes mode 1, the alert graph branch. That branch reads stateHolder as NavTabsViewModel,
     * navController as FormsStore, callbacks as OverlayHolder and navHost as NavigationAction,
     * which are the types this constructor takes for them.
     */
    public NavGraphRegistrar(ForecastScope lifecycleOwner, NavigationAction navHost, NavTabsViewModel stateHolder, LocationStatusViewModel viewModel, FormsStore navController, OverlayHolder callbacks) {
        this.mode = 1;
        this.stateHolder = stateHolder;
        this.lifecycleOwner = lifecycleOwner;
        this.navController = navController;
        this.callbacks = callbacks;
        this.viewModel = viewModel;
        this.navHost = navHost;
    }

    @Override
    public final Object invoke(Object scope) {
        int mode = this.mode;
        yma unit = yma.a;
        Object navHost = this.navHost;
        Object callbacks = this.callbacks;
        Object viewModel = this.viewModel;
        Object navController = this.navController;
        Object stateHolder = this.stateHolder;
        Object lifecycleOwner = this.lifecycleOwner;
        // Array position for the mode 2 loop; no other branch reads it.
        int index = 0;
        switch (mode) {
            // Items are added in a fixed order: header, optional leading item, main content, zero
            // or two section items, optional trailing item, then an optional footer. Each addItem
            // call passes null, a new ar1 built from a fixed integer, the content object and true,
            // and then the value 3.
            case 0: {
                ListScreenState state = (ListScreenState) stateHolder;
                ListScreenActions actions = (ListScreenActions) navController;
                ForecastScope forecastScope = (ForecastScope) lifecycleOwner;
                LocationStatusViewModel statusViewModel = (LocationStatusViewModel) viewModel;
                Action primaryAction = (Action) callbacks;
                Action secondaryAction = (Action) navHost;
                ComposeScope composeScope = (ComposeScope) scope;
                // getClass() throws NullPointerException for a null scope before any item is
                // added.
                composeScope.getClass();
                StateItemContent headerContent = new StateItemContent(state, 0);
                ComposeScope.addItem(composeScope, null, new ar1(-27857463, headerContent, true), 3);
                // config is read once here and drives the leading item, the section items and the
                // trailing item below.
                ListScreenConfig config = state.config;
                if (config.showLeadingItem) {
                    ComposeScreenLambda leadingContent = new ComposeScreenLambda(actions, forecastScope, state, 2);
                    ComposeScope.addItem(composeScope, null, new ar1(-869206364, leadingContent, true), 3);
                }
                // The main content item is added in every case, and it is the only item that
                // receives primaryAction, taken from callbacks.
                ComposeContentLambda mainContent = new ComposeContentLambda(statusViewModel, state, actions, primaryAction);
                ComposeScope.addItem(composeScope, null, new ar1(113242752, mainContent, true), 3);
                ComposeUtils sectionLayout = config.sectionLayout;
                // TwoSectionsLayout adds SectionItemContent built with 0 and then 1,
                // AlternateSectionsLayout adds it with 2 and then 3, and EmptySectionsLayout adds
                // no section items.
                if (sectionLayout instanceof TwoSectionsLayout) {
                    SectionItemContent firstSection = new SectionItemContent(actions, state, 0);
                    ComposeScope.addItem(composeScope, null, new ar1(-1053378111, firstSection, true), 3);
                    SectionItemContent secondSection = new SectionItemContent(actions, state, 1);
                    ComposeScope.addItem(composeScope, null, new ar1(-1874952, secondSection, true), 3);
                } else if (!(sectionLayout instanceof EmptySectionsLayout)) {
                    if (!(sectionLayout instanceof AlternateSectionsLayout)) {
                        // Any other layout class is reported and null is returned. The header,
                        // leading and main items already added stay in the scope, and nothing
                        // after them is added.
                        ErrorReporter2.reportUnmatched();
                        return null;
                    }
                    SectionItemContent firstSection = new SectionItemContent(actions, state, 2);
                    ComposeScope.addItem(composeScope, null, new ar1(-915188279, firstSection, true), 3);
                    SectionItemContent secondSection = new SectionItemContent(actions, state, 3);
                    ComposeScope.addItem(composeScope, null, new ar1(262032960, secondSection, true), 3);
                }
                if (config.showTrailingItem) {
                    // Only the trailing item uses secondaryAction, read from navHost.
                    ComposeBlock2 trailingContent = new ComposeBlock2(1, secondaryAction);
                    ComposeScope.addItem(composeScope, null, new ar1(-969199461, trailingContent, true), 3);
                }
                FooterState footer = state.footer;
                // FooterShown adds a last item from the same StateItemContent class as the header,
                // built with 1 instead of 0; FooterHidden adds nothing. Both return yma.a.
                if (footer instanceof FooterShown) {
                    StateItemContent footerContent = new StateItemContent(state, 1);
                    ComposeScope.addItem(composeScope, null, new ar1(-1864589192, footerContent, true), 3);
                    return unit;
                }
                if (footer instanceof FooterHidden) {
                    return unit;
                }
                // A footer of any other class is reported and null is returned, after every
                // earlier item, including the trailing one, has already been added.
                ErrorReporter2.reportUnmatched();
                return null;
            }
            // Registers three alert destinations on the graph: an overview with one app-scheme
            // deep link, an edit screen whose single link carries an {alertArgument} placeholder,
            // and a secondary destination with EmptyItems.INSTANCE in place of a link list.
            case 1: {
                NavTabsViewModel tabsViewModel = (NavTabsViewModel) stateHolder;
                ForecastScope forecastScope = (ForecastScope) lifecycleOwner;
                FormsStore formsStore = (FormsStore) navController;
                OverlayHolder overlayHolder = (OverlayHolder) callbacks;
                LocationStatusViewModel statusViewModel = (LocationStatusViewModel) viewModel;
                NavigationAction navigationAction = (NavigationAction) navHost;
                NavGraphScope graph = (NavGraphScope) scope;
                // Null check on the graph, as in mode 0, before any destination is registered.
                graph.getClass();
                List overviewLinks = NullChecks.listOfOne(new DeepLinkPattern("weatherapp://goto/alerts:overview"));
                // The four transition objects fill the enter, exit, pop-enter and pop-exit
                // positions of addDestination, in that order; the integer given to each is only
                // passed to its constructor here.
                AlertTransition overviewEnter = new AlertTransition(20);
                AlertTransition overviewExit = new AlertTransition(21);
                AlertTransition overviewPopEnter = new AlertTransition(22);
                AlertTransition overviewPopExit = new AlertTransition(11);
                AlertsOverviewContent overviewContent = new AlertsOverviewContent(tabsViewModel, forecastScope, formsStore, 0);
                ar1 overviewLambda = new ar1(466752151, overviewContent, true);
                // Each addDestination call takes the graph, a class reference for the destination,
                // its link list, the four transitions and the ar1-wrapped content.
                CoroutineLaunches.addDestination(graph, ClassReferences.of(AlertsOverviewDestination.class), overviewLinks, overviewEnter, overviewExit, overviewPopEnter, overviewPopExit, overviewLambda);
                List editLinks = NullChecks.listOfOne(new DeepLinkPattern("weatherapp://goto/alerts:new-{alertArgument}"));
                AlertTransition editEnter = new AlertTransition(12);
                AlertTransition editExit = new AlertTransition(13);
                AlertTransition editPopEnter = new AlertTransition(14);
                AlertTransition editPopExit = new AlertTransition(10);
                // The edit content is the only content in this branch that is built from all six
                // stored objects.
                DestinationContent editContent = new DestinationContent(forecastScope, navigationAction, tabsViewModel, statusViewModel, formsStore, overlayHolder);
                ar1 editLambda = new ar1(1936031040, editContent, true);
                CoroutineLaunches.addDestination(graph, ClassReferences.of(MainTabDestinations$AlertEditScreen.class), editLinks, editEnter, editExit, editPopEnter, editPopExit, editLambda);
                AlertTransition secondaryEnter = new AlertTransition(16);
                AlertTransition secondaryExit = new AlertTransition(17);
                AlertTransition secondaryPopEnter = new AlertTransition(18);
                AlertTransition secondaryPopExit = new AlertTransition(19);
                // The secondary destination's content uses only forecastScope and formsStore, plus
                // the integer 0 passed to ScreenContentRenderer.
                ScreenContentRenderer secondaryContent = new ScreenContentRenderer(forecastScope, formsStore, 0);
                ar1 secondaryLambda = new ar1(886659039, secondaryContent, true);
                CoroutineLaunches.addDestination(graph, ClassReferences.of(AlertsSecondaryDestination.class), EmptyItems.INSTANCE, secondaryEnter, secondaryExit, secondaryPopEnter, secondaryPopExit, secondaryLambda);
                return unit;
            }
            // Walks children and inputs in step: child i is placed with inputs.get(i), so inputs
            // needs at least children.length entries, or List.get throws
            // IndexOutOfBoundsException. For three children, place is called three times, with
            // inputs 0, 1 and 2.
            case 2: {
                LayoutChild[] children = (LayoutChild[]) stateHolder;
                List inputs = (List) navController;
                // Only getLayoutDirection is used from this value, so it is held through the
                // DirectionAware type.
                DirectionAware measureScope = (LayoutMeasureScope) lifecycleOwner;
                IntHolder widthHolder = (IntHolder) viewModel;
                IntHolder heightHolder = (IntHolder) callbacks;
                BoxPolicy policy = (BoxPolicy) navHost;
                ChildPlacer placer = (ChildPlacer) scope;
                int length = children.length;
                int listIndex = 0;
                while (index < length) {
                    LayoutChild child = children[index];
                    child.getClass();
                    // The layout direction and both holder values are read again for each child,
                    // while policy.placement is passed on unchanged every time.
                    BoxPlacement.place(placer, child, (LayoutInput) inputs.get(listIndex), measureScope.getLayoutDirection(), widthHolder.value, heightHolder.value, policy.placement);
                    index++;
                    listIndex++;
                }
                return unit;
            }
            // Registers a single forecast tab destination. Its three patterns, one app-scheme and
            // two https host variants, all end in a {deepLinkType} placeholder.
            case 3: {
                RadarRepository radarRepository = (RadarRepository) stateHolder;
                LocationViewModel locationViewModel = (LocationViewModel) navController;
                LambdaHolder lambdaHolder = (LambdaHolder) callbacks;
                ForecastScope forecastScope = (ForecastScope) lifecycleOwner;
                LocationStatusViewModel statusViewModel = (LocationStatusViewModel) viewModel;
                FormsStore formsStore = (FormsStore) navHost;
                NavGraphScope graph = (NavGraphScope) scope;
                graph.getClass();
                List forecastLinks = NullChecks.listOfArray(new DeepLinkPattern[]{new DeepLinkPattern("weatherapp://goto/forecast:{deepLinkType}"),
                    new DeepLinkPattern("https://www.weatherapp.example/weer/de%20bilt/nl/2757783/{deepLinkType}"),
                    new DeepLinkPattern("https://weatherapp.example/weer/de%20bilt/nl/2757783/{deepLinkType}")});
                ForecastTransition enter = new ForecastTransition(1);
                ForecastTransition exit = new ForecastTransition(2);
                ForecastTransition popEnter = new ForecastTransition(3);
                ForecastTransition popExit = new ForecastTransition(4);
                // This DestinationContent is built from all six objects stored for mode 3.
                DestinationContent forecastContent = new DestinationContent(radarRepository, locationViewModel, lambdaHolder, forecastScope, statusViewModel, formsStore);
                ar1 forecastLambda = new ar1(282362127, forecastContent, true);
                CoroutineLaunches.addDestination(graph, ClassReferences.of(MainTabDestinations$ForecastOverviewTab.class), forecastLinks, enter, exit, popEnter, popExit, forecastLambda);
                return unit;
            }
            // Reached by mode 4 and by any other unlisted value. Registers seven news destinations
            // in this order: overview, article list, article detail, photo list, a forest screen,
            // videos overview and menu, each with its own four NewsTransition or ArticleTransition
            // objects and its own content.
            default: {
                ForecastScope forecastScope = (ForecastScope) lifecycleOwner;
                FormsStore formsStore = (FormsStore) stateHolder;
                q44 overviewCallback = (q44) navController;
                q44 photoCallback = (q44) viewModel;
                ActionHolder actionHolder = (ActionHolder) callbacks;
                LambdaHolder lambdaHolder = (LambdaHolder) navHost;
                NavGraphScope graph = (NavGraphScope) scope;
                graph.getClass();
                // Overview, forest and videos each get three patterns: one app-scheme and two
                // https host variants. Article list, article detail and photo list each get two
                // https patterns, and the menu gets EmptyItems.INSTANCE.
                List overviewLinks = NullChecks.listOfArray(new DeepLinkPattern[]{new DeepLinkPattern("weatherapp://goto/weerzine:overview"),
                    new DeepLinkPattern("https://www.weatherapp.example/weerzine/"), new DeepLinkPattern("https://weatherapp.example/weerzine/")});
                NewsTransition overviewEnter = new NewsTransition(15);
                NewsTransition overviewExit = new NewsTransition(25);
                NewsTransition overviewPopEnter = new NewsTransition(26);
                NewsTransition overviewPopExit = new NewsTransition(27);
                // overviewCallback, read from navController, goes into the overview content and
                // also into the videos content below; photoCallback, read from viewModel, is used
                // only by the photo list.
                ScreenContentLambda4 overviewContent = new ScreenContentLambda4(forecastScope, formsStore, overviewCallback, 2);
                ar1 overviewLambda = new ar1(-1629576875, overviewContent, true);
                CoroutineLaunches.addDestination(graph, ClassReferences.of(MainTabDestinations$WeatherNewsOverviewTab.class), overviewLinks, overviewEnter, overviewExit, overviewPopEnter, overviewPopExit, overviewLambda);
                // Article list links end in a {deepLinkType} placeholder, and article detail links
                // carry {id} and {publisherName}.
                List articleListLinks = NullChecks.listOfArray(new DeepLinkPattern[]{new DeepLinkPattern("https://www.weatherapp.example/weerzine/{deepLinkType}"),
                    new DeepLinkPattern("https://weatherapp.example/weerzine/{deepLinkType}")});
                NewsTransition articleListEnter = new NewsTransition(5);
                NewsTransition articleListExit = new NewsTransition(14);
                NewsTransition articleListPopEnter = new NewsTransition(24);
                NewsTransition articleListPopExit = new NewsTransition(28);
                ScreenContentRenderer articleListContent = new ScreenContentRenderer(forecastScope, formsStore, 9);
                ar1 articleListLambda = new ar1(1663440908, articleListContent, true);
                CoroutineLaunches.addDestination(graph, ClassReferences.of(MainTabDestinations$WeatherNewsArticleListScreen.class), articleListLinks, articleListEnter, articleListExit, articleListPopEnter, articleListPopExit, articleListLambda);
                List articleLinks = NullChecks.listOfArray(new DeepLinkPattern[]{new DeepLinkPattern("https://www.weatherapp.example/weerzine/artikel/{id}/{publisherName}"),
                    new DeepLinkPattern("https://weatherapp.example/weerzine/artikel/{id}/{publisherName}")});
                // Here only the enter transition is a NewsTransition; exit, pop-enter and pop-exit
                // come from ArticleTransition built with 0, 1 and 2.
                NewsTransition articleEnter = new NewsTransition(29);
                ArticleTransition articleExit = new ArticleTransition(0);
                ArticleTransition articlePopEnter = new ArticleTransition(1);
                ArticleTransition articlePopExit = new ArticleTransition(2);
                ScreenContentRenderer articleContent = new ScreenContentRenderer(forecastScope, formsStore, 10);
                ar1 articleLambda = new ar1(-200775923, articleContent, true);
                CoroutineLaunches.addDestination(graph, ClassReferences.of(MainTabDestinations$WeatherNewsArticleDetailScreen.class), articleLinks, articleEnter, articleExit, articlePopEnter, articlePopExit, articleLambda);
                List photoLinks = NullChecks.listOfArray(new DeepLinkPattern[]{new DeepLinkPattern("https://www.weatherapp.example/foto-en-video/uitgelicht"),
                    new DeepLinkPattern("https://weatherapp.example/foto-en-video/uitgelicht")});
                NewsTransition photoEnter = new NewsTransition(6);
                NewsTransition photoExit = new NewsTransition(7);
                NewsTransition photoPopEnter = new NewsTransition(8);
                NewsTransition photoPopExit = new NewsTransition(9);
                ScreenContentLambda4 photoContent = new ScreenContentLambda4(forecastScope, formsStore, photoCallback, 1);
                ar1 photoLambda = new ar1(-2064992754, photoContent, true);
                CoroutineLaunches.addDestination(graph, ClassReferences.of(MainTabDestinations$WeatherNewsPhotoListScreen.class), photoLinks, photoEnter, photoExit, photoPopEnter, photoPopExit, photoLambda);
                List forestLinks = NullChecks.listOfArray(new DeepLinkPattern[]{new DeepLinkPattern("weatherapp://goto/weerzine:forest"),
                    new DeepLinkPattern("https://www.weatherapp.example/weerzine/brplusdoetmeer"),
                    new DeepLinkPattern("https://weatherapp.example/weerzine/brplusdoetmeer")});
                NewsTransition forestEnter = new NewsTransition(10);
                NewsTransition forestExit = new NewsTransition(11);
                NewsTransition forestPopEnter = new NewsTransition(12);
                NewsTransition forestPopExit = new NewsTransition(13);
                // The forest content is the only content in this branch that gets actionHolder,
                // read from callbacks.
                ContentLambda2 forestContent = new ContentLambda2(forecastScope, actionHolder, formsStore, 13);
                ar1 forestLambda = new ar1(365757711, forestContent, true);
                CoroutineLaunches.addDestination(graph, ClassReferences.of(WeatherNewsForestDestination.class), forestLinks, forestEnter, forestExit, forestPopEnter, forestPopExit, forestLambda);
                List videoLinks = NullChecks.listOfArray(new DeepLinkPattern[]{new DeepLinkPattern("weatherapp://goto/videos:overview"),
                    new DeepLinkPattern("https://www.weatherapp.example/nederland/weerbericht/video"),
                    new DeepLinkPattern("https://weatherapp.example/nederland/weerbericht/video")});
                NewsTransition videoEnter = new NewsTransition(16);
                NewsTransition videoExit = new NewsTransition(17);
                NewsTransition videoPopEnter = new NewsTransition(18);
                NewsTransition videoPopExit = new NewsTransition(19);
                // The videos content is the only content that gets lambdaHolder, read from
                // navHost.
                SettingsScreenContent videoContent = new SettingsScreenContent(forecastScope, lambdaHolder, overviewCallback, formsStore, 11);
                ar1 videoLambda = new ar1(-1498459120, videoContent, true);
                CoroutineLaunches.addDestination(graph, ClassReferences.of(VideosOverviewDestination.class), videoLinks, videoEnter, videoExit, videoPopEnter, videoPopExit, videoLambda);
                NewsTransition menuEnter = new NewsTransition(20);
                NewsTransition menuExit = new NewsTransition(21);
                NewsTransition menuPopEnter = new NewsTransition(22);
                NewsTransition menuPopExit = new NewsTransition(23);
                // ScreenContentRenderer serves the article list, article detail and menu in this
                // branch, told apart only by the integers 9, 10 and 8.
                ScreenContentRenderer menuContent = new ScreenContentRenderer(forecastScope, formsStore, 8);
                ar1 menuLambda = new ar1(932291345, menuContent, true);
                CoroutineLaunches.addDestination(graph, ClassReferences.of(MainTabDestinations$WeatherNewsMenuScreen.class), EmptyItems.INSTANCE, menuEnter, menuExit, menuPopEnter, menuPopExit, menuLambda);
                return unit;
            }
        }
    }

    /**
     * Sets up the default branch through mode 4: lifecycleOwner holds the ForecastScope,
     * stateHolder the FormsStore, navController and viewModel the two q44 callbacks, callbacks the
     * ActionHolder and navHost the LambdaHolder.
     */
    public NavGraphRegistrar(ForecastScope lifecycleOwner, FormsStore stateHolder, q44 navController, q44 viewModel, ActionHolder callbacks, LambdaHolder navHost) {
        this.mode = 4;
        this.lifecycleOwner = lifecycleOwner;
        this.stateHolder = stateHolder;
        this.navController = navController;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.navHost = navHost;
    }

    /**
     * Sets up mode 3. The parameter types match the casts in that branch, with navHost holding the
     * FormsStore and callbacks the LambdaHolder.
     */
    public NavGraphRegistrar(RadarRepository stateHolder, LocationViewModel navController, LambdaHolder callbacks, ForecastScope lifecycleOwner, LocationStatusViewModel viewModel, FormsStore navHost) {
        this.mode = 3;
        this.stateHolder = stateHolder;
        this.navController = navController;
        this.callbacks = callbacks;
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.navHost = navHost;
    }

    /**
     * Generic constructor that takes mode directly; it is the only one that can produce modes 0
     * and 2. The caller must supply objects of the types the chosen branch casts to, in the order
     * stateHolder, navController, lifecycleOwner, viewModel, callbacks, navHost.
     */
    public NavGraphRegistrar(Object stateHolder, Object navController, Object lifecycleOwner, Object viewModel, Object callbacks, Object navHost, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
        this.navController = navController;
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.navHost = navHost;
    }
}
