/*
 * Reports the free bytes on the file system that holds the output file's parent directory, using
 * StatFs.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;

public final class OutputStorage {
    private static final le3 Companion = new le3();

    public final aj1 outputOptions;

    public OutputStorage(aj1 outputOptions) {
        // getClass makes a null argument throw NullPointerException here rather than later.
        outputOptions.getClass();
        this.outputOptions = outputOptions;
    }

    public final long getAvailableBytes() {
        aj1 outputOptions = this.outputOptions;
        try {
            if (outputOptions instanceof aj1) {
                File parentFile = outputOptions.b.c.getParentFile();
                String path = parentFile.getPath();
                return new StatFs(path).getAvailableBytes();
            }
            throw new AssertionError("Unknown OutputOptions: " + outputOptions);
        } catch (RuntimeException e) {
            mt1.A("OutputStorageImpl", "Fail to access the available bytes.", e);
            // Return a sentinel value if exception occurs
            return Long.MAX_VALUE;
        }
    }
}
