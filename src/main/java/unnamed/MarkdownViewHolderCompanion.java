package unnamed;

import android.content.Context;

import io.noties.markwon.Markwon;

/**
 * MarkdownViewHolder.Companion: builds the holder's Markwon for its text scale (DispatchingFunction0
 * kind 7, the holder's markwonLazy). Same instance MarkdownRenderer.createMarkwon builds.
 */
public final class MarkdownViewHolderCompanion {

    public MarkdownViewHolderCompanion() {
    }

    public static Markwon build(Context context, Float textScale) {
        return MarkdownRenderer.createMarkwon(context, textScale);
    }
}
