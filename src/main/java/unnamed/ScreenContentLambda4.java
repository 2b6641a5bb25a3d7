/*
 * Navigation screen content with three forms picked by variant: 0 renders the weather report
 * screen, 1 the weather news photo list, and any other value the weather news overview. Each call
 * takes a scope, the navigation target, a Composer and an Integer, null-checks them, decodes the
 * target into its destination class and reads its arguments. Callbacks are then built with one
 * repeated pattern. A composer check over formsStore, and sometimes onAction or the view model,
 * together with a fetched value decides whether to build a fresh lambda and hand it to the
 * composer or to reuse the fetched one. The screen's render function then gets the view model, the
 * route arguments and these callbacks.
 */
package unnamed;

import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations;

public final class ScreenContentLambda4 implements Analytics {
    public final int variant;
    public final ForecastScope viewModel;
    public final Function1 onAction;
    public final FormsStore formsStore;

    /**
     * This constructor always selects variant 0; the other takes the variant explicitly and
     * expects formsStore before onAction.
     */
    public ScreenContentLambda4(ForecastScope viewModel, Function1 onAction, FormsStore formsStore) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.formsStore = formsStore;
    }

    public ScreenContentLambda4(ForecastScope viewModel, FormsStore formsStore, Function1 onAction, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.formsStore = formsStore;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.variant;
        Function1 function1 = this.onAction;
        // Every branch returns this same unit value once rendering is done.
        Unit unit = Unit.a;
        ResourceNames resourceNames = ComposerDefaults.empty;
        FormsStore formsStore = this.formsStore;
        switch (i) {
            case 0: {
                AnimatedScope scope = (AnimatedScope) obj;
                RequestTarget target = (RequestTarget) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                scope.getClass();
                target.getClass();
                MainTabDestinations.WeatherReportScreen weatherReportScreen = (MainTabDestinations.WeatherReportScreen) Checks.decodeRoute(target, ClassReferences.get(MainTabDestinations.WeatherReportScreen.class));
                boolean enabled = weatherReportScreen.enabled;
                String id = weatherReportScreen.id;
                boolean f = composer.f(function1);
                Object L = composer.L();
                // A fresh lambda is built when the check fires or the fetched value is the
                // ComposerDefaults.empty marker; otherwise the earlier one is reused.
                if (f || L == resourceNames) {
                    // Back navigation wraps onAction, so it is rebuilt when the check on onAction
                    // fires.
                    L = new OnBackLambda(function1, 17);
                    composer.i0(L);
                }
                Function1 onBack = (Function1) L;
                boolean h = composer.h(formsStore);
                Object L2 = composer.L();
                if (h || L2 == resourceNames) {
                    L2 = new ScreenLambda(formsStore, 0);
                    composer.i0(L2);
                }
                Action action = (Action) L2;
                // Variant 0 passes the route's enabled flag and id.
                WeatherReportScreens.render(null, this.viewModel, enabled, id, onBack, action, composer, 64);
                return unit;
            }
            case 1: {
                AnimatedScope scope = (AnimatedScope) obj;
                RequestTarget target = (RequestTarget) obj2;
                Composer composer2 = (Composer) obj3;
                ((Integer) obj4).getClass();
                scope.getClass();
                target.getClass();
                // The photo list opens at the startIndex carried in the route.
                int startIndex = ((MainTabDestinations.WeatherNewsPhotoListScreen) Checks.decodeRoute(target, ClassReferences.get(MainTabDestinations.WeatherNewsPhotoListScreen.class))).startIndex;
                boolean h2 = composer2.h(formsStore);
                Object L3 = composer2.L();
                if (h2 || L3 == resourceNames) {
                    L3 = new ScreenLambda(formsStore, 4);
                    composer2.i0(L3);
                }
                Action action = (Action) L3;
                ForecastScope viewModel = this.viewModel;
                // Using | rather than || runs both composer checks on every call, so neither is
                // skipped when the first is true.
                boolean z = composer2.h(viewModel) | composer2.h(formsStore);
                Object L4 = composer2.L();
                if (z || L4 == resourceNames) {
                    L4 = new ViewModelLambda(viewModel, formsStore, 2);
                    composer2.i0(L4);
                }
                // Unlike the other variants, this one passes onAction to the list unwrapped.
                AppUtil.renderPhotoList(null, viewModel, startIndex, action, (Action) L4, this.onAction, composer2, 64);
                return unit;
            }
            default: {
                AnimatedScope scope = (AnimatedScope) obj;
                RequestTarget target = (RequestTarget) obj2;
                Composer composer3 = (Composer) obj3;
                ((Integer) obj4).getClass();
                scope.getClass();
                target.getClass();
                // The overview route supplies only an enabled flag.
                boolean a2 = ((MainTabDestinations.WeatherNewsOverviewTab) Checks.decodeRoute(target, ClassReferences.get(MainTabDestinations.WeatherNewsOverviewTab.class))).enabled;
                boolean h3 = composer3.h(formsStore);
                Object L5 = composer3.L();
                if (h3 || L5 == resourceNames) {
                    L5 = new NavigationAction(formsStore, 4, (byte) 0);
                    composer3.i0(L5);
                }
                ItemCallback itemCallback = (ItemCallback) L5;
                boolean h4 = composer3.h(formsStore);
                Object L6 = composer3.L();
                if (h4 || L6 == resourceNames) {
                    L6 = new NavigationHandler(formsStore, 13);
                    composer3.i0(L6);
                }
                Function1 handler = (Function1) L6;
                // This dispatcher depends on both formsStore and onAction, so either check can
                // rebuild it, and both checks always run.
                boolean h5 = composer3.h(formsStore) | composer3.f(function1);
                Object L7 = composer3.L();
                if (h5 || L7 == resourceNames) {
                    L7 = new ActionDispatcher(6, formsStore, function1);
                    composer3.i0(L7);
                }
                Function1 dispatcher = (Function1) L7;
                ForecastScope viewModel2 = this.viewModel;
                boolean z2 = composer3.h(viewModel2) | composer3.h(formsStore);
                Object L8 = composer3.L();
                if (z2 || L8 == resourceNames) {
                    L8 = new ViewModelLambda(viewModel2, formsStore, 1);
                    composer3.i0(L8);
                }
                Action viewModelAction = (Action) L8;
                boolean h6 = composer3.h(formsStore);
                Object L9 = composer3.L();
                if (h6 || L9 == resourceNames) {
                    L9 = new NavigationHandler(formsStore, 14);
                    composer3.i0(L9);
                }
                Function1 handler2 = (Function1) L9;
                boolean h7 = composer3.h(formsStore);
                Object L10 = composer3.L();
                if (h7 || L10 == resourceNames) {
                    L10 = new ScreenLambda(formsStore, 3);
                    composer3.i0(L10);
                }
                // The overview receives six built callbacks, in the order they were made above.
                ResultThrower.renderNewsOverview(null, viewModel2, a2, itemCallback, handler, dispatcher, viewModelAction, handler2, (Action) L10, composer3, 64);
                return unit;
            }
        }
    }
}
