/*
 * Builds the subscription repository on the real billing service and checks that asking for a
 * store subscription yields false when no billing store answers.
 */
package nl.elletec.buienradar.data.components.account.plussubscriptions

import android.app.Application
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nl.elletec.buienradar.data.components.account.billing.BillingClientFactory
import nl.elletec.buienradar.data.components.account.billing.BillingService
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Without a store that answers, the app holds no subscription. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreSubscriptionTest {
    @Test
    fun noStoreMeansNoSubscription() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val preferences = PreferenceService(context, DatabaseMigration(context), Gson())
        // The billing client comes from a factory bound to the test application, so the store it
        // reaches is whatever Robolectric provides.
        val subscriptions = SubscriptionDataRepository(BillingService(BillingClientFactory(context)), preferences)

        // The timeout turns a store that never answers into a test failure after 20 000 ms instead
        // of a hung test. The repository has to settle on false by itself within that time.
        assertFalse(withTimeout(20_000) { subscriptions.hasStoreSubscription() })
    }
}
