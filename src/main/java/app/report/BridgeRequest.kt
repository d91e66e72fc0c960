package app.report

/**
 * Marks an object that the AppLog bridge may be handed as a request owner.
 */
interface BridgeRequest
