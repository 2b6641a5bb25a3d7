/*
 * Composable body for one of eleven navigation destinations, chosen by the screenIndex given at
 * construction. On each invoke the arguments are cast to scope, target and composer, and any
 * route-specific values are read by converting the target to its destination class. The callbacks
 * for that screen are then built or reused through the composer, and the screen function is called
 * with the stored navigator. Every callback wraps routeKey, so a new routeKey instance yields new
 * callback objects while an unchanged one reuses the cached ones.
 */
package unnamed;

import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$SettingsPromotionOfferDetailsScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$SettingsSpecialPromotionDetailsScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WeatherNewsArticleDetailScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WeatherNewsArticleListScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WeatherNewsMenuScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WinterSportsScreen;
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType;
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem;

public final class ScreenContentRenderer implements Analytics {
    /**
     * Fixed per instance. Values 0 to 9 pick a listed case; every other value, negatives included,
     * falls through to the article-detail default.
     */
    public final int screenIndex;
    /**
     * Passed unchanged to every screen function; only the article-list case also uses it as a
     * cache key.
     */
    public final ForecastScope navigator;
    /**
     * Captured by every callback this class creates and checked with changedInstance before any
     * cached callback is reused.
     */
    public final FormsStore routeKey;

    public ScreenContentRenderer(ForecastScope navigatorArg, FormsStore routeKeyArg, int screenIndexArg) {
        this.screenIndex = screenIndexArg;
        this.navigator = navigatorArg;
        this.routeKey = routeKeyArg;
    }

    // Renders the destination picked by screenIndex; callbacks are cached in the composer.
    @Override
    public final Object invoke(Object scopeArg, Object targetArg, Object composerArg, Object changedArg) {
        int screenIndex = this.screenIndex;
        ForecastScope navigator = this.navigator;
        Unit unit = Unit.INSTANCE;
        // A read equal to EMPTY is treated as nothing stored yet, so the callback is built even
        // when routeKey has not changed.
        ResourceNames empty = ComposerEmpty.EMPTY;
        FormsStore routeKey = this.routeKey;
        // Every case returns Unit; the changed argument is only cast to Integer and null-checked,
        // never read.
        switch (screenIndex) {
            case 0: {
                ScreenScope scope = (ScreenScope) scopeArg;
                RequestTarget target = (RequestTarget) targetArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // getClass on scope and target throws NullPointerException for null arguments
                // before any composer work; every case opens with the same checks.
                scope.getClass();
                target.getClass();
                // A cached callback is replaced when routeKey is a different instance or nothing
                // is stored yet. The new object is written back so the next composition can reuse
                // it.
                boolean changed = composer.changedInstance(routeKey);
                Object cached = composer.rememberedValue();
                if (changed || cached == empty) {
                    // Case 0 builds two callbacks from routeKey: an Action used as the click
                    // handler and a one-argument Function1 used for dismiss.
                    cached = new RouteAction(routeKey, 2);
                    composer.updateRememberedValue(cached);
                }
                Action onClick = (Action) cached;
                // Each case reads rememberedValue once per callback in a fixed order, and each
                // read is paired with its own update. Inserting, removing or reordering these
                // blocks shifts which stored object each read returns.
                boolean changedAgain = composer.changedInstance(routeKey);
                Object cachedOnDismiss = composer.rememberedValue();
                if (changedAgain || cachedOnDismiss == empty) {
                    cachedOnDismiss = new RouteArgAction(routeKey, 2);
                    composer.updateRememberedValue(cachedOnDismiss);
                }
                Function1 onDismiss = (Function1) cachedOnDismiss;
                ObjectsUtil.NavigatorScreen(null, this.navigator, onClick, onDismiss, composer, 64);
                return unit;
            }
            case 1: {
                ScreenScope scope = (ScreenScope) scopeArg;
                RequestTarget target = (RequestTarget) targetArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                scope.getClass();
                target.getClass();
                boolean changed = composer.changedInstance(routeKey);
                Object cached = composer.rememberedValue();
                if (changed || cached == empty) {
                    cached = new RouteCallback(routeKey, 2);
                    composer.updateRememberedValue(cached);
                }
                // Case 1 caches a single callback and passes the navigator as the first argument
                // rather than the second.
                LongCodec.NavigatorScreen(navigator, null, (Action) cached, composer, 8);
                return unit;
            }
            case 2: {
                ScreenScope scope = (ScreenScope) scopeArg;
                RequestTarget target = (RequestTarget) targetArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                scope.getClass();
                target.getClass();
                // Checks.toRoute converts the target to the promotion-offer destination so its
                // offerId can be read. The dismiss callback is keyed on routeKey alone, so a new
                // offerId with the same routeKey keeps the old callback.
                String offerId = ((MainTabDestinations$SettingsPromotionOfferDetailsScreen) Checks.toRoute(target, ClassReferences.of(MainTabDestinations$SettingsPromotionOfferDetailsScreen.class))).offerId;
                boolean changed = composer.changedInstance(routeKey);
                Object cached = composer.rememberedValue();
                if (changed || cached == empty) {
                    cached = new RouteCallback(routeKey, 15);
                    composer.updateRememberedValue(cached);
                }
                Action onDismiss = (Action) cached;
                // offerId leads the argument list, followed by the navigator and the dismiss
                // action.
                ComposeUtils.ViewModelSheet(offerId, null, this.navigator, onDismiss, composer, 512);
                return unit;
            }
            case 3: {
                ScreenScope scope = (ScreenScope) scopeArg;
                RequestTarget target = (RequestTarget) targetArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                scope.getClass();
                target.getClass();
                String promotionId = ((MainTabDestinations$SettingsSpecialPromotionDetailsScreen) Checks.toRoute(target, ClassReferences.of(MainTabDestinations$SettingsSpecialPromotionDetailsScreen.class))).promotionId;
                // The single | makes both checks run on every pass, so the composer compares
                // promotionId even when routeKey has already changed. The click action is rebuilt
                // when either one differs because it captures both.
                boolean changedAny = composer.changedInstance(routeKey) | composer.changed(promotionId);
                Object cached = composer.rememberedValue();
                if (changedAny || cached == empty) {
                    cached = new RouteValueAction(19, routeKey, promotionId);
                    composer.updateRememberedValue(cached);
                }
                Action onClick = (Action) cached;
                boolean changed = composer.changedInstance(routeKey);
                Object cachedOnDismiss = composer.rememberedValue();
                // The dismiss action captures only routeKey, so it survives a change of
                // promotionId.
                if (changed || cachedOnDismiss == empty) {
                    cachedOnDismiss = new RouteAction(routeKey, 19);
                    composer.updateRememberedValue(cachedOnDismiss);
                }
                Action onDismiss = (Action) cachedOnDismiss;
                // promotionId reaches the screen directly as well as inside the click action.
                UiHelpers.renderViewModelScreen(null, this.navigator, promotionId, onClick, onDismiss, composer, 64);
                return unit;
            }
            case 4: {
                ScreenScope scope = (ScreenScope) scopeArg;
                RequestTarget target = (RequestTarget) targetArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                scope.getClass();
                target.getClass();
                MainTabDestinations$WinterSportsScreen screen = (MainTabDestinations$WinterSportsScreen) Checks.toRoute(target, ClassReferences.of(MainTabDestinations$WinterSportsScreen.class));
                // id and title go to the panel but into neither callback, so a change to them
                // alone rebuilds no callback.
                String id = screen.id;
                String title = screen.title;
                boolean changed = composer.changedInstance(routeKey);
                Object cached = composer.rememberedValue();
                if (changed || cached == empty) {
                    cached = new RouteCallback(routeKey, 26);
                    composer.updateRememberedValue(cached);
                }
                Action onClick = (Action) cached;
                boolean changedAgain = composer.changedInstance(routeKey);
                Object cachedOnDismiss = composer.rememberedValue();
                if (changedAgain || cachedOnDismiss == empty) {
                    cachedOnDismiss = new RouteCallback(routeKey, 27);
                    composer.updateRememberedValue(cachedOnDismiss);
                }
                Action onDismiss = (Action) cachedOnDismiss;
                ComposeUtils.SettingsPanel(null, this.navigator, id, title, onClick, onDismiss, composer, 64);
                return unit;
            }
            case 5: {
                ScreenScope scope = (ScreenScope) scopeArg;
                RequestTarget target = (RequestTarget) targetArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                scope.getClass();
                target.getClass();
                boolean changed = composer.changedInstance(routeKey);
                Object cached = composer.rememberedValue();
                if (changed || cached == empty) {
                    // Case 5 needs no route data, only one cached Action.
                    cached = new RouteHandler(routeKey, 1);
                    composer.updateRememberedValue(cached);
                }
                LazyFactory.NavigatorScreen(null, navigator, (Action) cached, composer, 64);
                return unit;
            }
            case 6: {
                ScreenScope scope = (ScreenScope) scopeArg;
                RequestTarget target = (RequestTarget) targetArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                scope.getClass();
                target.getClass();
                boolean changed = composer.changedInstance(routeKey);
                Object cached = composer.rememberedValue();
                if (changed || cached == empty) {
                    // The first cached object is used as a two-argument suspend function and the
                    // second as a plain cancel action.
                    cached = new NavigationAction(routeKey, 1, (byte) 0);
                    composer.updateRememberedValue(cached);
                }
                SuspendFunction2 suspendAction = (SuspendFunction2) cached;
                boolean changedAgain = composer.changedInstance(routeKey);
                Object cachedOnCancel = composer.rememberedValue();
                if (changedAgain || cachedOnCancel == empty) {
                    cachedOnCancel = new RouteCallback(routeKey, 28);
                    composer.updateRememberedValue(cachedOnCancel);
                }
                Action onCancel = (Action) cachedOnCancel;
                CoroutineLaunches.NavigatorScreen(null, this.navigator, suspendAction, onCancel, composer, 64);
                return unit;
            }
            case 7: {
                ScreenScope scope = (ScreenScope) scopeArg;
                RequestTarget target = (RequestTarget) targetArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                scope.getClass();
                target.getClass();
                boolean changed = composer.changedInstance(routeKey);
                Object cached = composer.rememberedValue();
                if (changed || cached == empty) {
                    // Same single-callback shape as case 5, with a different callback and screen.
                    cached = new RouteCallback(routeKey, 29);
                    composer.updateRememberedValue(cached);
                }
                ResourceUtils.NavigatorScreen(null, navigator, (Action) cached, composer, 64);
                return unit;
            }
            case 8: {
                ScreenScope scope = (ScreenScope) scopeArg;
                RequestTarget target = (RequestTarget) targetArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                scope.getClass();
                target.getClass();
                // The menu item comes from the weather-news menu destination. The item-click
                // callback takes one argument, while the dismiss action takes none.
                WeerzineMenuItem menuItem = ((MainTabDestinations$WeatherNewsMenuScreen) Checks.toRoute(target, ClassReferences.of(MainTabDestinations$WeatherNewsMenuScreen.class))).menuItem;
                boolean changed = composer.changedInstance(routeKey);
                Object cached = composer.rememberedValue();
                if (changed || cached == empty) {
                    cached = new RouteArgAction(routeKey, 15);
                    composer.updateRememberedValue(cached);
                }
                Function1 onItemClick = (Function1) cached;
                boolean changedAgain = composer.changedInstance(routeKey);
                Object cachedOnDismiss = composer.rememberedValue();
                if (changedAgain || cachedOnDismiss == empty) {
                    cachedOnDismiss = new RouteHandler(routeKey, 5);
                    composer.updateRememberedValue(cachedOnDismiss);
                }
                Action onDismiss = (Action) cachedOnDismiss;
                ResponseBase.MenuScreen(null, this.navigator, menuItem, onItemClick, onDismiss, composer, 64);
                return unit;
            }
            case 9: {
                ScreenScope scope = (ScreenScope) scopeArg;
                RequestTarget target = (RequestTarget) targetArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                scope.getClass();
                target.getClass();
                MainTabDestinations$WeatherNewsArticleListScreen screen = (MainTabDestinations$WeatherNewsArticleListScreen) Checks.toRoute(target, ClassReferences.of(MainTabDestinations$WeatherNewsArticleListScreen.class));
                // The list destination supplies both the list type and the title, and both are
                // passed through unchanged.
                WeerzineArticleListType listType = screen.listType;
                String title = screen.title;
                boolean changed = composer.changedInstance(routeKey);
                Object cached = composer.rememberedValue();
                if (changed || cached == empty) {
                    cached = new RouteHandler(routeKey, 8);
                    composer.updateRememberedValue(cached);
                }
                Action onClick = (Action) cached;
                ForecastScope currentNavigator = this.navigator;
                // The only callback keyed on the navigator as well, since ActionDispatcher
                // captures both; the single | again forces both checks to run.
                boolean changedAny = composer.changedInstance(currentNavigator) | composer.changedInstance(routeKey);
                Object cachedOnDismiss = composer.rememberedValue();
                if (changedAny || cachedOnDismiss == empty) {
                    cachedOnDismiss = new ActionDispatcher(7, currentNavigator, routeKey);
                    composer.updateRememberedValue(cachedOnDismiss);
                }
                Function1 onDismiss = (Function1) cachedOnDismiss;
                boolean changedAgain = composer.changedInstance(routeKey);
                Object cachedContent = composer.rememberedValue();
                if (changedAgain || cachedContent == empty) {
                    // A third cached object supplies composable content for the list screen,
                    // making three cache reads in this case.
                    cachedContent = new ComposableContentLambda(routeKey, 22);
                    composer.updateRememberedValue(cachedContent);
                }
                CompositeEncoder2.ArticleListScreen(null, currentNavigator, listType, title, onClick, onDismiss, (ComposeLambda2) cachedContent, composer, 64);
                return unit;
            }
            default: {
                ScreenScope scope = (ScreenScope) scopeArg;
                RequestTarget target = (RequestTarget) targetArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                scope.getClass();
                target.getClass();
                // Reached for any screenIndex outside 0 to 9. listType, title and body of the
                // article-detail destination are passed through, and only one callback is cached.
                MainTabDestinations$WeatherNewsArticleDetailScreen screen = (MainTabDestinations$WeatherNewsArticleDetailScreen) Checks.toRoute(target, ClassReferences.of(MainTabDestinations$WeatherNewsArticleDetailScreen.class));
                WeerzineArticleListType listType = screen.listType;
                String title = screen.title;
                String body = screen.body;
                boolean changed = composer.changedInstance(routeKey);
                Object cached = composer.rememberedValue();
                if (changed || cached == empty) {
                    cached = new RouteHandler(routeKey, 7);
                    composer.updateRememberedValue(cached);
                }
                Action onClick = (Action) cached;
                ResourceUtils.ArticleDetailScreen(null, this.navigator, listType, title, body, onClick, composer, 64);
                return unit;
            }
        }
    }
}
