package app.plugin

/**
 * Marks a helper the SDK's plugin side may be handed.
 */
interface PluginComponent
