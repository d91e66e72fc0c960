package app.config

import com.apm.insight.g

/**
 * The crash reporter's configuration: the app id and context it reports for.
 */
class ConfigManager private constructor() {
    val aid: String get() = g.aid

    companion object {
        private val instance = ConfigManager()

        @JvmStatic
        fun getInstance(): ConfigManager = instance
    }
}
