package unnamed;

import java.nio.file.StandardOpenOption;

import java.nio.file.Files;

import java.nio.charset.StandardCharsets;

import java.nio.charset.Charset;

import java.io.IOException;

import java.io.File;

/** File name parts. */
public final class FileReader {

    private FileReader() {
    }

    /** The part of the file name after its last dot, or "" when there is none. */
    public static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    /** The part of the file name after its last dot, or "" when there is none. */
    public static String getExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    /** The file name without the part from its last dot on. */
    public static String getBaseName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot == -1 ? name : name.substring(0, dot);
    }

    public static String readText(File file, Charset charset) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), charset);
    }

    /** Writes the text as UTF-8, replacing what the file held. */
    public static void writeText(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Adds the text as UTF-8 at the end of the file, creating it when missing. */
    public static void appendText(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
}
