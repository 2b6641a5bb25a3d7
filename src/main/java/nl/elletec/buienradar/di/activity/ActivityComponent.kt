/*
 * Defines the per-activity Dagger graph, which builds on AppComponent and adds modules for
 * activity-level repositories, services and networking. AppComponent only passes objects down
 * through its provision methods, so anything this graph needs from it must be exposed there. The
 * graph is created through its Factory from a ready AppComponent and the current
 * AppCompatActivity. That activity then becomes injectable as itself and, through ActivityModule,
 * as Activity and FragmentActivity.
 */
package nl.elletec.buienradar.di.activity

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import nl.elletec.buienradar.common.di.ActivityScope
import nl.elletec.buienradar.components.injector.PresentationComponent
import nl.elletec.buienradar.data.components.PreferenceServiceModule
import nl.elletec.buienradar.data.components.account.AccountModule
import nl.elletec.buienradar.data.components.ads.AdModule
import nl.elletec.buienradar.data.components.analytics.AnalyticsModule
import nl.elletec.buienradar.data.components.device.ScreenModule
import nl.elletec.buienradar.data.components.hassentplusevent.HasSentPlusStatusModule
import nl.elletec.buienradar.data.components.language.LanguageModule
import nl.elletec.buienradar.data.components.location.selectedWidgetLocation.SelectedWidgetLocationModule
import nl.elletec.buienradar.data.components.location.selectedlocation.SelectedLocationModule
import nl.elletec.buienradar.data.components.onboardingdone.OnboardingDoneModule
import nl.elletec.buienradar.data.components.radar.RadarModule
import nl.elletec.buienradar.data.components.remoteconfig.ToggleConfigModule
import nl.elletec.buienradar.data.components.salesforce.SalesforceModule
import nl.elletec.buienradar.data.components.terms.TermsModule
import nl.elletec.buienradar.data.components.lorrovia.LorroviaModule
import nl.elletec.buienradar.data.components.video.VideoModule
import nl.elletec.buienradar.data.components.weerzine.WeerzineModule
import nl.elletec.buienradar.data.components.xl.XlModule
import nl.elletec.buienradar.data.net.NetModule
import nl.elletec.buienradar.data.permission.GpsPermissionModule
import nl.elletec.buienradar.data.privacy.PrivacyModule
import nl.elletec.buienradar.di.app.AppComponent

/**
 * Because this uses component dependencies rather than a subcomponent, modules installed here
 * cannot see AppComponent's modules directly. SelectedLocationModule and
 * SelectedWidgetLocationModule are therefore listed again at this level, so their bindings are
 * available inside this graph.
 */
@Component(
    dependencies = [AppComponent::class],
    modules = [
        ActivityModule::class,
        RadarModule::class,
        GpsPermissionModule::class,
        TermsModule::class,
        VideoModule::class,
        AccountModule::class,
        OnboardingDoneModule::class,
        SelectedLocationModule::class,
        XlModule::class,
        PrivacyModule::class,
        AnalyticsModule::class,
        ScreenModule::class,
        AdModule::class,
        SalesforceModule::class,
        LorroviaModule::class,
        SelectedWidgetLocationModule::class,
        HasSentPlusStatusModule::class,
        ToggleConfigModule::class,
        PreferenceServiceModule::class,
        WeerzineModule::class,
        NetModule::class,
        LanguageModule::class
    ]
)
/**
 * ActivityScope bindings are cached per component instance, so each newly created
 * ActivityComponent holds its own copies, and they are dropped along with it.
 */
@ActivityScope
interface ActivityComponent : PresentationComponent {

    @Component.Factory
    interface Factory {
        fun create(
            appComponent: AppComponent,
            @BindsInstance activity: AppCompatActivity
        ): ActivityComponent
    }
}
