package unnamed;

import java.io.File;

/** A file path test. */
public final class StringHelper {

    private StringHelper() {
    }

    /** True when the path names an existing file. */
    public static boolean isFilePath(String filePath) {
        return filePath != null && new File(filePath).isFile();
    }
}
