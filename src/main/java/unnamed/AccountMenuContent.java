/*
 * Fills a compose scope with the account menu rows in a fixed order, adding each through
 * ComposeScope.item under its own string key. The constructor only stores collaborators and state
 * holders, and all work happens in invoke. Each time invoke runs, it reads the premium and
 * logged-in flags from settings.data and the current values of five action states. Rows that
 * depend on those flags are added first, then six rows that are always added.
 */
package unnamed;

// Adds the account menu entries; which ones appear depends on the settings flags.
public final class AccountMenuContent implements Function1 {
    public final SettingsState settings;
    public final LinkHandler linkHandler;
    public final ForecastScope navigator;
    public final Analytics analytics;
    /**
     * Five of these states (premium, myAccount, settings, terms, customize) hold click handlers
     * that invoke reads. promotionsState, accountState and accountInfo are passed on unread to
     * child content.
     */
    public final MutableState premiumState;
    public final MutableState accountInfo;
    public final MutableState accountState;
    public final MutableState customizeState;
    public final MutableState myAccountState;
    public final MutableState settingsState;
    public final MutableState termsState;
    public final MutableState promotionsState;

    public AccountMenuContent(SettingsState settings, ForecastScope navigator, LinkHandler linkHandler, Analytics analytics, MutableState promotionsState, MutableState accountState, MutableState accountInfo, MutableState premiumState, MutableState myAccountState, MutableState termsState, MutableState settingsState, MutableState customizeState) {
        this.settings = settings;
        this.navigator = navigator;
        this.linkHandler = linkHandler;
        this.analytics = analytics;
        this.promotionsState = promotionsState;
        this.accountState = accountState;
        this.accountInfo = accountInfo;
        this.premiumState = premiumState;
        this.myAccountState = myAccountState;
        this.termsState = termsState;
        this.settingsState = settingsState;
        this.customizeState = customizeState;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is cast without a check, so a non-ComposeScope argument throws
        // ClassCastException. The getClass call on the next line throws NullPointerException for
        // null before any row is added.
        ComposeScope composeScope = (ComposeScope) object;
        composeScope.getClass();
        SettingsState settingsState = this.settings;
        SettingsData settingsData = settingsState.data;
        boolean premium = settingsData.premium;
        boolean loggedIn = settingsData.loggedIn;
        ForecastScope forecastScope = this.navigator;
        LinkHandler linkHandler = this.linkHandler;
        // A non-premium user gets the promotions block, which receives the settings, link handler,
        // navigator, analytics and promotions state.
        if (!premium) {
            PromotionsContent promotionsContent = new PromotionsContent(settingsState, linkHandler, forecastScope, this.analytics, this.promotionsState);
            ComposeScope.item(composeScope, "promotions_compose", new ComposableLambda(200557967, promotionsContent, true), 2);
        }
        // The account-content row appears only when logged out; a logged-in user gets the
        // my-account button further down instead.
        if (!loggedIn) {
            ComposeLambdaImpl myAccountContent = new ComposeLambdaImpl(23, this.accountState, this.accountInfo);
            ComposeScope.item(composeScope, "my_account_compose", new ComposableLambda(1160028166, myAccountContent, true), 2);
        }
        // Values are read once per invocation, so each button captures the handler current at this
        // moment; the casts assume the states hold these types.
        Action premiumAction = (Action) this.premiumState.getValue();
        Action myAccountAction = (Action) this.myAccountState.getValue();
        Function1 openPage = (Function1) this.termsState.getValue();
        Action appSettingsAction = (Action) this.settingsState.getValue();
        Action customizeAction = (Action) this.customizeState.getValue();
        // This reads the same flag as premium above, so this button and the promotions block are
        // never both added.
        if (settingsData.premium) {
            ComposeLambdaImpl premiumButton = new ComposeLambdaImpl(24, premiumAction, settingsData);
            ComposeScope.item(composeScope, "button_buienradar_premium_compose", new ComposableLambda(2092798340, premiumButton, true), 2);
        }
        if (loggedIn) {
            ComposeBlock2 myAccountButton = new ComposeBlock2(4, myAccountAction);
            ComposeScope.item(composeScope, "button_my_account_compose", new ComposableLambda(528200685, myAccountButton, true), 2);
        }
        // These six rows are added whatever the flags are.
        ComposeBlock2 appSettingsButton = new ComposeBlock2(5, appSettingsAction);
        ComposeScope.item(composeScope, "button_app_settings_compose", new ComposableLambda(603453311, appSettingsButton, true), 2);
        ComposeBlock2 customizeButton = new ComposeBlock2(6, customizeAction);
        ComposeScope.item(composeScope, "button_customize_compose", new ComposableLambda(-508262616, customizeButton, true), 2);
        // Terms, accessibility and help share one openPage function and differ only by the index
        // 0, 1 or 2 given to SettingsItemContent.
        SettingsItemContent termsButton = new SettingsItemContent(forecastScope, openPage, 0);
        ComposeScope.item(composeScope, "button_terms_compose", new ComposableLambda(-62725305, termsButton, true), 2);
        SettingsItemContent accessibilityButton = new SettingsItemContent(forecastScope, openPage, 1);
        ComposeScope.item(composeScope, "button_accessibility_compose", new ComposableLambda(382812006, accessibilityButton, true), 2);
        SettingsItemContent helpButton = new SettingsItemContent(forecastScope, openPage, 2);
        ComposeScope.item(composeScope, "button_help_compose", new ComposableLambda(828349317, helpButton, true), 2);
        ComposableContentLambda copyrightsButton = new ComposableContentLambda(linkHandler, 18);
        ComposeScope.item(composeScope, "button_copyrights_compose", new ComposableLambda(1273886628, copyrightsButton, true), 2);
        // The scope is changed only through the item calls above.
        return Unit.a;
    }
}
