package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * CommonUtils2.listLogFiles' filter: keeps the files of the log folder named by the rolling-log scheme with the
 * given suffix (StandaloneLogFiles.isStandaloneLogFile). Only kind 2 is named in the tree.
 */
public final class LogFileFilter implements FileFilter {
    public final String suffix;

    public LogFileFilter(String suffix, int kind) {
        this.suffix = suffix;
    }

    @Override
    public boolean accept(File file) {
        return StandaloneLogFiles.isStandaloneLogFile(file, this.suffix);
    }
}
