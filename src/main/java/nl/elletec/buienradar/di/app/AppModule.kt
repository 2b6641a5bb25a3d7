/*
 * Hilt module in the app-wide singleton component that hands out the Application as both Context
 * and the source of Resources, and maps domain interfaces onto the main-screen implementations.
 * Nested Bindings are pulled in through includes, so installing AppModule also installs them.
 */
package nl.elletec.buienradar.di.app

import android.app.Application
import android.content.Context
import android.content.res.Resources
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import nl.elletec.buienradar.data.components.notifications.NotificationActivityProvider
import nl.elletec.buienradar.domain.permission.PermissionRequester
import nl.elletec.buienradar.main.MainActivityProvider
import nl.elletec.buienradar.main.MainPermissionRequester
import nl.elletec.buienradar.ui.widget.permissions.IntentProvider
import nl.elletec.buienradar.widget.IntentProviderImpl

@InstallIn(SingletonComponent::class)
@Module(includes = [AppModule.Bindings::class])
class AppModule {

    @Provides
    fun provideResources(application: Application): Resources = application.resources

    /**
     * Scoped to the singleton component, so every NotificationActivityProvider injection returns
     * the same cached instance.
     */
    @Provides
    @Singleton
    fun provideNotificationActivityProvider(mainActivityProvider: MainActivityProvider): NotificationActivityProvider =
        mainActivityProvider

    /**
     * Unscoped: this method runs on every injection, and whether the requester is shared depends
     * on MainPermissionRequester's own scope.
     */
    @Provides
    fun providePermissionRequester(mainPermissionRequester: MainPermissionRequester): PermissionRequester {
        return mainPermissionRequester
    }

    /**
     * Injected Context is always the Application, so it has no activity theme or window.
     */
    @Provides
    fun provideContext(application: Application): Context = application

    @Module
    @InstallIn(SingletonComponent::class)
    interface Bindings {
        @Binds
        fun intentProvider(impl: IntentProviderImpl): IntentProvider
    }
}
