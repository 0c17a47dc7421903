package app.login.event

/**
 * The session ended on the server's side: the user has to log in again. Holds no members.
 */
class ReLoginEvent
