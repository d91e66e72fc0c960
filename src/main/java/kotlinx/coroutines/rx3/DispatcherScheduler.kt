package kotlinx.coroutines.rx3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** An Rx scheduler that runs its tasks as coroutines on [dispatcher]. */
class DispatcherScheduler(val dispatcher: CoroutineDispatcher) {
    val scope = CoroutineScope(SupervisorJob() + dispatcher)
}
