// Stand-in for the MSSDK native loader's file filter (ms.bz.bd.c.Pgl.pblv), written for this project.
package ms.bz.bd.c.Pgl;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts the copies of one library: every file whose name starts with its file name. */
public final class pblv implements FilenameFilter {
    private final String fileName;

    public pblv(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(fileName);
    }
}
