/*
 * Computes the MD5 of a local file or an Android content URI as a lowercase hex string, and can
 * copy the same bytes to a target file in that single pass. Every entry point streams its input
 * through one byte buffer of bufferSize bytes, feeds each chunk to a MessageDigest, then formats
 * the 16-byte digest with bytesToHex. Failures are logged through AppLogger and returned as null
 * instead of being thrown. The URI variants are suspend functions that do their blocking I/O on
 * Dispatchers.IO and read through the Context's content resolver. The File variants run on the
 * caller's thread, and the object keeps no mutable state between calls.
 */
package com.valrera.petpal.os.file

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppLogger

object FileMd5FastFunc {

    /**
     * 标签，用于日志记录，便于调试和过滤日志
     */
    private val TAG = FileMd5FastFunc::class.java.simpleName

    /**
     * 默认的缓冲区大小，用于文件读取和加密操作，4MB [DEFAULT_BUFFER_SIZE]
     */
    private const val DEFAULT_BUFFER_SIZE = 1024 * 1024 * 4

    /**
     * Indexed by a 4-bit value from 0 to 15, which yields lowercase hex digits.
     */
    private val hexDigits = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'a', 'b', 'c', 'd', 'e', 'f'
    )

    /**
     * 将字节数组转换为十六进制字符串
     * @param bytes 字节数组
     * @return 十六进制字符串
     */
    private fun bytesToHex(bytes: ByteArray): String {
        // Each byte becomes two characters, so a 16-byte MD5 digest yields 32 characters and an
        // empty array yields an empty string.
        val result = CharArray(bytes.size * 2)
        for (i in bytes.indices) {
            val value = bytes[i]
            // The high nibble is masked before shifting, so sign-extension bits never reach the
            // index: byte 0xAB is -85, toInt() gives 0xFFFFFFAB, masking gives 0xA0, and ushr 4
            // gives 10, which is 'a'.
            result[i * 2] = hexDigits[(value.toInt() and 0xF0) ushr 4]
            // The low nibble of the same byte, 0xAB and 0x0F, is 11, which is 'b', so 0xAB becomes
            // "ab".
            result[i * 2 + 1] = hexDigits[value.toInt() and 0x0F]
        }
        return String(result)
    }

    /**
     * 计算本地文件的MD5值
     *
     * @param file 文件
     * @param bufferSize 缓冲区大小，影响文件读取性能，默认为[DEFAULT_BUFFER_SIZE]
     * @return MD5值，如果计算失败或文件不存在则返回null
     */
    fun calculateMd5(file: File, bufferSize: Int = DEFAULT_BUFFER_SIZE): String? {
        // A missing path or a directory is rejected before any stream is opened, and each case is
        // logged with its own message.
        if (file.exists().not()) {
            AppLogger.log(
                TAG,
                "函数（calculateMd5），文件不存在，参数#filePath: ${file.absolutePath}，参数#bufferSize: $bufferSize"
            )
            return null
        }

        if (file.isFile.not()) {
            AppLogger.log(
                TAG,
                "函数（calculateMd5），不是文件，参数#filePath: ${file.absolutePath}，参数#bufferSize: $bufferSize"
            )
            return null
        }

        // Read once before streaming and only logged next to totalBytesRead, so the two can be
        // compared if the file changes during the read.
        val fileSize = file.length()

        // Declared outside try so the finally block can close the stream whether reading succeeds
        // or throws.
        var fileInputStreamNullable: FileInputStream? = null

        try {
            // 初始化MD5消息摘要对象
            val messageDigest = MessageDigest.getInstance("MD5")

            // The stream is stored in the outer variable before it is used, which lets finally
            // close it if a later read fails.
            FileInputStream(file).also {
                fileInputStreamNullable = it
            }
                .let { fileInputStream ->
                    val buffer = ByteArray(bufferSize)
                    var totalBytesRead = 0L
                    var bytesRead: Int

                    // read returns the number of bytes filled or -1 at end of stream, and only the
                    // first bytesRead bytes are hashed, because the last chunk is usually shorter
                    // than the buffer.
                    while (fileInputStream.read(buffer).also { bytesRead = it } != -1) {
                        messageDigest.update(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead
                    }

                    // Called only after the stream is fully consumed; it returns the 16 digest
                    // bytes and resets the digest.
                    val md5Bytes = messageDigest.digest()

                    val md5 = bytesToHex(md5Bytes)

                    AppLogger.log(
                        TAG,
                        "函数（calculateMd5），计算完成，参数#filePath: ${file.absolutePath}，参数#fileSize: $fileSize，参数#bufferSize: $bufferSize，参数#totalBytesRead: $totalBytesRead，参数#md5: $md5"
                    )

                    // let is inline, so this returns from calculateMd5 itself, and finally still
                    // closes the stream first.
                    return md5
                }
        } catch (e: Exception) {
            AppLogger.logError(
                TAG,
                "函数（calculateMd5），计算MD5异常，参数#filePath: ${file.absolutePath}，参数#bufferSize: $bufferSize",
                e
            )
            return null
        } finally {
            fileInputStreamNullable?.close()
        }
    }

    /**
     * 计算本地文件的MD5值
     *
     * @param filePath 文件路径
     * @param bufferSize 缓冲区大小，默认为[DEFAULT_BUFFER_SIZE]
     * @return MD5值，如果计算失败或文件不存在则返回null
     */
    fun calculateMd5(filePath: String, bufferSize: Int = DEFAULT_BUFFER_SIZE): String? {
        // The same existence and isFile checks apply, so a nonexistent path returns null.
        return calculateMd5(File(filePath), bufferSize)
    }

    /**
     * The null-or-blank check runs on the caller's context before any dispatcher switch; only the
     * stream work moves to Dispatchers.IO.
     */
    suspend fun calculateMd5(
        context: Context,
        uriStr: String?,
        bufferSize: Int = DEFAULT_BUFFER_SIZE,
    ): String? {
        // 参数检查，如果URI字符串为null或空，则直接返回null
        if (uriStr.isNullOrBlank()) {
            AppLogger.log(
                TAG,
                "函数（calculateMd5），URI字符串为空"
            )
            return null
        }

        return withContext(Dispatchers.IO) {
            // The explicit String? type lets both the md5 and the null branches be results, and
            // getOrNull turns any Throwable escaping the inner try into null.
            runCatching<String?> {

                // 解析URI字符串，如果解析失败则返回null
                val fileUri = Uri.parse(uriStr)

                var imageInputStream: InputStream? = null

                try {
                    // 获取输入流
                    imageInputStream = context.contentResolver.openInputStream(fileUri)
                    // When the resolver yields no stream, the method returns early, before any
                    // digest or buffer is created.
                    if (imageInputStream == null) {
                        AppLogger.log(
                            TAG,
                            "函数（calculateMd5），无法打开URI输入流，参数#uriStr: $uriStr"
                        )
                        // The labelled return makes null the result of the runCatching block
                        // rather than leaving the coroutine.
                        return@runCatching null
                    }

                    // 初始化MD5消息摘要对象
                    val messageDigest = MessageDigest.getInstance("MD5")

                    imageInputStream.let { inputStream ->

                        val buffer = ByteArray(bufferSize)
                        var totalBytesRead = 0L // 确保可以处理超大文件
                        var bytesRead: Int

                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            messageDigest.update(buffer, 0, bytesRead)
                            totalBytesRead += bytesRead
                        }

                        val md5Bytes = messageDigest.digest()

                        val md5 = bytesToHex(md5Bytes)

                        AppLogger.log(
                            TAG,
                            "函数（calculateMd5），计算完成，参数#uriStr: $uriStr，参数#bufferSize: $bufferSize，参数#totalBytesRead: $totalBytesRead，参数#md5: $md5"
                        )

                        // finally closes the input stream before this value leaves the block.
                        return@runCatching md5
                    }
                } catch (e: Exception) {
                    AppLogger.logError(
                        TAG,
                        "函数（calculateMd5），计算MD5异常，参数#uriStr: $uriStr，参数#bufferSize: $bufferSize",
                        e
                    )
                    return@runCatching null
                } finally {
                    // Null when openInputStream returned null or threw, so the safe call skips
                    // closing in that case.
                    imageInputStream?.close()
                }
            }.getOrNull()
        }
    }

    /**
     * 与文件复制结合的MD5计算
     */
    suspend fun calculateMd5AndCopyFromUri(
        context: Context,
        uriStr: String?,
        targetFile: File,
        bufferSize: Int = DEFAULT_BUFFER_SIZE,
    ): String? {

        // Baseline for every cumulative time in the step log and for the total time.
        val functionStartTime = System.currentTimeMillis()

        // Step lines are appended in order and joined into either the success or the error log, so
        // an error log shows which steps finished before the failure.
        val stepMsList = mutableListOf<String>()

        // 参数检查，如果URI字符串为null或空，则直接返回null
        if (uriStr.isNullOrBlank()) {
            AppLogger.log(
                TAG,
                "函数（calculateMd5AndCopyFromUri），URI字符串为空，参数#targetPath: ${targetFile.absolutePath}，参数#bufferSize: $bufferSize"
            )
            return null
        }

        return withContext(Dispatchers.IO) {
            runCatching<String?> {

                val fileUri = Uri.parse(uriStr)

                var imageInputStream: InputStream? = null
                var targetOutput: FileOutputStream? = null

                try {

                    val step1StartTime = System.currentTimeMillis()

                    // 获取输入流
                    imageInputStream = context.contentResolver.openInputStream(fileUri)

                    // The target stream is not opened yet at this point, so a missing input leaves
                    // targetFile untouched.
                    if (imageInputStream == null) {
                        AppLogger.log(
                            TAG,
                            "函数（calculateMd5AndCopyFromUri），无法打开URI输入流，参数#uriStr: $uriStr，参数#targetPath: ${targetFile.absolutePath}，参数#bufferSize: $bufferSize"
                        )
                        return@runCatching null
                    }

                    // 初始化MD5消息摘要对象
                    val messageDigest = MessageDigest.getInstance("MD5")

                    // 创建目标文件的写入流
                    targetOutput = FileOutputStream(targetFile)

                    // Buffer, digest and output are all set up inside step 1, so step 1's time
                    // includes opening both streams.
                    val buffer = ByteArray(bufferSize)
                    var totalBytesRead = 0L  // Long类型，确保可以处理超大文件
                    var bytesRead: Int

                    val step1CostTime = System.currentTimeMillis() - step1StartTime
                    // Step time measures only this step, and aggregated time measures from
                    // function entry: a 5 ms step that ends 12 ms after entry logs 5 and 12.
                    val step1AggregatedCostTime = System.currentTimeMillis() - functionStartTime

                    stepMsList.add("步骤1-初始化: 独立耗时${step1CostTime}ms，累计耗时${step1AggregatedCostTime}ms")

                    val step2StartTime = System.currentTimeMillis()

                    // Each chunk goes to the digest and then to the file in the same order, so the
                    // returned MD5 describes exactly the bytes written to targetFile.
                    while (imageInputStream.read(buffer).also { bytesRead = it } != -1) {

                        // 更新MD5计算的缓冲区
                        messageDigest.update(buffer, 0, bytesRead)

                        // 写入目标文件
                        targetOutput.write(buffer, 0, bytesRead)

                        totalBytesRead += bytesRead.toLong()
                    }

                    // 确保所有数据都写入磁盘
                    targetOutput.flush()

                    val step2CostTime = System.currentTimeMillis() - step2StartTime
                    val step2AggregatedCostTime = System.currentTimeMillis() - functionStartTime

                    stepMsList.add("步骤2-读取计算MD5并写入: 独立耗时${step2CostTime}ms，累计耗时${step2AggregatedCostTime}ms，参数#totalBytesRead: $totalBytesRead")

                    val step3StartTime = System.currentTimeMillis()

                    // Digesting happens only after the copy loop and flush have completed.
                    val md5Bytes = messageDigest.digest()

                    val md5 = bytesToHex(md5Bytes)

                    val step3CostTime = System.currentTimeMillis() - step3StartTime
                    val step3AggregatedCostTime = System.currentTimeMillis() - functionStartTime

                    stepMsList.add("步骤3-计算MD5字符串: 独立耗时${step3CostTime}ms，累计耗时${step3AggregatedCostTime}ms")

                    AppLogger.log(
                        TAG,
                        "函数（calculateMd5AndCopyFromUri），参数#uriStr: $uriStr，参数#targetPath: ${targetFile.absolutePath}，参数#bufferSize: $bufferSize，参数#totalBytesRead: $totalBytesRead，参数#md5: $md5\n${
                            stepMsList.joinToString(
                                separator = "\n"
                            )
                        }，总耗时: ${System.currentTimeMillis() - functionStartTime}ms"
                    )

                    // Both streams are closed in finally before the md5 is returned.
                    return@runCatching md5
                } catch (e: Exception) {
                    // The error log carries only the step lines recorded before the exception.
                    AppLogger.logError(
                        TAG,
                        "函数（calculateMd5AndCopyFromUri），异常，参数#uriStr: $uriStr，参数#targetPath: ${targetFile.absolutePath}，参数#bufferSize: $bufferSize\n${
                            stepMsList.joinToString(
                                separator = "\n"
                            )
                        }，总耗时: ${System.currentTimeMillis() - functionStartTime}ms",
                        e
                    )
                    return@runCatching null
                } finally {
                    // The input is closed before the output, and each close is skipped if that
                    // stream was never opened.
                    imageInputStream?.close()
                    targetOutput?.close()
                }
            }.getOrNull()
        }
    }

    /**
     * 计算MD5并拷贝文件
     */
    fun calculateMd5AndCopy(
        sourceFile: File,
        targetFile: File,
        bufferSize: Int = DEFAULT_BUFFER_SIZE,
    ): String? {

        // Timing is logged the same way as in calculateMd5AndCopyFromUri, but with plain returns
        // instead of a runCatching block.
        val functionStartTime = System.currentTimeMillis()

        val stepMsList = mutableListOf<String>()

        // Source checks happen before targetFile is opened, so a rejected source leaves the target
        // untouched.
        if (sourceFile.exists().not()) {
            AppLogger.log(
                TAG,
                "函数（calculateMd5AndCopy），源文件不存在，参数#sourcePath: ${sourceFile.absolutePath}，参数#targetPath: ${targetFile.absolutePath}，参数#bufferSize: $bufferSize"
            )
            return null
        }

        if (sourceFile.isFile.not()) {
            AppLogger.log(
                TAG,
                "函数（calculateMd5AndCopy），源文件不是文件，参数#sourcePath: ${sourceFile.absolutePath}，参数#targetPath: ${targetFile.absolutePath}，参数#bufferSize: $bufferSize"
            )
            return null
        }

        // Logged only, next to totalBytesRead.
        val fileSize = sourceFile.length()

        var sourceInput: FileInputStream? = null
        var targetOutput: FileOutputStream? = null

        try {
            val step1StartTime = System.currentTimeMillis()

            // 初始化MD5消息摘要对象
            val messageDigest = MessageDigest.getInstance("MD5")

            // 创建文件输入输出流
            sourceInput = FileInputStream(sourceFile)
            // FileOutputStream creates or truncates targetFile, and because it is opened after the
            // source, a failure to open the source does not touch the target.
            targetOutput = FileOutputStream(targetFile)

            val buffer = ByteArray(bufferSize)
            var totalBytesRead = 0L  // Long类型，确保可以处理超大文件

            val step1CostTime = System.currentTimeMillis() - step1StartTime
            val step1AggregatedCostTime = System.currentTimeMillis() - functionStartTime

            stepMsList.add("步骤1-初始化: 独立耗时${step1CostTime}ms，累计耗时${step1AggregatedCostTime}ms")

            val step2StartTime = System.currentTimeMillis()

            var bytesRead: Int
            // Every read chunk is hashed and written before the next read, using a single shared
            // buffer.
            while (sourceInput.read(buffer).also { bytesRead = it } != -1) {

                // 更新MD5计算的缓冲区
                messageDigest.update(buffer, 0, bytesRead)

                // 写入目标文件
                targetOutput.write(buffer, 0, bytesRead)

                totalBytesRead += bytesRead.toLong()
            }

            // 确保所有数据都写入磁盘
            targetOutput.flush()

            val step2CostTime = System.currentTimeMillis() - step2StartTime
            val step2AggregatedCostTime = System.currentTimeMillis() - functionStartTime

            stepMsList.add("步骤2-读取计算MD5并写入: 独立耗时${step2CostTime}ms，累计耗时${step2AggregatedCostTime}ms，参数#totalBytesRead: $totalBytesRead")

            val step3StartTime = System.currentTimeMillis()

            val md5Bytes = messageDigest.digest()

            val md5 = bytesToHex(md5Bytes)

            val step3CostTime = System.currentTimeMillis() - step3StartTime
            val step3AggregatedCostTime = System.currentTimeMillis() - functionStartTime

            stepMsList.add("步骤3-计算MD5字符串: 独立耗时${step3CostTime}ms，累计耗时${step3AggregatedCostTime}ms")

            AppLogger.log(
                TAG,
                "函数（calculateMd5AndCopy），参数#sourcePath: ${sourceFile.absolutePath}，参数#targetPath: ${targetFile.absolutePath}，参数#fileSize: $fileSize，参数#bufferSize: $bufferSize，参数#totalBytesRead: $totalBytesRead，参数#md5: $md5\n${
                    stepMsList.joinToString(
                        separator = "\n"
                    )
                }，总耗时: ${System.currentTimeMillis() - functionStartTime}ms"
            )

            // Reached only after a full copy; finally then closes both streams.
            return md5

        } catch (e: Exception) {
            AppLogger.logError(
                TAG,
                "函数（calculateMd5AndCopy），异常，参数#sourcePath: ${sourceFile.absolutePath}，参数#targetPath: ${targetFile.absolutePath}，参数#bufferSize: $bufferSize\n${
                    stepMsList.joinToString(
                        separator = "\n"
                    )
                }，总耗时: ${System.currentTimeMillis() - functionStartTime}ms", e
            )
            // Any exception, including one from opening targetFile, results in null, and the
            // target may then hold partial content.
            return null
        } finally {
            // The source is closed first, then the target, and each is null-checked in case its
            // constructor was never reached.
            sourceInput?.close()
            targetOutput?.close()
        }
    }

}
