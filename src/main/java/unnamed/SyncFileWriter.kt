/*
 * Writes a value into the file via DesignByte and syncs the descriptor before returning; refuses
 * to write after close.
 */
package unnamed

import java.io.File

internal class SyncFileWriter(
    file: File,
) : FileDataSource(file) {

    suspend fun writeAndSync(data: Any?) {
        check(!isClosed.get()) { "This scope has already been closed." }
        file.outputStream().use { outputStream ->
            DesignByte.writeTo(data, OutputStreamWrapper(outputStream))
            outputStream.fd.sync()
        }
    }
}
