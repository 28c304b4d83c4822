package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * The file filter of FragmentCoroutineTask's cache cleanup (kind 1: the regular files of the listed folder, as
 * GroupInfoCache's cleanup takes them; sub-folders stay).
 */
public final class FileNameFilter implements FilenameFilter {
    public FileNameFilter(int kind) {
        // Only kind 1 is named in the tree.
    }

    @Override
    public boolean accept(File dir, String name) {
        return new File(dir, name).isFile();
    }
}
