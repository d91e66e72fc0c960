package event;

/**
 * Where in a stack trace an exception concerns its reporter.
 */
public final class ExceptionInfo {

    private ExceptionInfo() {
    }

    /**
     * The line number of the first frame in stackTrace that runs in the reporter's class (reporter may
     * be the class itself or an instance of it); without such a frame, the line number of the top
     * frame, or -1 for an empty trace.
     */
    public static int lineInfo(Object reporter, Throwable throwable, StackTraceElement[] stackTrace) {
        if (stackTrace == null || stackTrace.length == 0) {
            return -1;
        }
        String className = reporter instanceof Class ? ((Class<?>) reporter).getName() : reporter.getClass().getName();
        for (StackTraceElement element : stackTrace) {
            if (element != null && className.equals(element.getClassName())) {
                return element.getLineNumber();
            }
        }
        return stackTrace[0] == null ? -1 : stackTrace[0].getLineNumber();
    }

    /**
     * A short description of a crash, the same for repeats of it: the exception class, its message
     * and its top frame. Anything other than a Throwable is described by its text.
     */
    public static String describe(Object crash) {
        if (!(crash instanceof Throwable)) {
            return String.valueOf(crash);
        }
        Throwable throwable = (Throwable) crash;
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        return throwable.getClass().getName() + ": " + throwable.getMessage()
                + (stackTrace.length > 0 ? " at " + stackTrace[0] : "");
    }
}
