package unnamed;

import android.content.Context;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonSpansFactory;

public final class MarkdownSpanPlugin extends AbstractMarkwonPlugin {

    public final Context context;

    public MarkdownSpanPlugin(Context context) {
        this.context = context;
    }



    /**
     * Both node types use the same factory class. The factories differ only by the second
     * argument: 0 for headings (commonmark Heading; the tree's VisitableEntry is a copy of it) and 1 for MarkdownBlock.
     */
    @Override
    public final void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
        builder.setFactory(org.commonmark.node.Heading.class, new MarkdownHeadingSpanFactory(context, 0));
        builder.setFactory(MarkdownBlock.class, new MarkdownHeadingSpanFactory(context, 1));

    }
}
