package nl.elletec.buienradar.di.app

/**
 * Holds the AppComponent; check isInitialized before reading appComponent, which throws until
 * initComponent runs.
 */
object AppInjector {
    lateinit var appComponent: AppComponent
        private set

    fun initComponent(component: AppComponent) {

        appComponent = component
    }


    fun isInitialized(): Boolean = ::appComponent.isInitialized

}
