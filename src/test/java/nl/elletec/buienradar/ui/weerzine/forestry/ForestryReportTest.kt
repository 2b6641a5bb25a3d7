package nl.elletec.buienradar.ui.weerzine.forestry

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import java.nio.file.Paths
import java.time.Duration
import nl.elletec.buienradar.data.components.account.billing.BillingClientFactory
import nl.elletec.buienradar.data.components.account.billing.BillingService
import nl.elletec.buienradar.data.components.account.plussubscriptions.SubscriptionDataRepository
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.domain.account.billing.usecases.GetSubscriptionPrice
import nl.elletec.buienradar.ui.weerzine.forestry.viewmodel.WeerzineForestryViewModel
import nl.elletec.buienradar.ui.weerzine.forestry.viewmodel.binding.WeerzineForestryUiState
import nl.elletec.buienradar.withAdSources
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.ApiStandInServer

/**
 * C21: the forestry report stays behind the subscription check. With billing answering unpaid and no
 * account, its state keeps the Plus offer buttons shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForestryReportTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val server = ApiStandInServer.start(Paths.get(javaClass.getResource("/standin")!!.toURI()), 0)

    @After
    fun stop() = server.stop()

    @Test
    fun anUnpaidUserIsOfferedPlus() {
        val retrofit = Retrofit.Builder().baseUrl(server.url() + "/").addConverterFactory(GsonConverterFactory.create()).build()
        val subscriptions = SubscriptionDataRepository(
            BillingService(BillingClientFactory(context)), PreferenceService(context, DatabaseMigration(context), Gson()),
        )
        val viewModel = withAdSources(context, retrofit) { plus, _, _, _, _, _, _, _ ->
            WeerzineForestryViewModel(plus, GetSubscriptionPrice(subscriptions))
        }

        repeat(100) {
            if (viewModel.observable.value == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        val state = viewModel.observable.value as WeerzineForestryUiState.ShowUi
        assertFalse(state.hideOffersButton)
    }
}
