/*
 * Debounces a check task on a handler, reposting it 100 ms after the latest call.
 */
package app.device

import android.os.Handler
import com.bumptech.glide.load.engine.bitmap_recycle.e_2
import com.bytedance.bdtracker.a1

class CheckScheduler(checkTask: a1.a) : e_2(1) {

    val checkTask: Runnable = checkTask

    /**
     * 移除已排队的检查任务，100 毫秒后重新投递
     */
    fun scheduleCheck() {
        val handler = a_4 as Handler
        // Removing first collapses calls made within 100 ms into one run.
        handler.removeCallbacks(checkTask)
        handler.postDelayed(checkTask, 100)
    }
}
