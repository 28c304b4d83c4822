/*
 * Helpers for recording: the peak of 16-bit PCM data, that peak as a percentage, and a timestamped
 * WAV output path.
 */
package com.valrera.petpal.os.fast

import java.io.File
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 在 PCM 16-bit 数据中找出绝对峰值。
 */
fun calculatePcm16PeakAmplitude(samples: ByteArray, length: Int): Int {
    if (length <= 1) return 0
    var maxAmplitude = 0
    var index = 0
    while (index + 1 < length) {
        // Little-endian samples: the low byte is masked to unsigned and the high byte keeps its
        // sign, so bytes 0x00, 0x80 give -32768 and amplitude 32768. A trailing odd byte is
        // ignored.
        val low = samples[index].toInt() and 0xff
        val high = samples[index + 1].toInt()
        val sample = (high shl 8) or low
        val amplitude = abs(sample)
        if (amplitude > maxAmplitude) {
            maxAmplitude = amplitude
        }
        index += 2
    }
    return maxAmplitude.coerceAtLeast(0)
}

/**
 * 将 PCM 16-bit 的绝对峰值映射为 0..100 的“录音音量”百分比。
 */
fun peakAmplitudeToPercent(peakAmplitude: Int): Int {
    val clampedAmplitude = peakAmplitude.coerceAtLeast(0)
    val ratio = clampedAmplitude / Short.MAX_VALUE.toFloat()
    // 16384 gives 0.5, or 50, and 32768 gives about 100.003, which is clamped to 100.
    return (ratio * 100f).roundToInt().coerceIn(0, 100)
}

/**
 * 创建 WAV 录音输出文件，确保目标目录存在，并生成带时间戳的文件名。
 */
fun createWavRecordOutputFile(
    filesDir: File,
    folderName: String,
    filePrefix: String = "record"
): File {
    val targetDir = File(filesDir, folderName)
    if (!targetDir.exists()) {
        targetDir.mkdirs()
    }

    val timestamp = System.currentTimeMillis()
    // The name is the prefix, an underscore and the current epoch milliseconds, e.g.
    // record_<millis>.wav.
    return File(targetDir, "${filePrefix}_${timestamp}.wav")
}
