/*
 * Turns data-layer subscription extra entities into domain SubscriptionExtra values wrapped in
 * TResult. Callers use the public list overload, which maps each entity through the private
 * extension and unwraps each result, so a single failed entity fails the whole list.
 */
package nl.elletec.buienradar.data.components.account.plussubscriptions

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.init.model.SubscriptionExtra
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.data.MapperFailureCatcher
import nl.elletec.buienradar.domain.utils.data.PreviousMapperError

class SubscriptionExtraMapper @Inject constructor() {

    /**
     * Copies each field one to one, so a null accepted stays null.
     */
    private fun SubscriptionExtraEntity.map(): TResult<SubscriptionExtra> = try {
        TResult.success(
            SubscriptionExtra(
                id = this.id,
                displayName = this.displayName,
                description = this.description,
                accepted = this.accepted
            )
        )
    } catch (e: PreviousMapperError) {
        TResult.failure(e.exception)
    }

    /**
     * An empty input list gives a success holding an empty list.
     */
    fun map(list: List<SubscriptionExtraEntity>): TResult<List<SubscriptionExtra>> = try {
        // getOrReturn throws PreviousMapperError when a single entity fails to map
        TResult.success(list.map { MapperFailureCatcher.getOrReturn(it.map()) })
    } catch (e: PreviousMapperError) {
        TResult.failure(e.exception)
    }
}
