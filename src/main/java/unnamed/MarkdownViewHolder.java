/*
 * Base RecyclerView holder that renders Markdown into a nested RecyclerView through Markwon's
 * MarkwonAdapter. Subclasses supply the inner list, a log tag and a text scale; the Markwon
 * instance and the adapter are built lazily on first use. ensureAdapter attaches the adapter and a
 * vertical LinearLayoutManager to the inner list once, and both render methods parse text, hand
 * the node tree to the adapter and refresh it, logging failures instead of throwing.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.noties.markwon.Markwon;
import io.noties.markwon.recycler.MarkwonAdapter;

public abstract class MarkdownViewHolder extends RecyclerView.ViewHolder {

    public static final MarkdownViewHolderCompanion Companion = new MarkdownViewHolderCompanion();
    public final LazyValue markwonLazy;
    public final LazyValue adapterLazy;
    /**
     * Guards ensureAdapter so the adapter, layout manager and animator are set only once per
     * holder.
     */
    public boolean initialized;

    public MarkdownViewHolder(LinearLayout linearLayout) {
        super(linearLayout);
        this.markwonLazy = new LazyValue(new DispatchingFunction0(7, linearLayout, this));
        this.adapterLazy = new LazyValue(new LazyInstanceFactory(4));
    }

    public abstract String getLogTag();

    public abstract Float getTextScale();

    public abstract RecyclerView getRecyclerView();

    public final void renderMarkdown(String markdown) {
        try {
            ensureAdapter();
            // Empty input takes the second branch, which parses an empty string so whatever was
            // shown before is replaced with nothing.
            if (markdown.length() > 0) {
                renderMarkdownText(markdown);
                PplogHelper.debug(getLogTag(), "初始Markdown渲染成功: ".concat(markdown));
            } else {
                PplogHelper.warn(getLogTag(), "Markdown内容为空");
                ensureAdapter();
                org.commonmark.node.Node parse =
                        ((Markwon) this.markwonLazy.getValue()).parse("");
                ((MarkwonAdapter) this.adapterLazy.getValue())
                        .setParsedMarkdown((Markwon) this.markwonLazy.getValue(), parse);
                ((MarkwonAdapter) this.adapterLazy.getValue()).notifyDataSetChanged();
                PplogHelper.warn(getLogTag(), "Markdown内容为空 -> 清空渲染");
            }
        } catch (Exception e) {
            String tag = getLogTag();
            ErrorReporter.logFailure("Markdown渲染失败: ", e.getMessage(), tag, e);
        }
    }

    /**
     * Both render paths call this first, so the inner list is wired before the adapter is given
     * content.
     */
    public final void ensureAdapter() {
        if (!this.initialized) {
            RecyclerView recyclerView = getRecyclerView();
            recyclerView.setAdapter((MarkwonAdapter) this.adapterLazy.getValue());
            View view = this.itemView;
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            // With no item animator, notifyDataSetChanged swaps the rendered blocks without change
            // animations.
            recyclerView.setItemAnimator(null);
            this.initialized = true;
        }
    }

    public final void renderMarkdownText(String str) {
        try {
            ensureAdapter();
            // Parsing and setParsedMarkdown replace the adapter's whole content, and
            // notifyDataSetChanged then makes the list rebind every item.
            org.commonmark.node.Node parse =
                    ((Markwon) this.markwonLazy.getValue()).parse(str);
            ((MarkwonAdapter) this.adapterLazy.getValue())
                    .setParsedMarkdown((Markwon) this.markwonLazy.getValue(), parse);
            ((MarkwonAdapter) this.adapterLazy.getValue()).notifyDataSetChanged();
            PplogHelper.debug(getLogTag(), "Markdown渲染完成，内容长度: " + str.length());
        } catch (Exception e) {
            String tag = getLogTag();
            ErrorReporter.logFailure("Markdown渲染失败: ", e.getMessage(), tag, e);
        }
    }
}
