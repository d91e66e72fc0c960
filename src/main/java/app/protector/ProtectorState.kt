package app.protector

/**
 * The ids of the protector rules that caught a crash in this process.
 */
object ProtectorState {
    @JvmField
    val ruleNames: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
}
