/*
 * Dagger module binding SalesforceDataRepository as the implementation injected wherever
 * SalesforceRepository is requested.
 */
package nl.elletec.buienradar.data.components.salesforce

import dagger.Binds
import dagger.Module
import nl.elletec.buienradar.domain.salesforce.SalesforceRepository

@Module
interface SalesforceModule {
    @Binds
    fun provideSalesForceRepository(impl: SalesforceDataRepository): SalesforceRepository
}
