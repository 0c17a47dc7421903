/*
 * Event carrying the uid of the user who logged out.
 */
package app.login.event

data class LogoutEvent(val uid: Long)
