package kotlinx.coroutines.rx3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** A worker of the Rx scheduler: blocks sent to [blockChannel] run one after another on [dispatcher]. */
class DispatcherWorker(val dispatcher: CoroutineDispatcher) {
    val blockChannel = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    init {
        CoroutineScope(SupervisorJob() + dispatcher).launch {
            for (block in blockChannel) {
                block()
            }
        }
    }
}
