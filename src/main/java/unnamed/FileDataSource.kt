/*
 * Reads the whole file into a ResultHolder through FileInputStream and readByteArray. An
 * AtomicBoolean makes any read after close() throw IllegalStateException.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

// 基于文件的读取作用域，关闭后不可再读取
internal class FileDataSource(val file: File) : Releasable {
    /**
     * Set by close() and checked at the start of every readFile(). Being atomic, the flag is seen
     * across threads.
     */
    private val closed = AtomicBoolean(false)
    suspend fun readFile(): ResultHolder {
        if (closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        return try {
            FileInputStream(file).use { input ->
                input.readByteArray()
            }
        } catch (e: FileNotFoundException) {
            // 打开失败时，文件仍存在则重试一次，否则返回默认值
            if (file.exists()) {
                // A second FileNotFoundException here is not caught, so it propagates to the
                // caller.
                FileInputStream(file).use { input ->
                    input.readByteArray()
                }
            } else {
                // A missing file yields ResultHolder(true) instead of an exception.
                ResultHolder(true)
            }
        }
    }

    override fun close() {
        closed.set(true)
    }
}
