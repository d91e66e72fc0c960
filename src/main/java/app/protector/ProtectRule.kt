package app.protector

/**
 * A rule of the crash protector: a crash matching the class, method, throwable, thread, process
 * and message (an empty value matches anything) is caught instead of ending the process.
 */
class ProtectRule {
    @JvmField var ruleId: String = ""
    @JvmField var className: String = ""
    @JvmField var methodName: String = ""
    @JvmField var throwableClassName: String = ""
    @JvmField var threadName: String = ""
    @JvmField var processName: String = ""
    @JvmField var detailMessage: String = ""
}
