/*
 * Forwards every write and flush to the wrapped FileOutputStream but ignores close. Code that
 * closes this stream when it is done therefore leaves the file stream open, and its owner can keep
 * writing to it or close it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileOutputStreamWrapper extends OutputStream {
   public final FileOutputStream fileStream;

   public FileOutputStreamWrapper(FileOutputStream fileStream) {
      this.fileStream = fileStream;
   }

   @Override
   public final void close() {
   }

   @Override
   public final void flush() throws IOException {
      this.fileStream.flush();
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) throws IOException {
      this.fileStream.write(bytes, offset, length);
   }

   @Override
   public final void write(byte[] bytes) throws IOException {
      this.fileStream.write(bytes);
   }

   @Override
   public final void write(int value) throws IOException {
      this.fileStream.write(value);
   }
}
