/*
 * Reads feature toggles, strings and numbers from Firebase Remote Config for the app. Construction
 * installs XML defaults and registers a real-time update listener. After that, fetchRemotes
 * downloads and activates values, but only after applyConsent or on a watch. The getters look up
 * each configuration's firebaseKey and apply a fallback when it is missing.
 */
package nl.elletec.buienradar.data.components.remoteconfig

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import javax.inject.Singleton
import nl.elletec.buienradar.data.R
import nl.elletec.buienradar.domain.screen.usecases.IsWatch
import timber.log.Timber

@Singleton
class ToggleConfigProviderImpl(
    private val remoteConfig: FirebaseRemoteConfig,
    private val configSettings: FirebaseRemoteConfigSettings.Builder,
    private val isWatch: IsWatch
) : ToggleConfigProvider {

    init {
        applyDefaults()
        placeholder()
        registerUpdateListener()
    }

    /**
     * Starts false, so fetches are skipped until applyConsent runs, unless the device is a watch;
     * nothing here sets it back.
     */
    private var consentGiven = false

    override fun applyConsent() {
        consentGiven = true
    }

    override fun fetchRemotes(block: () -> Unit) {
        // Without consent on a non-watch device, block runs at once and nothing is fetched.
        if (!consentGiven && !isWatch()) {
            block()
        } else fetch()
            .addOnCompleteListener(onFetchComplete(block))
            .addOnCanceledListener(onFetchCanceled(block))
            .addOnFailureListener(onFetchFailed(block))
    }

    /**
     * A missing firebaseKey throws here, whereas getLong and isActive fall back to 0 and false.
     */
    override fun getString(config: RemoteConfigurations): String =
        config.firebaseKey?.let { remoteConfig.getString(it) } ?: throw IllegalArgumentException()

    override fun getLong(config: RemoteConfigurations): Long =
        config.firebaseKey?.let { remoteConfig.getLong(it) } ?: 0

    override fun isActive(config: RemoteConfigurations): Boolean =
        config.firebaseKey?.let {
            // For example, a key with config.isActive() false yields false without reading Remote
            // Config.
            if (config.isActive()) remoteConfig.getBoolean(it) else false
        } ?: false

    // region private

    private fun onFetchComplete(block: () -> Unit) = OnCompleteListener<Boolean> { task ->
        if (task.isSuccessful) Timber.d("Fetched remote config successfully")
        else Timber.e("Fetch remote config failed")
        // The Tasks API calls complete listeners on success, failure and cancellation, so block
        // runs once per fetch whatever the outcome.
        block()
    }

    private fun onFetchCanceled(block: () -> Unit) = OnCanceledListener {
        Timber.d("Fetch remote config canceled")
    }

    private fun onFetchFailed(block: () -> Unit) = OnFailureListener {
        Timber.e(it, "Fetch remote config failed")
    }

    private fun registerUpdateListener() {
        remoteConfig.addOnConfigUpdateListener(
            object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    // An update only triggers a fresh fetchAndActivate through fetchRemotes, so
                    // the same consent gate applies.
                    fetchRemotes {}
                }

                override fun onError(error: FirebaseRemoteConfigException) {
                    Timber.e("Update remote config failed")
                }
            }
        )
    }

    private fun applyDefaults(): Task<Void> {
        return remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    private fun placeholder() {}

    private fun fetch(): Task<Boolean> = remoteConfig.fetchAndActivate()

    // endregion
}
