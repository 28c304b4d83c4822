/*
 * Records microphone audio into a 16 kHz, mono, 16-bit PCM WAV file and reports whether the result
 * is usable. A session runs startRecording2, then repeated readPcm calls that copy AudioRecord
 * data into the buffered file stream, then finishRecording. finishRecording stops the device,
 * closes the streams, patches and checks the 44-byte header and logs one summary line. The
 * volatile state moves from 0 (idle) to 1 (recording) to 2 (finishing) to 3 (finished), and
 * releaseRecorder and reset return it to 0. stateLock serializes lifecycle steps and writeLock
 * serializes reads against stream closing; where both are held, stateLock is taken first.
 */
package unnamed;

import android.media.AudioRecord;
import kotlin.Result.Failure;
import android.os.SystemClock;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import kotlin.Unit;

public final class WavAudioRecorder {

    /**
     * Buffered wrapper over fileStream; readPcm writes audio through it, and closeStreams flushes
     * it, closes it and sets it to null.
     */
    public BufferedOutputStream bufferedStream;
    public static final RecorderCompanion Companion = new RecorderCompanion();
    /**
     * Outcome of the last finishRecording: true only if the stop succeeded, the header validated
     * and no read or write failed. Repeated finishRecording calls return it again.
     */
    public boolean stopSuccess;
    public File outputFile;
    /**
     * Name of a failing step, such as audio_read, write, audio_stop, flush, close, header_write or
     * header_validate. Most writers keep an earlier value, so the first recorded failure usually
     * survives.
     */
    public String failureStage;
    /**
     * elapsedRealtime when capture started, or 0 outside a session.
     */
    public long startTimeMs;
    /**
     * Set once an AudioRecord has initialized and cleared when it is released; it means the device
     * object exists, while active capture is tracked by state.
     */
    public volatile boolean recording;

    /**
     * Clock duration frozen by finishRecording; getDurationMs returns it whenever state is not 1.
     */
    public long durationMs;
    /**
     * Set when a read or a file write fails during capture; it forces the final result to failure.
     */
    public boolean readFailed;
    /**
     * Guards lifecycle transitions; when both locks are needed it is taken before writeLock.
     */
    public final Object stateLock = new Object();
    /**
     * Guards the output streams so a readPcm write cannot overlap closeStreams or validateHeader.
     */
    public final Object writeLock = new Object();

    /**
     * 0 idle, 1 recording, 2 finishing, 3 finished. It is volatile because readPcm, which does not
     * take stateLock, must see finishRecording's change to 2.
     */
    public volatile int state;
    /**
     * Holds the AudioRecord in its value field; null after a failed creation or a release.
     */
    public TypedHolder recorder;
    public FileOutputStream fileStream;

    /**
     * Creates the device eagerly. A failure is only logged and leaves recorder null, and
     * startRecording2 tries again.
     */
    public WavAudioRecorder() {
        createRecorder();
    }

    /**
     * Used after a failed start. It stops the device if it is capturing, drops the recorder only
     * if that stop threw, closes the streams and deletes the partial output file, then clears
     * every per-session field.
     */
    public final void releaseRecorder() {
        Object obj;
        try {
            TypedHolder typedholder = recorder;
            // 3 is the value of RECORDSTATE_RECORDING, so a recorder that is stopped or was never
            // started is not stopped again.
            if (typedholder != null && ((AudioRecord) typedholder.value).getRecordingState() == 3) {
                TypedHolder typedholder1 = recorder;
                if (typedholder1 != null) {
                    ((AudioRecord) typedholder1.value).stop();
                }
            }
            obj = Unit.INSTANCE;
        } catch (Throwable throwable) {
            obj = new Failure(throwable);
        }
        // A recorder that stopped cleanly is kept for the next start. Only one whose stop threw is
        // released and dropped, which also makes isRecorderReady false.
        if (ResultUtils.exceptionOrNull(obj) != null) {
            try {
                TypedHolder typedholder2 = recorder;
                if (typedholder2 != null) {
                    ((AudioRecord) typedholder2.value).release();
                }
            } catch (Throwable t) {
                // ignore
            }
            recorder = null;
            recording = false;
        }
        state = 0;
        synchronized (writeLock) {
            closeStreams();
        }
        // Deleting the file means a failed start leaves no partial WAV; errors from the delete are
        // ignored.
        File file = outputFile;
        if (file != null) {
            try {
                file.delete();
            } catch (Throwable t2) {
                // ignore
            }
        }
        outputFile = null;
        startTimeMs = 0L;
        durationMs = 0L;
        stopSuccess = false;
        failureStage = null;
        readFailed = false;
    }

    /** Closes both streams and returns the first failing stage, or null. */
    public final String closeStreams() {
        // The result is flush when the flush failed, otherwise close when either close failed,
        // otherwise null. For example, a failed flush followed by a failed file close still yields
        // flush.
        String stage = null;
        OutputStream bufferedStream = this.bufferedStream;
        if (bufferedStream != null) {
            Object flushResult;
            try {
                bufferedStream.flush();
                flushResult = Unit.INSTANCE;
            } catch (Throwable th) {
                flushResult = new Failure(th);
            }
            Throwable flushError = ResultUtils.exceptionOrNull(flushResult);
            if (flushError != null) {
                logError("#\u5237\u65b0\u3010WAV\u8f93\u51fa\u6d41\u3011\u5f02\u5e38", flushError);
                stage = "flush";
            }

            Object closeResult;
            try {
                // Close is still attempted when the flush failed.
                bufferedStream.close();
                closeResult = Unit.INSTANCE;
            } catch (Throwable th) {
                closeResult = new Failure(th);
            }
            Throwable closeError = ResultUtils.exceptionOrNull(closeResult);
            if (closeError != null) {
                stage = stage != null ? stage : "close";
                logError("#\u5173\u95ed\u3010WAV\u7f13\u51b2\u6d41\u3011\u5f02\u5e38", closeError);
            }
        }
        // Both fields are cleared whatever happened, so a second call finds nothing to close and
        // returns null.
        this.bufferedStream = null;
        FileOutputStream fileStream = this.fileStream;
        if (fileStream != null) {
            Object fileCloseResult;
            try {
                fileStream.close();
                fileCloseResult = Unit.INSTANCE;
            } catch (Throwable th) {
                fileCloseResult = new Failure(th);
            }
            Throwable fileCloseError = ResultUtils.exceptionOrNull(fileCloseResult);
            if (fileCloseError != null) {
                stage = stage != null ? stage : "close";
                logError("#\u5173\u95ed\u3010WAV\u6587\u4ef6\u6d41\u3011\u5f02\u5e38", fileCloseError);
            }
        }
        this.fileStream = null;
        return stage;
    }

    /**
     * Must run under writeLock, as finishRecording does. Streams are closed first so every
     * buffered byte is on disk before the length is read, and a close failure ends validation at
     * once.
     */
    public final boolean validateHeader() {
        String closeStage = closeStreams();
        if (closeStage != null) {
            failureStage = failureStage != null ? failureStage : closeStage;
            return false;
        }
        File file = outputFile;
        if (file == null) {
            failureStage = "header_write";
            return false;
        }

        long length = file.length();
        // A file of 44 bytes or fewer holds only the header and no audio, so there is nothing to
        // patch.
        if (length <= 44L) {
            failureStage = failureStage != null ? failureStage : "header_validate";
            return false;
        }

        Object writeResult;
        try {
            AudioHeaderWriter.patchHeader(file);
            writeResult = Unit.INSTANCE;
        } catch (Throwable th) {
            writeResult = new Failure(th);
        }

        Throwable writeError = ResultUtils.exceptionOrNull(writeResult);
        if (writeError != null) {
            failureStage = failureStage != null ? failureStage : "header_write";
            logError("#\u56de\u586b\u3010WAV\u6587\u4ef6\u5934\u3011\u5f02\u5e38", writeError);
        }
        // When the patch fails, false is returned without reading the header back.
        if (writeResult instanceof Failure) {
            return false;
        }

        boolean valid = false;
        // The header read back must match what openOutputFile wrote: format 1, one channel, 16000
        // Hz, byte rate 32000 (16000 samples × 2 bytes), block align 2 and 16 bits.
        if (file.isFile() && file.length() > 44L) {
            byte[] header = AppUtils3.readHeaderBytes(file);
            if (header != null
                    && AppUtils3.bytesMatchAt(0, "RIFF", header)
                    && AppUtils3.bytesMatchAt(8, "WAVE", header)
                    && AppUtils3.bytesMatchAt(12, "fmt ", header)
                    && AppUtils3.bytesMatchAt(36, "data", header)
                    && AppUtils3.readUInt32LE(16, header) == 16L
                    && AppUtils3.readUInt16LE(20, header) == 1
                    && AppUtils3.readUInt16LE(22, header) == 1
                    && AppUtils3.readUInt32LE(24, header) == 16000L
                    && AppUtils3.readUInt32LE(28, header) == 32000L
                    && AppUtils3.readUInt16LE(32, header) == 2
                    && AppUtils3.readUInt16LE(34, header) == 16) {

                long length2 = file.length();
                long dataSize = AppUtils3.readUInt32LE(40, header);
                long riffSize = AppUtils3.readUInt32LE(4, header);
                // Both sizes must agree with the file length. One second of audio gives dataSize
                // 32000, a file length of 32044 and riffSize 32036 (length minus 8). An odd
                // dataSize would split a 2-byte sample, so it fails.
                valid = riffSize + 8L == length2 && 44L + dataSize == length2 && dataSize > 0L && dataSize % 2L == 0L;
            }
        }
        // An earlier stage such as close or header_write is kept when one was recorded.
        if (!valid) {
            failureStage = failureStage != null ? failureStage : "header_validate";
        }
        return valid;
    }

    /**
     * While state is 1 the duration comes live from the clock; for example, start 5000 and now
     * 7500 gives 2500. Otherwise the value frozen by finishRecording is returned, which is 0 after
     * reset or a new start.
     */
    public final long getDurationMs() {
        return (!isRecording() || startTimeMs <= 0L) ? durationMs : (SystemClock.elapsedRealtime() - startTimeMs);
    }

    /**
     * Builds an AudioRecord at 16000 Hz and stores it before checking its state, so a half-built
     * one can still be released. On any failure the recorder is released and dropped, the
     * recording flag is cleared, and the error is logged rather than thrown.
     */
    public final void createRecorder() {
        Object r;
        try {
            int minBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2);
            // getMinBufferSize reports errors as non-positive values, and these are turned into an
            // exception here.
            if (minBufferSize <= 0) {
                throw new IllegalStateException("\u65e0\u6cd5\u83b7\u53d6\u6700\u5c0f\u5f55\u97f3\u7f13\u51b2\u533a");
            }
            // The buffer is twice the minimum; for example, a minimum of 1280 bytes gives 2560.
            AudioRecord record = new AudioRecord(0, 16000, 16, 2, minBufferSize * 2);
            recorder = new TypedHolder(record, 5);
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("AudioRecord \u521d\u59cb\u5316\u5931\u8d25");
            }
            recording = true;
            r = Unit.INSTANCE;
        } catch (Throwable th) {
            r = new Failure(th);
        }
        Throwable error = ResultUtils.exceptionOrNull(r);
        if (error != null) {
            recording = false;
            try {
                TypedHolder typedholder = recorder;
                if (typedholder != null) {
                    ((AudioRecord) typedholder.value).release();
                }
            } catch (Throwable t) {
                // ignore
            }
            recorder = null;
            logError("#\u521d\u59cb\u5316\u3010\u5f55\u97f3\u5668\u3011\u5f02\u5e38", error);
        }
    }

    /**
     * Requires the creation flag, a recorder, and STATE_INITIALIZED; it says nothing about whether
     * capture is running.
     */
    public final boolean isRecorderReady() {
        TypedHolder typedholder = recorder;
        return recording && typedholder != null && ((AudioRecord) typedholder.value).getState() == AudioRecord.STATE_INITIALIZED;
    }

    public final boolean isRecording() {
        return state == 1;
    }

    /**
     * Writes one key=value log line for the finished session. riffSize and dataSize stay -1 when
     * the file is missing or its header cannot be read. durationByPcmMs divides dataSize by 32000
     * bytes per second, so 64000 bytes gives 2000 ms, and it is 0 when dataSize is not positive.
     */
    public final void logFinalize(boolean headerValid) {
        File file = outputFile;
        long fileSize = file != null ? file.length() : 0L;
        byte[] header = null;
        long riffSize = -1L;
        if (file != null && (header = AppUtils3.readHeaderBytes(file)) != null) {
            riffSize = AppUtils3.readUInt32LE(4, header);
        }

        long dataSize = -1L;
        if (file != null && (header = AppUtils3.readHeaderBytes(file)) != null) {
            dataSize = AppUtils3.readUInt32LE(40, header);
        }

        long durationByPcm = dataSize > 0L ? (dataSize * 1000L) / 32000L : 0L;
        String fileName = file != null ? file.getName() : null;
        if (fileName == null) {
            fileName = "";
        }
        long dur = durationMs;
        boolean success = stopSuccess;


        String stage = failureStage;
        if (stage == null) {
            stage = "";
        }

        StringBuilder sb = DebugUtils.buildLongParts(fileSize, "event=voice_record_finalize fileName=", fileName, " fileSize=");
        sb.append(" riffSize=").append(riffSize).append(" dataSize=");
        sb.append(dataSize);
        sb.append(" durationByPcmMs=").append(durationByPcm).append(" durationByClockMs=");
        sb.append(dur);
        sb.append(" headerValid=");
        sb.append(headerValid);
        sb.append(" stopSuccess=");
        sb.append(success);
        sb.append(" failureStage=");
        sb.append(stage);

        PplogHelper.info("WavAudioRecorder", sb.toString());
    }

    // nullable string
    public final void openOutputFile(String customPath) {
        // Without a custom path the file is a timestamped recording_<millis>.wav in the download
        // folder, and missing parent directories are created. Any throwable, checked or not,
        // leaves through rethrowUnchecked so that startRecording2 can catch it.
        try {
            // Cleared first so an early failure leaves no path from an earlier session.
            outputFile = null;

            String path;
            if (customPath == null) {
                String PROD_DOWNLOAD = "/sdcard/Download/";
                path = PROD_DOWNLOAD + "recording_" + System.currentTimeMillis() + ".wav";
            } else {
                path = customPath;
            }

            File outputFile = new File(path);
            this.outputFile = outputFile;
            File parent = outputFile.getParentFile();

            // If mkdirs fails, ErrorUtils.fail is called and the method returns before any stream
            // is opened.
            if (parent != null && !parent.exists()) {
                boolean mkdirs = parent.mkdirs();
                if (!mkdirs) {
                    ErrorUtils.fail("\u65e0\u6cd5\u521b\u5efa\u5f55\u97f3\u6587\u4ef6\u76ee\u5f55");
                    return;
                }
            }

            // The 8192-byte buffer batches the many small chunks that readPcm writes.
            FileOutputStream stream = new FileOutputStream(outputFile);
            Object result;
            try {
                result = new WavStreamPair(stream, new BufferedOutputStream(stream, 8192));
            } catch (Throwable th) {
                result = new Failure(th);
            }

            Throwable e = ResultUtils.exceptionOrNull(result);

            if (e == null) {
                WavStreamPair pair = (WavStreamPair) result;
                this.fileStream = pair.fileStream;
                BufferedOutputStream buffered = this.bufferedStream = pair.bufferedStream;
                // 44-byte PCM WAV header: 16 kHz, mono, 16-bit; sizes are patched later
                byte[] header = new byte[44];
                AppUtils3.writeAscii(0, "RIFF", header);
                // The placeholder RIFF size 36 is the header length minus 8 with no data. Together
                // with data size 0 at offset 40, these are the two sizes that must later match the
                // file length.
                AppUtils3.writeUInt32LE(36L, 4, header);
                AppUtils3.writeAscii(8, "WAVE", header);
                AppUtils3.writeAscii(12, "fmt ", header);
                AppUtils3.writeUInt32LE(16L, 16, header);
                AppUtils3.writeUInt16LE(20, 1, header);
                AppUtils3.writeUInt16LE(22, 1, header);
                AppUtils3.writeUInt32LE(16000L, 24, header);
                AppUtils3.writeUInt32LE(32000L, 28, header);
                AppUtils3.writeUInt16LE(32, 2, header);
                AppUtils3.writeUInt16LE(34, 16, header);
                AppUtils3.writeAscii(36, "data", header);
                AppUtils3.writeUInt32LE(0L, 40, header);
                buffered.write(header);
                return;
            }
            // If wrapping failed, the raw file stream is closed before the error is rethrown.
            try {
                stream.close();
            } catch (Throwable closeError) {
                // ignore
            }

            throw e;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Copies one AudioRecord read into the WAV stream. It returns the bytes written, 0 for an
     * empty read, or -1 when not recording, when there is no recorder, or on a read or write
     * failure. Holding writeLock keeps closeStreams from running in the middle of a write.
     */
    public final int readPcm(byte[] buffer, int offset, int size) {
        int readBytes;
        synchronized (writeLock) {
            TypedHolder recorder = this.recorder;
            int state = this.state;
            boolean logFailure = true;
            readBytes = -1;
            // state is a snapshot taken under writeLock; the later checks reread the field to see
            // whether finishRecording has moved it on.
            if (state == 1 && recorder != null) {
                Object audioData;
                try {
                    audioData = ((AudioRecord) recorder.value).read(buffer, offset, size);
                } catch (Throwable readError) {
                    audioData = new Failure(readError);
                }
                Throwable error = ResultUtils.exceptionOrNull(audioData);
                if (error == null) {
                    readBytes = ((Number) audioData).intValue();
                    if (readBytes < 0) {
                        // A negative code after state has left 1 comes while finishRecording stops
                        // the device, so it is neither logged nor counted. During capture it sets
                        // readFailed and the audio_read stage.
                        if (this.state != 1) {
                            logFailure = false;
                        } else {
                            this.readFailed = true;
                            this.failureStage = this.failureStage != null ? this.failureStage : "audio_read";
                        }
                        if (logFailure) {
                            logError("#\u8bfb\u53d6\u3010\u5f55\u97f3\u6570\u636e\u3011\u5931\u8d25\uff0c\u9519\u8bef\u7801="
                                    + readBytes, null);
                        }
                    } else {
                        Object writeResult;
                        try {
                            // A zero-byte read writes nothing and returns 0.
                            if (readBytes > 0) {
                                OutputStream outputStream = bufferedStream;
                                // A missing stream is turned into an exception so that it is
                                // handled as a write failure.
                                if (outputStream == null) {
                                    throw new IllegalStateException("WAV \u8f93\u51fa\u6d41\u4e0d\u5b58\u5728");
                                }
                                outputStream.write(buffer, offset, readBytes);
                            }
                            writeResult = readBytes;
                        } catch (Throwable cause) {
                            writeResult = new Failure(cause);
                        }

                        Throwable writeError = ResultUtils.exceptionOrNull(writeResult);
                        if (writeError != null) {
                            readFailed = true;
                            String stage = this.failureStage;
                            this.failureStage = stage != null ? stage : "write";
                            logError("#\u5199\u5165\u3010\u5f55\u97f3\u6570\u636e\u3011\u5f02\u5e38", writeError);
                            // A write failure reaches the caller as -1, the same as a read
                            // failure.
                            writeResult = -1;
                        }

                        readBytes = ((Number) writeResult).intValue();
                    }
                } else {
                    if (this.state != 1) {
                        logFailure = false;
                    } else {
                        this.readFailed = true;
                        this.failureStage = this.failureStage != null ? this.failureStage : "audio_read";
                    }
                    if (logFailure) {
                        logError("#\u8bfb\u53d6\u3010\u5f55\u97f3\u6570\u636e\u3011\u5f02\u5e38", error);
                    }
                }
            }
        }
        return readBytes;
    }

    /**
     * Returns the object to idle. It finishes an active recording first so that file is finalized
     * and logged, then closes the streams, releases the device and clears every field. Unlike
     * releaseRecorder it does not delete the file, and the next start must create a new recorder.
     */
    public final void reset() {
        synchronized (stateLock) {
            if (state == 1) {
                finishRecording();
            }
            synchronized (writeLock) {
                closeStreams();
            }
            try {
                TypedHolder recorder = this.recorder;
                if (recorder != null) {
                    ((AudioRecord) recorder.value).release();
                }
            } catch (Throwable th) {
                // ignore
            }
            this.recorder = null;
            this.recording = false;
            this.state = 0;
            this.stopSuccess = false;
            this.outputFile = null;
            this.startTimeMs = 0L;
            this.durationMs = 0L;
            this.failureStage = null;
            this.readFailed = false;
        }
    }

    /**
     * Logging failures are swallowed so an error report never throws out of the recorder; a null
     * cause logs only the message.
     */
    public final void logError(String str, Throwable th) {
        try {
            if (th == null) {
                PplogHelper.error("WavAudioRecorder", str);
                return;
            }
            PplogHelper.errorWithCause("WavAudioRecorder", str, th);
        } catch (Throwable logFailure) {
        }
    }

    public final void ensureIdle() {
        synchronized (stateLock) {
            if (state == 1 || state == 2) {
                return;
            }
        }
    }

    /**
     * Starts a session and returns true only if the file is open and the device reports
     * RECORDSTATE_RECORDING. Calls during states 1 or 2 are refused; states 0 and 3 may start
     * again because the previous session's fields are cleared first.
     */
    public final boolean startRecording2(String outputPath) {


        synchronized (stateLock) {

            int state = this.state;
            if (state == 1 || this.state == 2) {
                return false;
            }

            this.outputFile = null;
            this.startTimeMs = 0;
            this.durationMs = 0;
            this.stopSuccess = false;
            this.failureStage = null;
            this.readFailed = false;


            boolean ready = isRecorderReady();
            if (!ready) {
                // The recorder can be missing after a release or a failed creation, so one more
                // creation is tried.
                createRecorder();
            }


            boolean ready2 = isRecorderReady();
            if (!ready2) {
                logError("#\u542f\u52a8\u3010\u5f55\u97f3\u5668\u3011\u5931\u8d25\uff0c\u539f\u56e0=recorder_unavailable", null);
                return false;
            } else {


                Object startResult;
                try {
                    // The file is opened before capture starts, so readPcm has a stream as soon as
                    // state becomes 1.
                    openOutputFile(outputPath);
                    TypedHolder recorder = this.recorder;
                    if (recorder != null) {
                        ((AudioRecord) recorder.value).startRecording();
                    }
                    TypedHolder recorder2 = this.recorder;
                    if (recorder2 == null || ((AudioRecord) recorder2.value).getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                        throw new IllegalStateException("AudioRecord \u672a\u8fdb\u5165\u5f55\u97f3\u72b6\u6001");
                    }
                    // state and the start time are set only after the device confirms capture.
                    this.state = 1;
                    this.startTimeMs = SystemClock.elapsedRealtime();
                    startResult = Unit.INSTANCE;
                } catch (Throwable th) {
                    startResult = new Failure(th);
                }
                Throwable startError = ResultUtils.exceptionOrNull(startResult);
                if (startError != null) {
                    logError("#\u542f\u52a8\u3010\u5f55\u97f3\u5668\u3011\u5f02\u5e38", startError);
                    // Every failure, including one thrown by openOutputFile, goes through
                    // releaseRecorder, which sets state back to 0 and deletes the partial file.
                    releaseRecorder();
                }

                return !(startResult instanceof Failure);
            }
        }
    }

    /**
     * Stops the device and confirms RECORDSTATE_STOPPED. It takes no lock of its own;
     * finishRecording calls it while holding stateLock. On failure it records audio_stop, releases
     * and drops the recorder so the next start creates a new one, and returns false.
     */
    public final boolean stopRecorder() {


        Object result;
        try {
            TypedHolder recorder = this.recorder;
            if (recorder == null) {
                throw new IllegalStateException("AudioRecord \u4e0d\u5b58\u5728");
            }
            ((AudioRecord) recorder.value).stop();
            if (((AudioRecord) recorder.value).getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
                throw new IllegalStateException("AudioRecord \u672a\u505c\u6b62");
            }
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = new Failure(e);
        }

        Throwable throwable = ResultUtils.exceptionOrNull(result);
        if (throwable != null) {
            String str = this.failureStage;
            this.failureStage = (str != null) ? str : "audio_stop";
            logError("#\u505c\u6b62\u3010\u5f55\u97f3\u5668\u3011\u5f02\u5e38", throwable);

            try {
                TypedHolder typedHolder = this.recorder;
                if (typedHolder != null) {
                    ((AudioRecord) typedHolder.value).release();
                }
            } catch (Throwable releaseError) {

            }
            this.recorder = null;
            this.recording = false;
        }

        return result instanceof Failure ? false : true;

    }

    /**
     * Ends the session and returns whether it produced a valid file. State 0 returns false, and
     * states 2 and 3 return the stored result, so repeated calls never stop or validate twice.
     */
    public final boolean finishRecording() {
        synchronized (stateLock) {
            int i = this.state;
            if (i == 0) {
                return false;
            }
            if (i != 2 && i != 3) {


                // Moving to 2 before the stop makes readPcm treat the resulting read errors as
                // expected and makes startRecording2 refuse a new start.
                this.state = 2;
                Object elapsedResult;
                try {
                    // A negative difference is clamped to 0; for example, start 9000 and now 12500
                    // stores 3500 ms.
                    long elapsedTimeMs = SystemClock.elapsedRealtime() - this.startTimeMs;
                    elapsedResult = elapsedTimeMs < 0L ? 0L : elapsedTimeMs;
                } catch (Throwable elapsedError) {
                    elapsedResult = new Failure(elapsedError);
                }

                Object elapsedResult2;
                if (elapsedResult instanceof Failure) {
                    elapsedResult2 = 0L;
                } else {
                    elapsedResult2 = elapsedResult;
                }
                this.durationMs = ((Number) elapsedResult2).longValue();


                Object stopResult;
                try {
                    stopResult = this.stopRecorder();
                } catch (Throwable cause) {
                    stopResult = new Failure(cause);
                }

                if (stopResult instanceof Failure) {
                    stopResult = false;
                }
                boolean stopSuccess = (Boolean) stopResult;


                Object validateResult;
                try {
                    boolean validated;
                    // validateHeader closes the streams, so it runs under writeLock and waits for
                    // any readPcm write in progress.
                    synchronized (this.writeLock) {
                        validated = this.validateHeader();
                    }
                    validateResult = validated;
                } catch (Throwable cause) {
                    validateResult = new Failure(cause);
                }
                Throwable validateException = ResultUtils.exceptionOrNull(validateResult);


                if (validateException != null) {
                    String stage = this.failureStage;
                    this.failureStage = stage != null ? stage : "header_validate";
                    this.logError("#\u5b8c\u6210\u3010WAV\u6587\u4ef6\u3011\u5f02\u5e38", validateException);
                    validateResult = false;
                }

                boolean isValid = (Boolean) validateResult;
                // All three conditions must hold; a clean stop and a valid header still fail if
                // any read or write failed.
                stopSuccess = stopSuccess && isValid && !this.readFailed;
                this.stopSuccess = stopSuccess;
                this.state = 3;
                // A logging failure is swallowed so it cannot change the returned result.
                try {
                    this.logFinalize(isValid);
                } catch (Throwable finalizeCrash) {
                }

                return this.stopSuccess;
            }

            // Reached in state 2 or 3, where the stored outcome is returned unchanged.
            return this.stopSuccess;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes through without a
        // throws clause; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
