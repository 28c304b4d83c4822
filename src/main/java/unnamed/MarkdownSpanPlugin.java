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
     * argument: 0 for VisitableEntry and 1 for MarkdownBlock.
     */
    @Override
    public final void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
        builder.setFactory(VisitableEntry.class, new MarkdownHeadingSpanFactory(context, 0));
        builder.setFactory(MarkdownBlock.class, new MarkdownHeadingSpanFactory(context, 1));

    }
}
