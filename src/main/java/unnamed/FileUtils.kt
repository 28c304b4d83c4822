package unnamed

import java.io.File

/** File helpers of the log writer. */
object FileUtils {
    /** The log directory and its direct subdirectories (one per app version). */
    @JvmStatic
    fun logDirectories(dir: File): List<File> {
        val subDirs = dir.listFiles { file -> file.isDirectory }?.toList().orEmpty()
        return listOf(dir) + subDirs
    }
}
