/*
 * Walks the root and then its direct children, one level deep: next() returns the root first, then
 * each entry of root.listFiles() in array order, then null.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends FileBackedBase {

    public boolean started;

    public File[] children;

    public int childIndex;

    public FileTreeIterator(File file) {
        super(file);
    }

    @Override
    public final File next() {
        boolean z = this.started;
        File file = this.root;
        if (!z) {
            this.started = true;
            return file;
        }
        File[] fileArr = this.children;
        if (fileArr != null && this.childIndex >= fileArr.length) {
            return null;
        }
        if (fileArr == null) {
            File[] listFiles = file.listFiles();
            this.children = listFiles;
            // listFiles returns null when root is not a directory or an I/O error occurs, and an
            // empty directory also ends iteration with null.
            if (listFiles == null) {
                return null;
            }
            if (listFiles.length == 0) {
                return null;
            }
        }
        File[] fileArr2 = this.children;
        int i = this.childIndex;
        this.childIndex = i + 1;
        return fileArr2[i];
    }
}
