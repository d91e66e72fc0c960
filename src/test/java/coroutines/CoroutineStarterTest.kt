/*
 * Unit-tests CoroutineStarter, the Rx dispatching calls and the flow collect block, using
 * hand-made doubles. CountingDispatcher runs work inline, so results are ready as soon as a call
 * returns. Completion records the one Result it is resumed with, so a test can see both how many
 * dispatches happened and how the coroutine ended. length casts a one-argument suspend lambda to a
 * raw Function2, whose second argument is the continuation.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.collectWithContextUndispatchedBlock
import kotlinx.coroutines.flow.internal.FlowOperator
import kotlinx.coroutines.rx3.DispatcherScheduler
import kotlinx.coroutines.rx3.DispatcherWorker
import kotlinx.coroutines.rx3.b
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The coroutine pieces: starting through the dispatcher, start failures, Rx scheduling and flow collection. */
@RunWith(RobolectricTestRunner::class)
class CoroutineStarterTest {

    /** Runs each dispatched block at once and counts them; fails every dispatch when [broken]. */
    private class CountingDispatcher(val broken: Boolean = false) : CoroutineDispatcher() {
        var dispatched = 0
        override fun dispatch(context: CoroutineContext, block: Runnable) {
            // When broken, the dispatcher throws before the count rises, so dispatched stays at 0.
            if (broken) throw IllegalStateException("dispatcher is shut down")
            dispatched++
            block.run()
        }
    }

    private class Completion(override val context: CoroutineContext) : Continuation<Any?> {
        var result: Result<Any?>? = null
        override fun resumeWith(result: Result<Any?>) {
            this.result = result
        }
    }

    private val lengthBlock: suspend (String) -> Int = { s -> s.length }

    @Suppress("UNCHECKED_CAST")
    private val length = lengthBlock as Function2<Any?, Any?, Any?>

    @Test
    fun aCoroutineStartsThroughItsDispatcherAndCompletesWithItsResult() {
        val dispatcher = CountingDispatcher()
        // The dispatcher also serves as the completion's context, since it is a CoroutineContext
        // element itself; the single dispatch shows the start went through it.
        val completion = Completion(dispatcher)
        CoroutineStarter.startCoroutine(length, "abcd", completion)
        assertEquals(1, dispatcher.dispatched)
        assertEquals(Result.success(4), completion.result)
    }

    @Test
    fun aStartFailureCompletesTheCoroutineWithTheErrorAndIsRethrown() {
        val completion = Completion(CountingDispatcher(broken = true))
        val thrown = assertThrows(Throwable::class.java) { CoroutineStarter.startCoroutine(length, "abcd", completion) }
        // The thrown exception is the same object the completion was resumed with. The
        // dispatcher's own message may sit further down the cause chain, so the whole chain is
        // searched.
        assertSame(thrown, completion.result!!.exceptionOrNull())
        assertTrue(generateSequence(thrown) { it.cause }.any { it.message == "dispatcher is shut down" })
    }

    @Test
    fun rxTasksRunInTheSchedulersScopeAndInOrderOnAWorker() {
        val ran = mutableListOf<String>()
        // b is called first with 0 and a scheduler, then twice with 1 and the same worker.
        // Unconfined runs each task before run returns, so ran records them in call order.
        b(0, DispatcherScheduler(Dispatchers.Unconfined)) { ran.add("scheduler") }.run()
        val worker = DispatcherWorker(Dispatchers.Unconfined)
        b(1, worker) { ran.add("first") }.run()
        b(1, worker) { ran.add("second") }.run()
        assertEquals(listOf("scheduler", "first", "second"), ran)
    }

    @Test
    fun theCollectBlockHandsTheCollectorToTheOperator() {
        val operator = object : FlowOperator() {
            override suspend fun flowCollect(collector: FlowCollector<Any?>) {
                collector.emit(1)
                collector.emit(2)
            }
        }
        val seen = mutableListOf<Any?>()
        runBlocking { collectWithContextUndispatchedBlock(operator).invoke { seen.add(it) } }
        assertEquals(listOf<Any?>(1, 2), seen)
    }
}
