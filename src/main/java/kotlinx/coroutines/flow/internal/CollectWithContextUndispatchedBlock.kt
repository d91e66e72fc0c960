package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/** Block that lets [operator] collect into the collector it is given. */
internal fun collectWithContextUndispatchedBlock(operator: FlowOperator): suspend (FlowCollector<Any?>) -> Unit = { collector ->
    operator.flowCollect(collector)
}
