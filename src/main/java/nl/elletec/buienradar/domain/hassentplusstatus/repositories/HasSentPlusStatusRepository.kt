/*
 * Reports whether the Plus status was already sent.
 */
package nl.elletec.buienradar.domain.hassentplusstatus.repositories

interface HasSentPlusStatusRepository {
    suspend fun hasSentPlusStatus(): Boolean
}
