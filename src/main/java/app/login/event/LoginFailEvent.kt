/*
 * Event carrying the Throwable behind a failed login.
 */
package app.login.event

data class LoginFailEvent(val throwable: Throwable)
