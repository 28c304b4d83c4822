package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

/** File name extension and whole-file text reads. */
public final class FileTextReader {

    private FileTextReader() {
    }

    /** The part of the file name after its last dot, or "" when there is none. */
    public static String getExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    /** The whole file read as text in the charset. */
    public static String readText(File file, Charset charset) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), charset);
    }

    /** Adds the text as UTF-8 at the end of the file, creating it when missing. */
    public static void appendText(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(java.nio.charset.StandardCharsets.UTF_8), java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
    }
}
