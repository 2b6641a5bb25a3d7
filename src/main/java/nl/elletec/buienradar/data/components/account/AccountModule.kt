/*
 * Wires the account, login, subscription and promotion parts for Hilt. Two nested interfaces bind
 * implementations to domain interfaces. Promotion bindings live in the ViewModel component, while
 * login, subscription and account repository bindings live in the singleton component. The outer
 * module supplies the two account Retrofit APIs, both on ACCOUNT_URL's resolved base. They differ
 * only in which ApiFactory method builds them.
 */
package nl.elletec.buienradar.data.components.account

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.components.SingletonComponent

import nl.elletec.buienradar.data.URLProvider
import nl.elletec.buienradar.data.components.account.login.AuthenticationServiceImpl
import nl.elletec.buienradar.data.components.account.plussubscriptions.SubscriptionDataRepository
import nl.elletec.buienradar.data.components.promotions.PromotionOffersDataRepository
import nl.elletec.buienradar.data.components.promotions.PromotionOffersNotificationServiceImpl
import nl.elletec.buienradar.data.getApiUrl
import nl.elletec.buienradar.data.net.ApiFactory
import nl.elletec.buienradar.domain.account.AccountRepository
import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository
import nl.elletec.buienradar.domain.account.login.AuthenticationService
import nl.elletec.buienradar.domain.promotions.PromotionOffersNotificationService
import nl.elletec.buienradar.domain.promotions.PromotionOffersRepository

@Module
@InstallIn(SingletonComponent::class)
class AccountModule {

    /**
     * Bindings installed here resolve only within ViewModelComponent, so a singleton-scoped class
     * cannot request the promotion service or repository.
     */
    @InstallIn(ViewModelComponent::class)
    @dagger.Module
    interface Bindings {

        @Binds
        fun providePromotionOffersBadgeService(
            promotionOffersNotificationService: PromotionOffersNotificationServiceImpl
        ): PromotionOffersNotificationService

        @Binds
        fun providePromotionOffersDataRepository(
            promotionOffersDataRepository: PromotionOffersDataRepository
        ): PromotionOffersRepository
    }

    /**
     * These bindings sit in SingletonComponent and can be injected anywhere in the app graph,
     * including ViewModels.
     */
    @InstallIn(SingletonComponent::class)
    @dagger.Module
    interface Bindings2 {

        @Binds
        fun provideLoginService(
            loginServiceImpl: AuthenticationServiceImpl
        ): AuthenticationService

        @Binds
        fun provideBillingDataRepository(
            billingDataRepository: SubscriptionDataRepository
        ): SubscriptionRepository

        @Binds
        fun provideAccountDataRepository(
            accountDataRepository: AccountDataRepository
        ): AccountRepository
    }

    /**
     * No scope annotation, so Dagger calls this for each injection; getApiUrl and therefore the
     * system property are read again each time.
     */
    @Provides
    fun createAccountSessionApi(apiFactory: ApiFactory): AccountSessionApi =
        apiFactory.createApiWithSessionToken<AccountSessionApi>(
            baseUrl = URLProvider.ACCOUNT_URL.getApiUrl(),
            kClass = AccountSessionApi::class
        )

    /**
     * Same base URL as the session API, but built through createApi instead of
     * createApiWithSessionToken.
     */
    @Provides
    fun createAccountApi(apiFactory: ApiFactory): AccountApi =
        apiFactory.createApi<AccountApi>(
            baseUrl = URLProvider.ACCOUNT_URL.getApiUrl(),
            kClass = AccountApi::class
        )
}
