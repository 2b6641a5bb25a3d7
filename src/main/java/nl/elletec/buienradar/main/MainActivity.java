package nl.elletec.buienradar.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.domain.permission.PermissionRequester;
import nl.elletec.buienradar.ui.main.MainViewModel;
import javax.inject.Inject;

/**
 * Single activity hosting the main navigation graph (splash first). Hilt_MainActivity injects it and
 * builds its component; its view model is created lazily on first use.
 */
public final class MainActivity extends Hilt_MainActivity {
    public final ViewModelLazy mainViewModelLazy;
    @Inject
    public PermissionRequester permissionRequester;

    public MainActivity() {
        this.mainViewModelLazy = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(MainViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    }

    @Override
    public final void attachBaseContext(Context newBase) {

        if (newBase != null) {
            Resources resources = newBase.getResources();
            if (resources != null) {
                Configuration config = resources.getConfiguration();
                // Limit the font scale so large system fonts do not break the layout
                float maxFontScale = 1.3f;
                // For example, a system font scale of 1.5 becomes 1.3, while 1.15 is left
                // unchanged. The resources' own Configuration object is modified in place.
                if (config != null && config.fontScale > maxFontScale) {
                    config.fontScale = maxFontScale;
                }
            }
        }
        super.attachBaseContext(newBase);

    }
    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {

        // Replaces the override with the base context's full configuration and keeps only the
        // requested uiMode. Locale and the capped font scale therefore survive; only the UI mode
        // is overridden.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            Resources baseResources = this.getBaseContext().getResources();
            overrideConfiguration.setTo(baseResources.getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }

        super.applyOverrideConfiguration(overrideConfiguration);
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Throws if permissionRequester was never injected.
        PermissionRequester requester = this.permissionRequester;
        if (requester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionRequester");
            throw null;
        }

        requester.onResult(requestCode, resultCode);

    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        MainViewModel mainViewModel = (MainViewModel) this.mainViewModelLazy.getValue();
        // App init runs in the view model scope, so it is not tied to this activity instance.
        mainViewModel.initializeGps();
        // The graph starts at the splash screen, which routes on to onboarding, the pay-or-consent
        // wall or the main tabs; the host also follows a deep link in the launching intent.
        if (savedInstanceState == null) {
            NavHostFragment host = NavHostFragment.create(R.navigation.main_navigation_graph);
            getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commitNow();
        }
    }
    @Override
    public final void onDestroy() {
        MainViewModel mainViewModel = (MainViewModel) this.mainViewModelLazy.getValue();
        // Called before super.onDestroy, while the activity is still in the destroying state.
        mainViewModel.stopGps();
        super.onDestroy();
    }
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequester requester = this.permissionRequester;
        if (requester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionRequester");
            throw null;
        }

        int length = grantResults.length;
        // Only the first result counts. An empty array, as from a cancelled request, means denied.
        // For example, {0, -1} is granted because 0 is PERMISSION_GRANTED.
        Integer value = length == 0 ? null : grantResults[0];
        boolean isGranted = value != null && value == PackageManager.PERMISSION_GRANTED;
        requester.onPermissionResult(requestCode, isGranted);

    }
}
