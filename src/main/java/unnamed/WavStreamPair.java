package unnamed;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;

/**
 * The two streams WavAudioRecorder opens on its output file: the file stream and the buffer over it.
 */
public final class WavStreamPair {
    public final FileOutputStream fileStream;
    public final BufferedOutputStream bufferedStream;

    public WavStreamPair(FileOutputStream fileStream, BufferedOutputStream bufferedStream) {
        this.fileStream = fileStream;
        this.bufferedStream = bufferedStream;
    }
}
