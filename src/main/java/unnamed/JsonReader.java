package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Pull reader of JSON tokens for the animation parsers. peek() numbers the tokens from 1:
 * 1 begin array, 2 end array, 3 begin object, 4 end object, 5 name, 6 string, 7 number,
 * 8 boolean, 9 null, 10 end of document.
 */
public abstract class JsonReader implements Closeable {
    public abstract void beginArray() throws IOException;

    public abstract void endArray() throws IOException;

    public abstract void beginObject() throws IOException;

    public abstract void endObject() throws IOException;

    public abstract boolean hasNext() throws IOException;

    public abstract int peek() throws IOException;

    public abstract String nextName() throws IOException;

    public abstract int selectName(com.airbnb.lottie.parser.moshi.JsonReader.Options options) throws IOException;

    public abstract void skipName() throws IOException;

    public abstract String nextString() throws IOException;

    public abstract boolean nextBoolean() throws IOException;

    public abstract double nextDouble() throws IOException;

    public abstract int nextInt() throws IOException;

    public abstract void skipValue() throws IOException;

    /** Same as peek(). */
    public int peekToken() throws IOException {
        return peek();
    }
}
