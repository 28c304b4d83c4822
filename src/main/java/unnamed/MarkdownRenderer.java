package unnamed;

import android.content.Context;

import io.noties.markwon.Markwon;
import io.noties.markwon.recycler.MarkwonAdapter;

/**
 * Builds the Markwon instance and the RecyclerView adapter the markdown holders render with
 * (MarkdownViewHolder's two lazies, ChatComponentJoinViewHolder's markdown components).
 *
 * Written from the tree's other version of the same chat rows, ChatMessageAdapter.BindingHolder
 * .renderMarkdown: Markwon.create(context) and MarkwonAdapter.createTextViewIsRoot(
 * android.R.layout.simple_list_item_1), one TextView per markdown block, on a vertical
 * LinearLayoutManager with no item animator (which the holders set up themselves).
 *
 * textScale (74 for the question / component-join holders, null for the greeting) is passed by the
 * callers but nothing in the tree says what it scales, so it is not applied here; the project's
 * heading plugin (MarkdownSpanPlugin) is not used either, because it is written against commonmark
 * node copies (VisitableEntry, MarkdownBlock) and a MarkdownBlockSpan that exist nowhere.
 */
public final class MarkdownRenderer {

    public MarkdownRenderer() {
    }

    /** The adapter MarkdownViewHolder's adapterLazy holds (LazyInstanceFactory kind 4). */
    public static MarkwonAdapter create() {
        return createAdapter();
    }

    public static MarkwonAdapter createAdapter() {
        return MarkwonAdapter.createTextViewIsRoot(android.R.layout.simple_list_item_1);
    }

    public static Markwon createMarkwon(Context context, Float textScale) {
        return Markwon.create(context);
    }
}
