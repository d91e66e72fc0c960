package app.settings

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs the crash reporter's background work, one task at a time, off the calling thread.
 */
class TaskRunner private constructor() {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "npth-task").apply { isDaemon = true }
    }

    fun post(task: Runnable) {
        executor.execute(task)
    }

    companion object {
        private val instance = TaskRunner()

        @JvmStatic
        fun getInstance(): TaskRunner = instance
    }
}
