/*
 * Runs one of two CrashUploadJobs tasks from a thread or executor: a type of 0 calls
 * runPrimaryTask, and every other value, negative ones included, calls runSecondaryTask.
 */
package crash;

public final class CrashTaskRunnable implements Runnable {
    public final int type;

    public final CrashUploadJobs target;

    public CrashTaskRunnable(CrashUploadJobs target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                target.runPrimaryTask();
                return;
            default:
                target.runSecondaryTask();
                return;
        }
    }
}
