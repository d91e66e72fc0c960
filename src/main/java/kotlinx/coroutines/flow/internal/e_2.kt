package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow operator that collects its upstream into a given collector ([i] is its flowCollect); the
 * collect-with-context block hands it the collector.
 */
abstract class e_2 {
    abstract suspend fun i(collector: FlowCollector<Any?>)
}
