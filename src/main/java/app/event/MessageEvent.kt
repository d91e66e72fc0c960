package app.event

/**
 * Posted on the EventBus when the login state changed (sign-in, user info, sign-out, account
 * deletion), so that the pages showing the user refresh.
 */
class MessageEvent
