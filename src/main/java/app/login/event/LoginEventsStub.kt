package app.login.event

/**
 * Holds no members.
 */
class LoginEventsStub
