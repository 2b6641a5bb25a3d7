package nl.elletec.buienradar.app

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import nl.elletec.buienradar.domain.darkmode.usecases.ApplyDefaultDarkMode
import nl.elletec.buienradar.domain.notifications.usecase.SetupNotifications

/**
 * The application. Hilt_App fills the injected fields before onCreate runs; WorkManager gets its
 * configuration from here, so workers are built by Hilt's worker factory.
 */
@HiltAndroidApp(Application::class)
class App : Hilt_App(), Configuration.Provider {

    @Inject
    lateinit var hiltWorkerFactory: HiltWorkerFactory

    @Inject
    internal lateinit var setupNotifications: SetupNotifications

    @Inject
    lateinit var applyDefaultDarkMode: ApplyDefaultDarkMode

    @Inject
    lateinit var appLifecycleObserver: AppLifecycleObserver

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(hiltWorkerFactory).build()

    override fun onCreate() {
        super.onCreate()
        applyDefaultDarkMode()
        setupNotifications()
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
    }
}
