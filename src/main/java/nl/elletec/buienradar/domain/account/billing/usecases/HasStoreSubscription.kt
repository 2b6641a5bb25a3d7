/*
 * Decides whether the user has a subscription. An active store subscription wins, and its purchase
 * token is saved to presentation preferences; otherwise a saved token is checked with the account
 * backend. Three in-memory flags limit repeated preference writes and backend calls.
 */
package nl.elletec.buienradar.domain.account.billing.usecases

import javax.inject.Inject
import javax.inject.Singleton

import nl.elletec.buienradar.domain.account.AccountRepository
import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import nl.elletec.buienradar.domain.utils.common.TResult

/**
 * One shared instance keeps the flags the same for every caller.
 */
@Singleton
class HasStoreSubscription @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val presentationPreferences: PresentationPreferences,
    private val accountRepository: AccountRepository,
) {
    /**
     * Set after saving a token and cleared when the token is wiped, so while the store reports a
     * subscription the token is written only once.
     */
    private var tokenStored: Boolean = false
    private var tokenCleared: Boolean = false
    /**
     * After the backend confirms a token, later calls return true without another request; only a
     * negative answer resets this.
     */
    private var subscriptionVerified: Boolean = false

    /**
     * Checks for an active store subscription; without one, falls back to verifying
     * a previously stored encrypted token with the account backend.
     */
    suspend operator fun invoke(): Boolean {
        return if (subscriptionRepository.hasStoreSubscription()) {
            if (!tokenStored) {
                val purchaseToken = subscriptionRepository.getPurchaseToken()
                if (purchaseToken != null) {
                    presentationPreferences.storeEncryptedToken(subscriptionRepository.getPurchaseToken())
                    tokenStored = true
                    tokenCleared = false
                }
            }
            true
        } else {
            presentationPreferences.encryptedToken?.run {
                if (subscriptionVerified) return true

                // If the request fails, the token and flag stay as they are and false is returned,
                // so the next call asks again.
                val result = accountRepository.getSubscriptionStatusFromToken(this)
                if (result is TResult.Success) {

                    if (result.value) {
                        subscriptionVerified = true
                        return true
                    } else {
                        subscriptionVerified = false
                        presentationPreferences.storeEncryptedToken(null)
                    }
                }
                false
            } ?: run {
                // Wipes the token at most once until a token is stored again; resetting
                // tokenStored lets a later store subscription save its token.
                if (!tokenCleared) {
                    presentationPreferences.storeEncryptedToken(null)
                    tokenCleared = true
                    tokenStored = false
                }
                false
            }
        }
    }
}
