package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.g

/** Block that lets [operator] collect into the collector it is given. */
internal fun collectWithContextUndispatchedBlock(operator: e_2): suspend (g) -> Unit = { collector ->
    operator.i(collector)
}
