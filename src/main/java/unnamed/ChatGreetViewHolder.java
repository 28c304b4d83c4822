/*
 * RecyclerView holder for a chat greeting item: it keeps the item's view binding and a
 * one-argument callback, and supplies what MarkdownViewHolder asks for, namely the nested
 * RecyclerView to render into, the text scale and a log tag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.agent.databinding.ItemChatGreetBinding;
import kotlin.jvm.functions.Function1;

public final class ChatGreetViewHolder extends MarkdownViewHolder {
    @org.jetbrains.annotations.NotNull()
    public final ItemChatGreetBinding binding;
    @org.jetbrains.annotations.NotNull()
    public final Function1 listener;
    @org.jetbrains.annotations.NotNull()
    public final String tag = "ChatGreetViewHolder";
    
    public ChatGreetViewHolder(@org.jetbrains.annotations.NotNull()
    ItemChatGreetBinding binding, @org.jetbrains.annotations.NotNull()
    Function1 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public RecyclerView getRecyclerView() {
        // The markdown list is the rvMarkdown view inside the greeting layout.
        return binding.rvMarkdown;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public java.lang.Float getTextScale() {
        // Greeting items supply no text scale.
        return null;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public String getLogTag() {
        return tag;
    }
}
