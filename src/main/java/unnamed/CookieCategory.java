/*
 * Five cookie consent categories, ordered from REQUIRED to SOCIAL.
 */
package unnamed;

public enum CookieCategory {
    REQUIRED,
    FUNCTIONAL,
    PERFORMANCE,
    TARGETING,
    SOCIAL
}
