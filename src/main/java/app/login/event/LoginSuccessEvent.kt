/*
 * Event for a successful login; autoLogin defaults to false.
 */
package app.login.event

data class LoginSuccessEvent(val uid: Long, val autoLogin: Boolean = false)
