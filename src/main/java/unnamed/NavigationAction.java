/*
 * Runs two-argument callbacks against a FormsStore navigation controller, chosen by kind. Kind 0,
 * kind 1 and any kind other than 0 to 3 build a route: settings overview, weather warning details
 * or weather news article. Each route is navigated to with transition a6.m, and an
 * IllegalArgumentException is logged rather than propagated. Kinds 2 and 3 take a composer and an
 * int: kind 3 delegates to m87.g, and kind 2 emits the feedback settings entry. Every branch
 * returns the shared unit yma.a.
 */
package unnamed;

import com.sytanex.Buienradar.R;

import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$SettingsOverviewTab;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WeatherNewsArticleDetailScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WeatherWarningDetailsScreen;
import nl.elletec.buienradar.domain.settings.SettingType;
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType;

public final class NavigationAction implements SuspendFunction2 {
    public final int kind;
    public final FormsStore navController;

    /**
     * This constructor always sets kind to 3 and ignores its int parameter; the three-argument
     * constructor at the end sets any kind.
     */
    public NavigationAction(final FormsStore navController, final int unused) {
        this.kind = 3;
        this.navController = navController;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int i = this.kind;
        final yma unit = yma.a;
        final FormsStore navController = this.navController;
        switch (i) {
            case 3: {
                // The Integer second argument is only cast and null-checked here; its value is
                // never read.
                final e64 composer = (e64) o;
                ((Integer) o2).getClass();
                m87.g(navController, composer, SuspendRunner.b0(1));
                return unit;
            }
            case 2: {
                final e64 composer2 = (e64) o;
                final int intValue = ((Integer) o2).intValue();
                // Whether content is emitted depends on bit 0 of intValue and on whether the low
                // two bits differ from 2; intValue 2, for example, makes the second check false.
                // When O returns false, composer2.R() is called instead.
                if (composer2.O(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final String title = CoroutineLaunches.W(R.string.settings_feedback_title, composer2);
                    final boolean changed = composer2.h(navController);
                    // Reuses the click handler cached in the composer. A new t8a is built and
                    // stored only when navController changed or the cached slot equals ct1.a.
                    Object onClick = composer2.L();
                    if (changed || onClick == ct1.a) {
                        onClick = new t8a(navController, 2);
                        composer2.i0(onClick);
                    }
                    qb0.e(title, false, (Action) onClick, composer2, 0, 0x2);
                }
                else {
                    composer2.R();
                }
                return unit;
            }
            case 1: {
                final String id = (String) o;
                final String name = (String) o2;

                // The getClass() calls throw NullPointerException on a null id or name before any
                // route is built.
                id.getClass();
                name.getClass();
                final MainTabDestinations$WeatherWarningDetailsScreen weatherWarningDetailsScreen = new MainTabDestinations$WeatherWarningDetailsScreen(id, name);
                final a6 transition = a6.m;
                try {
                    // An IllegalArgumentException from navigation is logged with the route's text
                    // and swallowed, so the caller still receives unit.
                    FormsStore.c(navController, weatherWarningDetailsScreen, kgb.w(transition));
                }
                catch (final IllegalArgumentException ex) {
                    Logger3.a.b("Navigation failed for route: " + weatherWarningDetailsScreen, ex);
                }
                return unit;
            }
            case 0: {
                final SettingType settingType = (SettingType) o;
                final String value = (String) o2;

                // Only settingType is null-checked; value may be null and is passed into the route
                // unchanged.
                settingType.getClass();

                final MainTabDestinations$SettingsOverviewTab settingsOverviewTab = new MainTabDestinations$SettingsOverviewTab(settingType, 0, value, null, 22);
                final a6 transition = a6.m;
                try {
                    FormsStore.c(navController, settingsOverviewTab, kgb.w(transition));
                }
                catch (final IllegalArgumentException ex2) {
                    Logger3.a.b("Navigation failed for route: " + settingsOverviewTab, ex2);
                }

                return unit;
            }
            default: {
                final ArticleItem article = (ArticleItem) o;
                final WeerzineArticleListType listType = (WeerzineArticleListType) o2;

                article.getClass();
                listType.getClass();

                // The article route is built from the list type, article.a and article.d.a, after
                // both arguments are null-checked.
                final MainTabDestinations$WeatherNewsArticleDetailScreen weatherNewsArticleDetailScreen = new MainTabDestinations$WeatherNewsArticleDetailScreen(listType, article.a, article.d.a);
                final a6 transition = a6.m;
                try {
                    FormsStore.c(navController, weatherNewsArticleDetailScreen, kgb.w(transition));
                }
                catch (final IllegalArgumentException ex3) {
                    Logger3.a.b("Navigation failed for route: " + weatherNewsArticleDetailScreen, ex3);
                }
                return unit;
            }
        }
    }

    /**
     * Takes any kind. The byte marker only sets this signature apart from the two-argument
     * constructor and is not stored.
     */
    public NavigationAction(final FormsStore navController, final int kind, final byte marker) {
        this.kind = kind;
        this.navController = navController;
    }
}
