package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/** Copies a log file for the uploaders (written from its callers, which turn any throwable into false). */
public final class LogFileCopier {

    private LogFileCopier() {
    }

    /** Copies source to target, replacing target; true once copied. Throws when source can't be read. */
    public static boolean copy(File source, File target) {
        FilesKt.copyTo(source, target, true, 8192);
        return true;
    }
}
