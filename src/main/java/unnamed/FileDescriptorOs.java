/*
 * Static wrappers over android.system.Os that close, duplicate or reposition a file descriptor,
 * with failures surfacing as ErrnoException.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptorOs {
    public static void closeFd(FileDescriptor fd) throws ErrnoException {
        Os.close(fd);
    }

    public static FileDescriptor duplicateFd(FileDescriptor fd) throws ErrnoException {
        // The duplicate is a separate descriptor, which the caller must close on its own.
        FileDescriptor dup = Os.dup(fd);
        return dup;
    }

    public static long seekFd(FileDescriptor fd, long offset, int whence) throws ErrnoException {
        // The result is the new offset from the start of the file.
        long lseek = Os.lseek(fd, offset, whence);
        return lseek;
    }
}
