/*
 * Pairs a crash file with its crash type and timing; the file constructor copies the file's name
 * and sets both times to -1, while the no-arg constructor leaves references null and times 0.
 */
package crash;

import com.apm.insight.CrashType;

import java.io.File;

public final class CrashFileInfo {
    public long startTime;

    public long endTime;

    public CrashType crashType;

    public String fileName;

    public File file;

    public CrashFileInfo(File file, CrashType crashType) {
        this.startTime = -1L;
        this.endTime = -1L;
        this.file = file;
        this.crashType = crashType;
        this.fileName = file.getName();
    }

    public CrashFileInfo() {}
}
