package event

/**
 * Posted on the EventBus when teen mode was switched on or off.
 */
class TeenagerModeEvent
