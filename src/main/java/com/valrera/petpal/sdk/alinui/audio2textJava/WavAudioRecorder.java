/*
 * Captures 16 kHz mono 16-bit PCM from the default audio source and, while file recording is on,
 * also writes every sample it hands out into a WAV file. Construction sets up the AudioRecord and
 * marks the recorder available. startRecording then opens the file, writes a 44-byte header with
 * zeroed size fields and starts capture. Samples flow only when the caller polls readAudioData,
 * which returns them and appends them to the file. stopRecording stops capture, closes the streams
 * and patches the two size fields from the final file length. release does the same and frees the
 * AudioRecord, after which this object cannot record again.
 */
package com.valrera.petpal.sdk.alinui.audio2textJava;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * WAV格式音频录制器
 * 使用Android AudioRecord API录制WAV格式音频文件
 */
public class WavAudioRecorder {
    private static final String TAG = "WavAudioRecorder";
    /**
     * Shared instance for getInstance; volatile so the double-checked locking there publishes a
     * fully built recorder.
     */
    private static volatile WavAudioRecorder instance;
    
    // 音频录制相关
    private AudioRecord audioRecord;
    private int sampleRate = 16000; // 采样率
    /**
     * writeWavHeader hardcodes one channel, 16 bits and a block align of 2, and computes the byte
     * rate from sampleRate alone, so only sampleRate can change without the header disagreeing
     * with the audio.
     */
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO; // 单声道
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT; // PCM 16位
    /**
     * Minimum buffer size in bytes from getMinBufferSize; the AudioRecord is created with twice
     * this size.
     */
    private int bufferSize = 0;
    /**
     * Set by startRecording and cleared by stopRecording and release; readAudioData returns -1
     * while it is false.
     */
    private boolean isRecording = false;
    /**
     * True only after the constructor's initialization succeeded; release clears it.
     */
    private boolean isAvailable = false;
    
    // 文件录制相关
    private File audioFile;
    private FileOutputStream audioFileOutput;
    /**
     * Wraps audioFileOutput with an 8 KB buffer. The header goes straight to audioFileOutput
     * before any sample is buffered, so it stays at the start of the file.
     */
    private BufferedOutputStream bufferedOutput;
    private String audioFilePath;
    private long recordingStartTime = 0;
    /**
     * Milliseconds of the last finished recording; it is zero until the first stop.
     */
    private long recordingDuration = 0;
    private boolean enableFileRecording = true;
    
    public WavAudioRecorder() {
        // Initialization failures are only logged, so callers should check isAvailable before
        // starting.
        initializeRecorder();
    }
    
    /**
     * 获取单例实例
     */
    public static WavAudioRecorder getInstance() {
        // The unsynchronized check skips the lock once the instance exists, and the second check
        // inside the lock stops two threads from both constructing it.
        if (instance == null) {
            synchronized (WavAudioRecorder.class) {
                if (instance == null) {
                    instance = new WavAudioRecorder();
                }
            }
        }
        return instance;
    }
    
    /**
     * 初始化录制器
     */
    @SuppressLint("MissingPermission")
    private void initializeRecorder() {
        try {
            Log.d(TAG, "初始化录制器...");
            Log.d(TAG, "采样率: " + sampleRate + " Hz");
            Log.d(TAG, "声道: MONO");
            Log.d(TAG, "格式: PCM_16BIT");
            
            // 获取缓冲区大小
            bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
            // getMinBufferSize reports failure as a negative error code, and either code leaves
            // isAvailable false.
            if (bufferSize == AudioRecord.ERROR_BAD_VALUE || bufferSize == AudioRecord.ERROR) {
                Log.e(TAG, "无法获取最小缓冲区大小");
                return;
            }
            
            // 创建AudioRecord实例
            audioRecord = new AudioRecord(
                    MediaRecorder.AudioSource.DEFAULT,
                    sampleRate,
                    channelConfig,
                    audioFormat,
                    bufferSize * 2
            );
            
            // 检查AudioRecord是否初始化成功
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                // A constructed AudioRecord can still be unusable, for example without the
                // audio-recording permission; the recorder then stays unavailable.
                Log.e(TAG, "AudioRecord初始化失败");
                return;
            }
            
            // Reached only when both checks passed; the AudioRecord was built with double the
            // minimum buffer.
            isAvailable = true;
            Log.i(TAG, "录制器初始化成功");
            
        } catch (Exception e) {
            // Any exception leaves isAvailable false, so startRecording will refuse to start.
            Log.e(TAG, "初始化录制器时出现异常", e);
        }
    }
    
    /**
     * 获取录制状态
     */
    public boolean isRecording() {
        return isRecording;
    }
    
    /**
     * 获取录制时长
     */
    public long getRecordingDuration() {
        return recordingDuration;
    }
    
    /**
     * 读取音频数据
     */
    public int readAudioData(byte[] buffer, int offset, int size) {
        if (!isRecording || audioRecord == null) {
            // The same -1 is returned for an exception below, so callers cannot tell these cases
            // apart from the return value alone.
            return -1;
        }
        
        try {
            // Blocks until data arrives and returns the number of bytes read, which may be less
            // than size, or a negative AudioRecord error code that is passed back unchanged.
            int bytesRead = audioRecord.read(buffer, offset, size);
            // Only positive counts are written, so an error code never reaches the file, and
            // exactly the bytes just read are saved from the same offset.
            if (bytesRead > 0 && enableFileRecording && bufferedOutput != null) {
                // 同时保存到文件
                bufferedOutput.write(buffer, offset, bytesRead);
            }
            return bytesRead;
        } catch (Exception e) {
            Log.e(TAG, "读取音频数据时出现异常", e);
            return -1;
        }
    }
    
    /**
     * 更新WAV文件头
     */
    private void updateWavHeader() {
        // Called after the streams are closed, so length() includes every flushed sample.
        if (audioFile == null || !audioFile.exists()) {
            return;
        }
        
        try (RandomAccessFile raf = new RandomAccessFile(audioFile, "rw")) {
            long fileSize = audioFile.length();
            // Worked example: a 32,044-byte file holds 32,000 data bytes, one second at 16 kHz
            // mono 16-bit. Its RIFF size is the length minus the 8-byte tag and size field, here
            // 32,036.
            long dataSize = fileSize - 44; // 减去头文件大小
            
            Log.d(TAG, "更新WAV文件头 - 文件大小: " + fileSize + ", 数据大小: " + dataSize);
            
            // 更新RIFF块大小 (偏移量4)，WAV使用小端字节序
            raf.seek(4);
            // RandomAccessFile.writeInt writes big-endian, so reversing the bytes first stores the
            // value in the order WAV expects.
            raf.writeInt(Integer.reverseBytes((int) (fileSize - 8)));
            
            // 更新数据块大小 (偏移量40)
            raf.seek(40);
            raf.writeInt(Integer.reverseBytes((int) dataSize));
            
            Log.d(TAG, "WAV文件头更新成功");
        } catch (Exception e) {
            Log.e(TAG, "更新WAV文件头时出现异常", e);
        }
    }
    
    /**
     * 写入WAV文件头
     */
    private void writeWavHeader() throws IOException {
        // Called only from startRecording right after the stream is opened, so the header lands at
        // offset 0.
        if (audioFileOutput == null) {
            return;
        }
        
        // WAV文件头结构
        byte[] header = new byte[44];
        
        // RIFF块 (偏移量0)
        header[0] = 'R'; header[1] = 'I'; header[2] = 'F'; header[3] = 'F';
        // 文件大小 - 8 (偏移量4) - 稍后更新
        header[4] = 0; header[5] = 0; header[6] = 0; header[7] = 0;
        // WAVE标识 (偏移量8)
        header[8] = 'W'; header[9] = 'A'; header[10] = 'V'; header[11] = 'E';
        
        // fmt块 (偏移量12)
        header[12] = 'f'; header[13] = 'm'; header[14] = 't'; header[15] = ' ';
        // fmt块大小 (偏移量16)
        header[16] = 16; header[17] = 0; header[18] = 0; header[19] = 0;
        // 音频格式 (偏移量20) - PCM = 1
        header[20] = 1; header[21] = 0;
        // 声道数 (偏移量22) - 单声道 = 1
        header[22] = 1; header[23] = 0;
        // 采样率 (偏移量24)
        header[24] = (byte) (sampleRate & 0xff);
        // Least significant byte first: 16000 is 0x3E80, stored as 0x80, 0x3E, 0, 0.
        header[25] = (byte) ((sampleRate >> 8) & 0xff);
        header[26] = (byte) ((sampleRate >> 16) & 0xff);
        header[27] = (byte) ((sampleRate >> 24) & 0xff);
        // 字节率 (偏移量28) - sampleRate * channels * bitsPerSample / 8
        int byteRate = sampleRate * 1 * 16 / 8; // 单声道，16位
        // At 16000 Hz the byte rate is 32000, or 0x7D00, stored as 0x00, 0x7D, 0, 0.
        header[28] = (byte) (byteRate & 0xff);
        header[29] = (byte) ((byteRate >> 8) & 0xff);
        header[30] = (byte) ((byteRate >> 16) & 0xff);
        header[31] = (byte) ((byteRate >> 24) & 0xff);
        // 块对齐 (偏移量32)
        header[32] = 2; header[33] = 0;
        // 每样本位数 (偏移量34)
        header[34] = 16; header[35] = 0;
        
        // data块 (偏移量36)
        header[36] = 'd'; header[37] = 'a'; header[38] = 't'; header[39] = 'a';
        // 数据大小 (偏移量40) - 稍后更新
        header[40] = 0; header[41] = 0; header[42] = 0; header[43] = 0;
        
        // The size fields stay zero until updateWavHeader patches them during stopRecording.
        audioFileOutput.write(header);
    }
    
    /**
     * 释放资源
     */
    public void release() {
        Log.i(TAG, "release() - 释放资源");
        // stopRecording does nothing unless recording is on, so the block below closes a buffered
        // stream left open, such as after a startRecording that failed after opening the file.
        stopRecording();
        
        if (enableFileRecording && bufferedOutput != null) {
            try {
                bufferedOutput.flush();
                // Closing the buffered stream also closes the FileOutputStream it wraps.
                bufferedOutput.close();
            } catch (IOException e) {
                Log.e(TAG, "释放时关闭缓冲输出流出现异常", e);
            }
            bufferedOutput = null;
        }
        
        if (audioRecord != null) {
            // Once audioRecord is null, isAvailable returns false and startRecording refuses from
            // here on.
            audioRecord.release();
            audioRecord = null;
        }
        
        isAvailable = false;
        isRecording = false;
        audioFile = null;
        audioFilePath = null;
        Log.i(TAG, "资源释放完成");
    }
    
    /**
     * 设置文件录音开关
     */
    public void setEnableFileRecording(boolean enable) {
        // Read again in readAudioData. Changing it mid-recording decides whether later samples
        // reach the file; stopRecording still closes an open file and fixes its header.
        this.enableFileRecording = enable;
        Log.d(TAG, "文件录音设置: " + (enable ? "启用" : "禁用"));
    }
    
    /**
     * 是否启用文件录音
     */
    public boolean isFileRecordingEnabled() {
        return enableFileRecording;
    }
    
    /**
     * 开始录制音频（使用默认文件路径）
     */
    public boolean startRecording() {
        return startRecording(null);
    }
    
    /**
     * 开始录制音频
     */
    public boolean startRecording(String outputFilePath) {
        Log.i(TAG, "=== startRecording() 开始 ===");
        
        // isAvailable also rechecks the AudioRecord state, so a released or failed recorder is
        // refused here.
        if (!isAvailable()) {
            Log.e(TAG, "录制器不可用");
            return false;
        }
        
        // A second start while recording is refused instead of reopening the file.
        if (isRecording) {
            Log.w(TAG, "已经在录音中");
            return false;
        }
        
        try {
            // 创建音频文件（如果启用文件录音）
            if (enableFileRecording) {
                if (outputFilePath != null) {
                    audioFilePath = outputFilePath;
                } else {
                    String timestamp = "recording_" + System.currentTimeMillis() + ".wav";
                    // The default name carries the current time in milliseconds, so each default
                    // start creates a new file.
                    audioFilePath = "/sdcard/Download/" + timestamp;
                }
                
                audioFile = new File(audioFilePath);
                audioFile.getParentFile().mkdirs();
                
                // Opening the stream truncates any existing file at this path.
                audioFileOutput = new FileOutputStream(audioFile);
                bufferedOutput = new BufferedOutputStream(audioFileOutput, 8192);
                
                // 写入WAV文件头
                writeWavHeader();
                Log.i(TAG, "录音文件已准备: " + audioFilePath);
            } else {
                Log.d(TAG, "文件录音已禁用，仅进行内存录音");
            }
            
            // 启动录制
            audioRecord.startRecording();
            // Set only after capture has started, so a failure above returns false with
            // isRecording still false.
            isRecording = true;
            // Start time for the wall-clock duration that stopRecording computes.
            recordingStartTime = System.currentTimeMillis();
            
            Log.i(TAG, "录音已开始");
            Log.i(TAG, "缓冲区大小: " + bufferSize + " bytes");
            Log.i(TAG, "文件录音: " + (enableFileRecording ? "启用" : "禁用"));
            Log.i(TAG, "=== startRecording() 完成 ===");
            
            return true;
        } catch (Exception e) {
            Log.e(TAG, "开始录音时出现异常", e);
            return false;
        }
    }
    
    /**
     * 停止录制音频
     */
    public void stopRecording() {
        Log.i(TAG, "stopRecording() - 停止录音");
        
        // A second stop only logs and returns.
        if (!isRecording) {
            Log.w(TAG, "当前没有在录音");
            return;
        }
        
        try {
            // 停止录制
            if (audioRecord != null) {
                audioRecord.stop();
            }
            
            // 计算录制时长
            recordingDuration = System.currentTimeMillis() - recordingStartTime;
            
            // 关闭文件输出流（如果启用文件录音）
            if (audioFileOutput != null || bufferedOutput != null) {
                if (bufferedOutput != null) {
                    try {
                        bufferedOutput.flush();
                        bufferedOutput.close();
                    } catch (IOException e) {
                        Log.e(TAG, "关闭缓冲输出流时出现异常", e);
                    }
                    bufferedOutput = null;
                }
                
                if (audioFileOutput != null) {
                    try {
                        // Usually already closed by the buffered close above; closing a
                        // FileOutputStream twice has no further effect.
                        audioFileOutput.close();
                    } catch (IOException e) {
                        Log.e(TAG, "关闭文件输出流时出现异常", e);
                    }
                    // Both streams are closed before the header is patched, so the buffered tail
                    // is on disk and the file length is final.
                    audioFileOutput = null;
                }
                
                // 更新WAV文件头
                updateWavHeader();
                Log.i(TAG, "录音文件已保存: " + audioFilePath);
            } else {
                Log.d(TAG, "文件录音已禁用，未保存录音文件");
            }
            
            // 重置状态
            isRecording = false;
            Log.i(TAG, "录音已停止，时长: " + recordingDuration + "ms");
            
        } catch (Exception e) {
            Log.e(TAG, "停止录音时出现异常", e);
        }
    }
    
    /**
     * 检查录制器是否可用
     */
    public boolean isAvailable() {
        // Also requires an initialized AudioRecord, so this turns false after release even though
        // construction succeeded.
        return isAvailable && audioRecord != null && audioRecord.getState() == AudioRecord.STATE_INITIALIZED;
    }
    
    /**
     * 获取当前录制的音频文件
     */
    public File getAudioFile() {
        // Null before the first file recording starts and after release; otherwise it is the file
        // of the latest recording, which is complete only after stopRecording.
        return audioFile;
    }
}
