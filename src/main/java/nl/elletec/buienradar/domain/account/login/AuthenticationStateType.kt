/*
 * Lists the login states published by the authentication state flow.
 */
package nl.elletec.buienradar.domain.account.login

enum class AuthenticationStateType { UNDEFINED, AUTHENTICATED, LOGGED_OUT }
