/*
 * Binds twelve screen dependencies and callbacks so that a later two-argument invoke can render
 * the screen. The constructor stores them. invoke casts its first argument to e64, derives a flags
 * value through vn0.b0, and passes everything to Checks.Screen, then returns yma.a.
 */
package unnamed;

public final class PlaybackLauncher implements e54 {
   public final NavTabsViewModel viewModel;
   public final OverlayHolder overlayHolder;
   public final LocationStatusViewModel locationViewModel;
   public final AnalyticsTracker analytics;
   public final ScreenState screenState;
   public final ActivityScopedLauncher activityLauncher;
   public final PreferenceStore preferences;
   public final RadarOverlayManager overlayManager;
   public final ActionHandler actionHandler;
   public final o44 onComplete;
   public final q44 onAction;
   public final q44 onDismiss;

   /**
    * Each value is stored as given, and invoke passes them to Checks.Screen in this same order,
    * followed by the composer and the flags.
    */
   public PlaybackLauncher(NavTabsViewModel viewModel, OverlayHolder overlayHolder, LocationStatusViewModel locationViewModel, AnalyticsTracker analytics, ScreenState screenState, ActivityScopedLauncher activityLauncher, PreferenceStore preferences, RadarOverlayManager overlayManager, ActionHandler actionHandler, o44 onComplete, q44 onAction, q44 onDismiss, int flags) {
      this.viewModel = viewModel;
      this.overlayHolder = overlayHolder;
      this.locationViewModel = locationViewModel;
      this.analytics = analytics;
      this.screenState = screenState;
      this.activityLauncher = activityLauncher;
      this.preferences = preferences;
      this.overlayManager = overlayManager;
      this.actionHandler = actionHandler;
      this.onComplete = onComplete;
      this.onAction = onAction;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      e64 composer = (e64)composerArg;
      // The flags come from a fixed constant alone, so every invoke passes the same value.
      int updatedFlags = vn0.b0(16781825);
      Checks.Screen(viewModel, overlayHolder, locationViewModel, analytics, screenState, activityLauncher, this.preferences, overlayManager, actionHandler, onComplete, onAction, onDismiss, composer, updatedFlags);
      // Every call returns the same shared yma.a object.
      return yma.a;
   }
}
