package event

/**
 * Posted on the EventBus when the reader should load its chapter again (after a reward or a review).
 */
class RefreshEvent
