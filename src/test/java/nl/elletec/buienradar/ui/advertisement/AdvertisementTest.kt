package nl.elletec.buienradar.ui.advertisement

import android.app.Application
import com.google.gson.Gson
import nl.elletec.buienradar.data.privacy.ConsentDataRepository
import nl.elletec.buienradar.data.privacy.OneTrustService
import nl.elletec.buienradar.domain.analytics.models.TrafficPage
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.withAdSources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.ApiStandInServer

/**
 * C39: a user without Plus gets the traffic page's ad slots, requested for the chosen location and
 * with the targeting consent that the user gave.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdvertisementTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiStandInServer

    @Before
    fun startServer() {
        server = ApiStandInServer.start(folder.root.toPath(), 0)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun trafficAdsFollowTheLocationAndTheConsent() {
        // RetrofitFactory's Retrofit: the base URL and Gson, here without the app's header interceptors.
        val retrofit = Retrofit.Builder().baseUrl(server.url() + "/").addConverterFactory(GsonConverterFactory.create()).build()
        val viewModel = withAdSources(context, retrofit, ::AdvertisementViewModel)
        val shown = mutableListOf<List<AdvertisementItemDisplay>>()
        viewModel.trafficAdvertisement.observeForever { shown += it }
        fun adsFor(count: Int): List<AdvertisementItemDisplay> {
            viewModel.onPageChanged(TrafficPage())
            repeat(800) {
                ShadowLooper.idleMainLooper()
                if (shown.size >= count) return shown[count - 1]
                Thread.sleep(25)
            }
            return shown[count - 1]
        }

        val withoutConsent = adsFor(1)
        assertTrue(withoutConsent.isNotEmpty())
        assertTrue(withoutConsent.all { it.countryCode == "NL" && !it.targetingConsent })

        ConsentDataRepository(OneTrustService(context)).acceptAll()
        assertTrue(adsFor(2).all { it.targetingConsent })
        assertEquals(withoutConsent.map { it.positionName }, shown[1].map { it.positionName })
    }
}
