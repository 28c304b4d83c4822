/*
 * Reads and writes whole byte arrays through FileChannel, and unpacks an in-memory ZIP archive
 * into a map of entry name to bytes. unzipToMap opens a stream with openZipOrGzipStream, reads
 * each entry with readStreamBytes and closes everything with closeInputQuietly. Writes go through
 * createFileIfAbsent, which creates missing parent directories first. I/O failures are logged or
 * printed and reported as null, false or an empty result.
 */
package com.amap.api.col.support;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class FileIoUtils {
  /**
   * Null or empty input gives an empty map. GZIP data also gives an empty map, since only a
   * ZipInputStream is walked. A name failing isSafePath makes the call return null and discards
   * entries already read. An IOException skips only that entry.
   */
  public static Map<String, byte[]> unzipToMap(byte[] data) {
    Map<String, byte[]> result = new HashMap<>();
    if (data == null || data.length == 0) {
      return result;
    }

    InputStream inputStream = null;
    try {
      inputStream = openZipOrGzipStream(data);
      if (inputStream instanceof ZipInputStream) {
        ZipInputStream zipInputStream = (ZipInputStream) inputStream;
        ZipEntry zipEntry;
        while ((zipEntry = zipInputStream.getNextEntry()) != null) {
          // Directory entries carry no data, so each is closed and skipped.
          if (zipEntry.isDirectory()) {
            zipInputStream.closeEntry();
            continue;
          }

          try {
            String entryName = zipEntry.getName();
            if (!isSafePath(entryName)) {
              Log.e("gzip compress error.", "gzip name contains ../ " + entryName);
              return null;
            }

            byte[] entryData = readStreamBytes(zipInputStream);
            if (entryData != null) {
              result.put(entryName, entryData);
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
          zipInputStream.closeEntry();
        }
      }

      return result;
    } catch (Throwable e) {
      Log.e("gzip compress error.", e.getMessage());
      return result;
    } finally {
      closeInputQuietly(inputStream);
    }
  }

  private static boolean isBlank(String value) {
    if (value == null) {
      return true;
    }

    int length = value.length();
    for (int i = 0; i < length; ++i) {
      if (!Character.isWhitespace(value.charAt(i))) {
        return false;
      }
    }

    return true;
  }

  private static boolean isSafePath(String path) {
    // Rejects names containing two dots, a backslash or a percent sign.
    return !path.contains("..") && !path.contains("\\") && !path.contains("%");
  }

  private static boolean writeBytesToFile(File target, byte[] data) {
    if (data == null) {
      Log.e("FileIOUtils", "bytes is null.");
      return false;
    }

    if (!createFileIfAbsent(target)) {
      Log.e("FileIOUtils", "create file <" + target + "> failed.");
      return false;
    }

    FileChannel channel = null;
    try {
      // Passing false for append truncates an existing file, so channel.size() is zero and the
      // write starts at the beginning. force(true) pushes content and metadata to storage before
      // success is reported.
      channel = new FileOutputStream(target, false).getChannel();
      if (channel == null) {
        Log.e("FileIOUtils", "fc is null.");
        return false;
      }

      channel.position(channel.size());
      channel.write(ByteBuffer.wrap(data));
      channel.force(true);
      return true;
    } catch (IOException e) {
      e.printStackTrace();
      return false;
    } finally {
      if (channel != null) {
        try {
          channel.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Returns null for a missing file or on an IOException. The buffer is sized from channel.size()
   * cast to int. The loop stops when read returns 0 (buffer full) or -1 (end of file).
   */
  public static byte[] readFileBytes(File file) {
    if (!isFileAvailable(file)) {
      return null;
    }

    FileChannel channel = null;
    try {
      channel = new RandomAccessFile(file, "r").getChannel();
      if (channel == null) {
        Log.e("FileIOUtils", "fc is null.");
        return new byte[0];
      }

      ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
      while ((channel.read(buffer)) > 0) {}
      return buffer.array();
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    } finally {
      if (channel != null) {
        try {
          channel.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  private static boolean ensureDirectory(File dir) {
    // Null fails; an existing path passes only if it is a directory; otherwise mkdirs creates the
    // whole chain.
    return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
  }

  private static boolean isGzipData(byte[] data) {
    // Reads the first two bytes big-endian: 0x1f and 0x8b give (0x1f << 8) | 0x8b = 0x1f8b, the
    // GZIP magic number. The array needs at least two bytes.
    int header = (data[0] << 8) | (data[1] & 0xFF);
    return header == 0x1f8b;
  }

  private static boolean isExistingPath(String path) {
    File file = toFileOrNull(path);
    if (file == null) {
      return false;
    } else if (file.exists()) {
      return true;
    } else {
      return false;
    }
  }

  private static boolean isFileAvailable(File file) {
    if (file == null) {
      return false;
    } else if (file.exists()) {
      return true;
    } else {
      // Retries using the absolute path string, which toFileOrNull rejects only when it is blank.
      return isExistingPath(file.getAbsolutePath());
    }
  }

  private static InputStream openZipOrGzipStream(byte[] data) throws IOException {
    if (data == null || data.length == 0) {
      return null;
    }

    ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
    return isGzipData(data) ? new GZIPInputStream(byteStream) : new ZipInputStream(byteStream);
  }

  /**
   * Copies in 1024-byte chunks until the end of the stream. The input stays open so a
   * ZipInputStream can move on to its next entry.
   */
  private static byte[] readStreamBytes(InputStream inputStream) throws IOException {
    if (inputStream == null) {
      return null;
    }

    byte[] buffer = new byte[1024];
    ByteArrayOutputStream output = new ByteArrayOutputStream();

    try {
      int read;
      while ((read = inputStream.read(buffer)) != -1) {
        output.write(buffer, 0, read);
      }

      return output.toByteArray();
    } catch (IOException e) {
      throw e;
    } finally {
      closeQuietly(output);
    }
  }

  private static void closeQuietly(OutputStream stream) {
    try {
      stream.close();
    } catch (Throwable ignored) {}
  }

  public static boolean writeBytes(File file, byte[] bytes) {
    return writeBytesToFile(file, bytes);
  }

  private static File toFileOrNull(String path) {
    return isBlank(path) ? null : new File(path);
  }

  private static void closeInputQuietly(InputStream inputStream) {
    if (inputStream != null) {
      try {
        if (inputStream instanceof ZipInputStream) {
          ZipInputStream zipInputStream = (ZipInputStream) inputStream;
          // The current zip entry is closed before the stream itself, and errors from either close
          // are ignored.
          zipInputStream.closeEntry();
        }

        inputStream.close();
      } catch (Throwable ignored) {}
    }

  }

  /**
   * An existing path counts only if it is a regular file. A bare relative name fails because its
   * parent is null, which ensureDirectory rejects. createNewFile returns false if the file appears
   * between the checks.
   */
  private static boolean createFileIfAbsent(File file) {
    if (file == null) {
      return false;
    } else if (file.exists()) {
      return file.isFile();
    } else if (!ensureDirectory(file.getParentFile())) {
      return false;
    } else {
      try {
        return file.createNewFile();
      } catch (IOException e) {
        e.printStackTrace();
        return false;
      }
    }
  }
}
