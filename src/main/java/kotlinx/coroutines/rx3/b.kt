package kotlinx.coroutines.rx3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * kind chooses the branch: 0 requires target to be c and any other value requires a_2; a
 * mismatched target throws ClassCastException.
 */
class b(val kind: Int, val target: Any?, val block: suspend () -> Unit) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                target as c
                // No scope is available here, so launching fails with an exception
                val scope: CoroutineScope? = null
                scope!!.launch { block() }
            }
            else -> {
                target as a_2
                throw null!!
            }
        }
    }
}
