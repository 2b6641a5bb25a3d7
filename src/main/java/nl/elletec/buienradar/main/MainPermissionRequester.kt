/*
 * Relays permission and activity results to the last callback registered for each kind. A setter
 * stores the callback, and the matching result method takes it and calls it once. A result that
 * arrives with no callback registered is dropped.
 */
package nl.elletec.buienradar.main

import javax.inject.Inject
import javax.inject.Singleton

import nl.elletec.buienradar.domain.permission.PermissionRequester

/**
 * Singleton holding the pending permission and activity result callbacks; each callback is cleared before it is invoked.
 */
@Singleton
class MainPermissionRequester @Inject constructor() : PermissionRequester {
    private var permissionResultCallback: ((Int, Boolean) -> Unit)? = null
    private var resultCallback: ((Int, Int) -> Unit)? = null

    override fun onPermissionResult(code: Int, success: Boolean) {
        val callback = permissionResultCallback
        // Clearing before the call lets the callback register a new callback without it being
        // wiped afterwards.
        permissionResultCallback = null
        callback?.invoke(code, success)
    }

    override fun onResult(requestCode: Int, resultCode: Int) {
        val callback = resultCallback
        resultCallback = null
        callback?.invoke(requestCode, resultCode)
    }

    override fun setPermissionResultCallback(fn: (Int, Boolean) -> Unit) {
        // Overwrites any pending callback, so the earlier one is never called.
        permissionResultCallback = fn
    }

    override fun setResultCallback(fn: (Int, Int) -> Unit) {
        // As above, registering again replaces the pending activity-result callback.
        resultCallback = fn
    }
}
