/*
 * Lists the consent groups that OneTrustService maps to SDK group ids.
 */
package nl.elletec.buienradar.data.privacy

enum class ConsentGroup {
    REQUIRED,
    FUNCTIONAL,
    PERFORMANCE,
    TARGETING,
    SOCIAL
}
