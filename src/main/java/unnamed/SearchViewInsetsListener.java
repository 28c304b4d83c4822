/*
 * Applies window insets to a material SearchView. One callback hands the insets to the view and
 * returns them unconsumed. The other pads the view's input view, so its start and end padding grow
 * by the system insets.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements InsetsCallback, WindowCallbackListener {
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView view) {
        searchView = view;
    }

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        int ignored = SearchView.E;
        searchView.i(insets);
        return insets;
    }

    @Override
    public WindowInsetsCompat applyPadding(View view, WindowInsetsCompat insets, IntRect padding) {
        int ignored = SearchView.E;
        View inputView = searchView.g;
        boolean isRtl = AppUtils3.isRtl(inputView);
        // In right-to-left layouts start and end swap. For example, with padding start 8 and end
        // 16 and a left inset of 24, the left padding becomes 16 + 24 = 40.
        int start = isRtl ? padding.end : padding.start;
        int end = isRtl ? padding.start : padding.end;
        InsetsValues systemInsets = insets.mImpl.getInsets(647);
        int paddingStart = start + systemInsets.left;
        int paddingEnd = end + systemInsets.right;
        inputView.setPadding(paddingStart, padding.top, paddingEnd, padding.bottom);
        return insets;
    }
}
