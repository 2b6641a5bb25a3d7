/*
 * Contract for registering permission and activity-result callbacks and for passing incoming
 * results on to them, each keyed by request code.
 */
package nl.elletec.buienradar.domain.permission

interface PermissionRequester {
    fun setPermissionResultCallback(fn: (requestCode: Int, success: Boolean) -> Unit)
    fun setResultCallback(fn: (requestCode: Int, resultCode: Int) -> Unit)
    fun onPermissionResult(code: Int, success: Boolean)
    fun onResult(requestCode: Int, resultCode: Int)
}
