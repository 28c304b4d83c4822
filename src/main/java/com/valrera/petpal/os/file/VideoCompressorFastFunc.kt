/*
 * Compresses video files with FFmpeg through FFmpegKit, trying a chain of encoder command lines
 * until one exits with code 0. compressVideo checks the input, resolves the output path with
 * buildOutputFile, picks a downscale factor and a CRF, then runs the hardware MediaCodec command,
 * then libx264 with copied audio, then libx264 with AAC, then MPEG-4. If the result is not smaller
 * than the input, it deletes it and runs one stronger libx264 or MPEG-4 pass. runFfmpeg blocks
 * until each command ends, so compressVideo does all its work on Dispatchers.IO. shouldCompress
 * and getVideoSizeMB are size helpers for deciding beforehand.
 */
package com.valrera.petpal.os.file

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DebugUtils
import com.arthenica.ffmpegkit.FFmpegKit as Intrinsics
import unnamed.PplogHelper

object VideoCompressorFastFunc {

    private const val TAG = "VideoCompressorFastFunc"

    /**
     * Whole megabytes are truncated before comparing, so with the default 10 a 10.9 MB file
     * returns false and an 11.0 MB file returns true; a missing file is false.
     */
    fun shouldCompress(file: File, thresholdMB: Int = 10): Boolean {
        if (!file.exists()) return false
        val sizeMB = file.length().div(1024L).div(1024L)
        return sizeMB > thresholdMB
    }

    /**
     * Unlike shouldCompress this keeps the fraction, e.g. 15,728,640 bytes gives 15.0; a missing
     * file reports 0.
     */
    fun getVideoSizeMB(file: File): Float {
        if (!file.exists()) return 0f
        return file.length().toFloat().div(1024f).div(1024f)
    }

    /**
     * 快速直接压缩视频
     * @param context Android Context
     * @param inputVideoFile 输入视频文件
     * @param outputDir 输出目录（返回目标文件路径；若提供的是 mp4 文件路径则直接使用）
     * @param qualityPercent 压缩质量百分比 (0.01 - 0.99)
     * @param sizePercent 尺寸缩放百分比 (0.01 - 0.99)，例如 0.75 表示缩小到 75%。null 表示按文件大小自动推断。
     * @return 压缩后的视频文件路径，失败返回null
     */
    suspend fun compressVideo(
        context: Context,
        inputVideoFile: File,
        outputDir: String,
        qualityPercent: Float = 0.5f,
        sizePercent: Float? = null,
        callback: ((Float) -> Unit)? = null
    ): String? = withContext(Dispatchers.IO) {
        // Both checks return null before any output path is created or deleted.
        if (!inputVideoFile.exists()) {
            PplogHelper.error(TAG, "compressVideo: 输入视频文件不存在: " + inputVideoFile.absolutePath)
            return@withContext null
        }
        if (!inputVideoFile.canRead()) {
            PplogHelper.error(TAG, "compressVideo: 输入视频文件不可读: " + inputVideoFile.absolutePath)
            return@withContext null
        }

        val originalSize = inputVideoFile.length()
        PplogHelper.debug(TAG, "compressVideo: 开始压缩(FFmpegKit)，输入=${inputVideoFile.absolutePath}, size=${originalSize / 1024 / 1024}MB")
        val startMs = System.currentTimeMillis()

        // The parent directory is created first, and anything already at the target path is
        // removed so nothing from an earlier run remains there.
        val outputFile = buildOutputFile(outputDir)
        outputFile.parentFile?.let { parent ->
            if (!parent.exists()) parent.mkdirs()
        }
        if (outputFile.exists()) outputFile.delete()

        // 根据大小简单推断尺寸缩放（若未显式提供）
        val inferredScale = sizePercent ?: when {
            // An explicit sizePercent wins; otherwise a 200 MB input scales by 0.66, 100 MB by
            // 0.75, and anything under 80 MB gets no scale filter at all.
            originalSize >= 150L * 1024 * 1024 -> 0.66f  // 不小于 150MB 缩放到 66%
            originalSize >= 80L * 1024 * 1024 -> 0.75f   // 80-150MB 缩放到 75%
            else -> null
        }
        // Values are clamped to 0.01..0.99, so 1.0 becomes 0.99. Each side is halved, truncated
        // and doubled to stay even, as yuv420p needs: 1080 at 0.66 is 712.8, half 356.4, truncated
        // 356, giving 712; 1920 at 0.75 gives 1440.
        val scaleExpr = inferredScale?.let { s ->
            val clamped = s.coerceIn(0.01f, 0.99f)
            // 宽高缩放并调整为偶数
            "scale=trunc(iw*${clamped}/2)*2:trunc(ih*${clamped}/2)*2"
        }

        // 质量→CRF 的近似映射（值越大压缩更强，质量越低）
        val crf = (36 - (qualityPercent.coerceIn(0.01f, 0.99f) * 18)).toInt().coerceIn(18, 36)

        // 首选：MediaCodec 硬件编码（码率 2.5M）
        val mediecodecCmd = buildString {
            // -y lets FFmpeg overwrite a file an earlier failed attempt left at the same path;
            // paths are quoted so a path containing spaces stays one argument.
            append("-y ")
            append("-i \"${inputVideoFile.absolutePath}\" ")
            if (scaleExpr != null && !scaleExpr.isBlank()) append("-vf \"$scaleExpr\" ")
            // Bitrate is fixed here, so qualityPercent has no effect on this first attempt.
            append("-c:v h264_mediacodec -b:v 2500k -maxrate 3000k -bufsize 6000k -pix_fmt yuv420p ")
            // Audio is copied unchanged; +faststart moves the MP4 index to the front of the file.
            append("-c:a copy -movflags +faststart ")
            append("\"${outputFile.absolutePath}\"")
        }

        // 经典 x264 参数
        val x264BaseCmd = buildString {
            append("-y ")
            append("-i \"${inputVideoFile.absolutePath}\" ")
            if (scaleExpr != null && !scaleExpr.isBlank()) append("-vf \"$scaleExpr\" ")
            // crf is 36 minus 18 times the clamped qualityPercent, truncated: 0.5 gives 27, 0.99
            // gives 18.18 so 18, 0.01 gives 35.82 so 35.
            append("-c:v libx264 -preset ultrafast -crf $crf -pix_fmt yuv420p ")
            append("-c:a copy -movflags +faststart ")
            append("\"${outputFile.absolutePath}\"")
        }

        // 兜底1：AAC + mono + 96k
        val x264AacCmd = buildString {
            append("-y ")
            append("-i \"${inputVideoFile.absolutePath}\" ")
            if (scaleExpr != null && !scaleExpr.isBlank()) append("-vf \"$scaleExpr\" ")
            append("-c:v libx264 -preset ultrafast -crf $crf -pix_fmt yuv420p ")
            // Differs from x264BaseCmd only in re-encoding audio to mono 96k AAC instead of
            // copying it.
            append("-c:a aac -b:a 96k -ac 1 -movflags +faststart ")
            append("\"${outputFile.absolutePath}\"")
        }

        // 兜底2：回退 MPEG-4
        val mpeg4Cmd = buildString {
            append("-y ")
            append("-i \"${inputVideoFile.absolutePath}\" ")
            if (scaleExpr != null && !scaleExpr.isBlank()) append("-vf \"$scaleExpr\" ")
            // MPEG-4 with quantizer 10 ignores crf; audio is copied as in the first two attempts.
            append("-c:v mpeg4 -q:v 10 -c:a copy -movflags +faststart ")
            append("\"${outputFile.absolutePath}\"")
        }

        // 二次优化：若一次压缩后未变小，则改用更高压缩强度变体参数
        val x264AfterCmd = buildString {
            append("-y ")
            append("-i \"${inputVideoFile.absolutePath}\" ")
            if (scaleExpr != null && !scaleExpr.isBlank()) append("-vf \"$scaleExpr\" ")
            // Runs only after a successful pass that was not smaller: CRF is fixed at 32
            // regardless of qualityPercent and audio drops to mono 64k.
            append("-c:v libx264 -preset ultrafast -crf 32 -pix_fmt yuv420p ")
            append("-c:a aac -b:a 64k -ac 1 -movflags +faststart ")
            append("\"${outputFile.absolutePath}\"")
        }
        val mpeg4AfterCmd = buildString {
            append("-y ")
            append("-i \"${inputVideoFile.absolutePath}\" ")
            if (scaleExpr != null && !scaleExpr.isBlank()) append("-vf \"$scaleExpr\" ")
            // A quantizer of 20 compresses harder than the 10 in mpeg4Cmd.
            append("-c:v mpeg4 -q:v 20 -c:a aac -b:a 64k -ac 1 -movflags +faststart ")
            append("\"${outputFile.absolutePath}\"")
        }

        // 执行压缩（首选→x264→兜底1→兜底2）
        var usedCommand: String? = null
        // The else-if chain stops at the first command that returns code 0; later commands never
        // run then.
        if (runFfmpeg(mediecodecCmd)) {
            usedCommand = mediecodecCmd
        } else if (runFfmpeg(x264BaseCmd)) {
            usedCommand = x264BaseCmd
        } else if (runFfmpeg(x264AacCmd)) {
            usedCommand = x264AacCmd
        } else if (runFfmpeg(mpeg4Cmd)) {
            usedCommand = mpeg4Cmd
        }

        if (usedCommand == null) {
            PplogHelper.error(TAG, "compressVideo: FFmpeg压缩失败")
            return@withContext null
        }

        // Besides a zero return code, the output must be a non-empty regular file.
        if (outputFile.exists() && outputFile.isFile && outputFile.length() > 0) {
            var afterSize = outputFile.length()
            // Compares exact bytes, not truncated megabytes.
            if (afterSize >= originalSize) {
                // 一次压缩效果不佳，触发二次优化
                PplogHelper.warn(TAG, "compressVideo: 输出不小于输入，触发二次压缩. input=${originalSize / 1024 / 1024}MB, out=${afterSize / 1024 / 1024}MB")
                try { outputFile.delete() } catch (_: Throwable) {}
                // 尝试更高压缩强度
                var reusedOk = runFfmpeg(x264AfterCmd) || runFfmpeg(mpeg4AfterCmd)
                if (!reusedOk || !outputFile.exists() || outputFile.length() <= 0) {
                    PplogHelper.error(TAG, "compressVideo: 二次压缩仍失败或产物无效")
                    return@withContext null
                }
                afterSize = outputFile.length()
            }
            val takeMs = System.currentTimeMillis().minus(startMs)
            // Percentage saved, e.g. 100 MB in and 40 MB out gives (1 − 0.4) × 100 = "60.00".
            val ratio = String.format("%.2f", (1f - (afterSize.toFloat() / originalSize.toFloat())) * 100f)
            PplogHelper.debug(TAG, "compressVideo: 压缩完成，耗时=${formatDuration(takeMs)}，输出=${outputFile.absolutePath}, size=${afterSize / 1024 / 1024}MB, ratio=${ratio}%")
            outputFile.absolutePath
        } else {
            PplogHelper.error(TAG, "compressVideo: FFmpeg压缩后文件无效: " + outputFile.absolutePath)
            null
        }
    }

    /**
     * 简化版压缩
     */
    suspend fun compressVideoSimple(context: Context, inputVideoFile: File, outputDir: String): File? = withContext(Dispatchers.IO) {
        // Uses quality 0.5 (CRF 27), size inferred from the input and no progress callback; the
        // returned path is wrapped in a File.
        val out = compressVideo(context, inputVideoFile, outputDir, 0.5f, null, null)
        out?.let { File(it) }
    }

    private fun runFfmpeg(command: String): Boolean {
        val start = System.currentTimeMillis()
        PplogHelper.debug(TAG, "FFmpeg: $command")
        // execute runs synchronously, blocking this thread until FFmpeg exits.
        val session = Intrinsics.execute(command)
        val rc = session.returnCode
        val cost = System.currentTimeMillis().minus(start)
        // A null return code counts as failure, as does any nonzero value.
        return if (rc != null && rc.value == 0) {
            PplogHelper.debug(TAG, "FFmpeg成功: cost=${formatDuration(cost)}")
            true
        } else {
            PplogHelper.error(TAG, "FFmpeg失败: cost=${formatDuration(cost)}, state=${DebugUtils.describeTaskState(session.state.ordinal + 1)}, rc=$rc, failStackTrace=${session.failStackTrace}")
            false
        }
    }

    private fun buildOutputFile(outputDir: String): File {
        // 若传入的是 mp4 文件路径，直接使用该路径；否则按目录追加文件名
        val p = File(outputDir)
        // Only the extension decides: "/x/clip.MP4" is used as-is, while "/x/out" or "/x/out.mov"
        // become a directory holding oss_video_ plus a random UUID and .mp4, so repeated calls
        // don't overwrite each other.
        return if (p.extension.equals("mp4", ignoreCase = true)) {
            p
        } else {
            File(p, "oss_video_${java.util.UUID.randomUUID()}.mp4")
        }
    }

    private fun formatDuration(ms: Long): String {
        // Whole seconds, with negatives clamped to 0: 125,400 ms gives 125 s, shown as "2m5s".
        val sec = (ms.div(1000L)).toInt().let { if (it < 0) 0 else it }
        return "${sec / 60}m${sec % 60}s"
    }
}
