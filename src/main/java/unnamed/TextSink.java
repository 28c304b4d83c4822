/*
 * Declares a string output that can be written to, flushed and closed.
 */
package unnamed;

public interface TextSink {
    void write(String s);
    void flush();
    void close();
}
