/*
 * Supplies Markwon spans for a node, with the set chosen by kind. Kind 0 reads the required
 * heading level from the render props and returns an absolute-size span plus a foreground-color
 * span chosen per level. Any other kind returns a single MarkdownBlockSpan built from the stored
 * context.
 */
package unnamed;

import android.content.Context;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.CoreProps;

import java.util.ArrayList;

public final class MarkdownHeadingSpanFactory implements SpanFactory {
    public final int kind;
    public final Context context;

    public MarkdownHeadingSpanFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
        switch (kind) {
            case 0:
                // These getClass calls only make a null argument fail fast with
                // NullPointerException.
                configuration.getClass();
                props.getClass();
                // require throws when the props carry no heading level.
                Object requireValue = CoreProps.HEADING_LEVEL.require(props);
                int intValue = ((Number) requireValue).intValue();
                ArrayList arrayList = new ArrayList();
                // Sizes are in dp: level 1 gives 14, level 2 gives 18, levels 5 and 6 give 12, and
                // levels 3, 4 and any other value keep 15.
                int i = 15;
                if (intValue == 1) {
                    i = 14;
                } else if (intValue != 2) {
                    if (intValue == 5 || intValue == 6) {
                        i = 12;
                    }
                } else {
                    i = 18;
                }
                // Level 1 uses the error color, level 2 its own heading color, level 5 secondary
                // text, and level 6 tertiary text. Every other level uses primary text.
                if (intValue == 1) {
                    // true makes the size dp-scaled rather than raw pixels.
                    arrayList.add(new AbsoluteSizeSpan(i, true));
                    arrayList.add(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color014_semantic_error)));
                } else if (intValue == 2) {
                    arrayList.add(new AbsoluteSizeSpan(i, true));
                    arrayList.add(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color023_agent_markdown_h2_text)));
                } else if (intValue == 5) {
                    arrayList.add(new AbsoluteSizeSpan(i, true));
                    arrayList.add(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color020_semantic_text_secondary)));
                } else if (intValue != 6) {
                    arrayList.add(new AbsoluteSizeSpan(i, true));
                    arrayList.add(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color016_semantic_text_primary)));
                } else {
                    arrayList.add(new AbsoluteSizeSpan(i, true));
                    arrayList.add(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color021_semantic_text_tertiary)));
                }
                // Returns an Object array holding exactly the two spans, size first.
                return arrayList.toArray(new Object[0]);
            default:
                configuration.getClass();
                props.getClass();
                return new MarkdownBlockSpan[]{new MarkdownBlockSpan(context)};
        }
    }
}
