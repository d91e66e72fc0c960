package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow operator that collects its upstream into a given collector ([flowCollect]); the
 * collect-with-context block hands it the collector.
 */
abstract class FlowOperator {
    abstract suspend fun flowCollect(collector: FlowCollector<Any?>)
}
