package app.settings

/**
 * How the settings were obtained: 0 not yet, 1 from the local cache, 2 from the server.
 */
object SettingsState {
    @JvmField
    var mode = 0
}
