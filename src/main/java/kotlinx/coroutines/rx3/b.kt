package kotlinx.coroutines.rx3

import kotlinx.coroutines.launch

/**
 * kind chooses the branch: 0 requires target to be DispatcherScheduler and any other value
 * requires DispatcherWorker; a mismatched target throws ClassCastException.
 */
class b(val kind: Int, val target: Any?, val block: suspend () -> Unit) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                target as DispatcherScheduler
                // Runs the block as a new coroutine in the scheduler's scope
                target.scope.launch { block() }
            }
            else -> {
                target as DispatcherWorker
                // Queued on the worker's channel, which runs blocks one at a time in order
                target.blockChannel.trySend(block)
            }
        }
    }
}
