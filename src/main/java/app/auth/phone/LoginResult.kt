package app.auth.phone

/**
 * isSuccess picks the action in LoginResultObserver: close the screen, or toast the tip.
 */
data class LoginResult(val isSuccess: Boolean, val tip: String)
