package crash;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import event.ReportData;

/**
 * The assembler for one crash type. kind numbers the types in the order of their names: 0 ANR,
 * 1 BLOCK, 2 PORTRAIT, 3 CUSTOM_JAVA, 4 DART, 5 ENSURE, 6 EXIT, 7 JAVA, 8 LAUNCH, 9 NATIVE.
 */
public final class TypedCrashAssembler extends CrashAssembler {

    private static final String[] TYPE_NAMES = {
            "anr", "block", "portrait", "custom_java", "dart", "ensure", "exit", "java", "launch", "native"};

    public final Context context;
    public final CrashConfig config;
    public final CrashTimer timer;
    public final int kind;

    public TypedCrashAssembler(Context context, CrashConfig config, CrashTimer timer, int kind) {
        this.context = context;
        this.config = config;
        this.timer = timer;
        this.kind = kind;
    }

    /**
     * The event fills the body first; the type, the process and, for a fresh crash, the crash time
     * are then set over it. The first fresh crash also starts the timer.
     */
    @Override
    public ReportData assemble(ReportData body, CrashEvent event, boolean fresh) {
        ReportData result = body != null ? body : new ReportData();
        if (event != null) {
            event.fill(result);
        }
        result.put("crash_type", TYPE_NAMES[kind]);
        result.put("pid", Process.myPid());
        result.put("process_name", processName());
        if (fresh) {
            long now = System.currentTimeMillis();
            if (timer.startMs == -1L) {
                timer.startMs = now;
            }
            result.put("crash_time", now);
            result.put("report_start_time", timer.startMs);
        }
        return result;
    }

    private String processName() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
