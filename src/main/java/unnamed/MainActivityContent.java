/*
 * Two composable bodies for the main activity, chosen by kind. Kind 0 checks whether the dark
 * theme is active. It remembers an AppActionCoroutine keyed on the activity and that flag, runs it
 * as a launched effect keyed on the flag, and then wraps a kind 1 instance in AppThemeWrapper.
 * Kind 1 reads the activity's view models and passes them to Logger5.render.
 */
package unnamed;

import nl.elletec.buienradar.main.MainActivity;

public final class MainActivityContent implements SuspendFunction2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityContent(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 is forwarded. The second argument is false only when the low two bits
                // equal 2, and when composition is declined, skipToGroupEnd replaces the body.
                if (!composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    boolean darkTheme = ThemeChecks.isDarkTheme(composer);
                    MainActivity mainActivity = this.activity;
                    // The non-short-circuit | makes sure both changedInstance and changedFlag are
                    // called on every pass. A new coroutine is built when either value changed or
                    // when nothing has been remembered yet.
                    boolean changed = composer.changedInstance(mainActivity) | composer.changedFlag(darkTheme);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty.INSTANCE) {
                        remembered = new AppActionCoroutine(mainActivity, darkTheme, null);
                        composer.updateRememberedValue(remembered);
                    }
                    Checks2.launchedEffect((SuspendFunction2) remembered, composer, Boolean.valueOf(darkTheme));
                    // The kind 1 body is built here and runs inside AppThemeWrapper, so it always
                    // renders under the theme set by kind 0.
                    AppThemeWrapper.apply(false, false, Preconditions.rememberLambda(411123554, new MainActivityContent(this.activity, 1), composer), composer, 384);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.shouldCompose(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    MainActivity mainActivity2 = this.activity;
                    // All nine view models are read from the activity each time this body
                    // composes, and they are passed in the order render takes them.
                    ForecastScope billing = (ForecastScope) mainActivity2.billingViewModel.getValue();
                    RadarViewModel radar = (RadarViewModel) mainActivity2.radarViewModel.getValue();
                    ActivityScopedLauncher account = (ActivityScopedLauncher) mainActivity2.accountViewModel.getValue();
                    RadarOverlayManager alert = (RadarOverlayManager) mainActivity2.alertViewModel.getValue();
                    Logger5.render(billing, radar, (OverlayHolder) mainActivity2.locationViewModel.getValue(), alert, account, (PromotionViewModel) mainActivity2.promotionViewModel.getValue(), (ForecastViewModel) mainActivity2.forecastViewModel.getValue(), (WeatherViewModel) mainActivity2.weatherViewModel.getValue(), (LocationStatusViewModel) mainActivity2.settingsViewModel.getValue(), composer2, 153391688);
                }
                return Unit.INSTANCE;
        }
    }
}
