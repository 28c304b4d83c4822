package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Finishes a recorded 44-byte-header PCM WAV file (WavAudioRecorder writes both sizes as placeholders).
 */
public final class AudioHeaderWriter {

    private AudioHeaderWriter() {
    }

    /**
     * Writes the RIFF size (file length minus 8) at offset 4 and the data size (file length minus 44) at offset 40,
     * little-endian. Example: a 32044-byte file gets 32036 and 32000.
     */
    public static void patchHeader(File file) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        try {
            long length = raf.length();
            raf.seek(4L);
            AppUtils3.writeFileUInt32LE(raf, length - 8L);
            raf.seek(40L);
            AppUtils3.writeFileUInt32LE(raf, length - 44L);
        } finally {
            raf.close();
        }
    }
}
