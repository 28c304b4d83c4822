package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollHelper {
    public final ScrollFeedback scrollHelper;

    public NestedScrollHelper(NestedScrollView scrollView) {
        // API 35 and later get a ScrollFeedbackListener on the view. Older releases get a
        // ByteReader(20) instead.
        this.scrollHelper = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new ScrollFeedbackListener(scrollView) : new ByteReader(20);
    }
}
