// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary; not served by Maven Central).
// Shows the content folded to a few lines; a tap unfolds it and a second tap folds it again.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    private static final int COLLAPSED_LINES = 4;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(v -> setExpanded(!expanded));
        setExpanded(false);
    }

    public void setContent(String content) {
        setText(content);
        setExpanded(false);
    }

    private void setExpanded(boolean expand) {
        expanded = expand;
        setMaxLines(expand ? Integer.MAX_VALUE : COLLAPSED_LINES);
        setEllipsize(expand ? null : TextUtils.TruncateAt.END);
    }
}
