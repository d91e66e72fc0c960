package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/** Block that lets [operator] collect into the collector it is given. */
internal fun collectWithContextUndispatchedBlock(operator: e_2): suspend (FlowCollector<Any?>) -> Unit = { collector ->
    operator.i(collector)
}
