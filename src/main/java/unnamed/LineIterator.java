/*
 * Splits a character sequence into lines lazily, treating \n, \r and \r\n each as one break and
 * leaving breaks out of the returned strings. hasNext does the scan and keeps the result until
 * next consumes it and moves on to the following line.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class LineIterator implements Iterator, KMappedMarker {
    public final CharSequence input;
    /**
     * 0 means the next line is not yet found, 1 means one is found and waiting, and 2 means the
     * input is exhausted.
     */
    public int state;
    public int lineEnd;
    /**
     * Length of the break after the pending line, 1 or 2, or -1 once the last line has been found.
     */
    public int nextStart;
    public int currentStart;


    public LineIterator(CharSequence input) {
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state == 0) {
            int nextStart = this.nextStart;
            if (nextStart < 0) {
                this.state = 2;
            } else {
                int length = this.input.length();
                int index = this.currentStart;
                while (index < length) {
                    char c = input.charAt(index);
                    if (c != '\n' && c != '\r') {
                        index++;
                        continue;
                    }

                    // For "a\r\nb" the \r at index 1 gives extra 1, so lineEnd is 1, nextStart is
                    // 2, and next moves currentStart to 3.
                    int extra = ((c == '\r') && (index + 1 < length) && input.charAt(index + 1) == '\n') ? 1 : 0;
                    this.lineEnd = index;
                    this.state = 1;
                    this.nextStart = extra + 1;
                    return true;
                }

                // no line break left: the rest is the last line
                this.lineEnd = index;
                this.state = 1;
                // -1 stops the next scan, so empty input, or input ending in a break, yields one
                // final empty line before hasNext turns false.
                this.nextStart = -1;
                return true;
            }
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            state = 0;
            int start = this.currentStart;
            int end = this.lineEnd;
            this.currentStart = this.nextStart + end;
            return this.input.subSequence(start, end).toString();
        }
        EmptyIteratorThrower.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
