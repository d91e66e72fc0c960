package app.crashlog

import app.protector.ProtectRule
import com.apm.insight.o.h_2
import crash.CrashEvent
import event.ReportData

/**
 * Writes a crash that a protector rule caught (and kept from ending the process) into its report:
 * the stack, the thread and the rule.
 */
class PortraitCrashFiller(
    private val rule: ProtectRule?,
    private val error: Throwable?,
    private val thread: Thread?,
) : CrashEvent {
    override fun fill(body: ReportData) {
        body.put("data", error?.let { h_2.b(it) })
        body.put("crash_time", System.currentTimeMillis())
        body.put("crash_thread_name", thread?.name)
        body.put("rule_id", rule?.ruleId)
    }
}
