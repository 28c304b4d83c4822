package unnamed;

import java.io.File;

/**
 * Holds the temporary file a copy task created, so that the caller can delete it once the task has
 * failed or been cancelled. Empty until the task sets it.
 */
public final class CoroutineOwner {
    public File file;
}
