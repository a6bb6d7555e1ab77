/*
 * Returns whatever `CallPolicyDefaults.create` yields, calling it again on each request.
 */
package app.backup

class ProviderHolder {
    fun defaultPolicy(): CallPolicy = CallPolicyDefaults.create()
}
