/*
 * An abstract subtype of FileHolder that adds nothing; it only passes its File to the superclass
 * constructor.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedBase extends FileHolder {
    public FileBackedBase(File file) {
        super(file);
    }
}
