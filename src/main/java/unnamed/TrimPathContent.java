/*
 * Immutable description of a trim-path shape item: start, end and offset values plus an index and
 * a multiple-trims flag. createContent turns it into a TrimPathContentImpl bound to the given
 * layer.
 */
package unnamed;

public final class TrimPathContent implements ContentFactory {

    public final int index;
    public final ShapeGroupItem offset;
    public final boolean multipleTrims;
    public final ShapeGroupItem start;

    public final ShapeGroupItem end;

    public TrimPathContent(String name, int index, ShapeGroupItem start, ShapeGroupItem end, ShapeGroupItem offset, boolean multipleTrims) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.multipleTrims = multipleTrims;
    }

    @Override
    public final ContentModel createContent(FetchTask task, LottieComposition composition, BaseLayer layer) {
        return new TrimPathContentImpl(layer, this);
    }

    @Override
    public final String toString() {
        // Only start, end and offset appear in the text.
        return "Trim Path: {start: " + start + ", end: " + end + ", offset: " + offset + "}";
    }
}
