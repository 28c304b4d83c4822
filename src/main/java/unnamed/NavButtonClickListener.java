package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.business_widget.widget.navloopviewpager.NavLoopViewPager;

/**
 * Prev (kind 0) and next (kind 1) buttons of NavLoopViewPager: one smooth step back or forward
 * over the pager's pages, wrapping at both ends (as os.widget's NavLoopViewPager moveToPrevious /
 * moveToNext do).
 */
public final class NavButtonClickListener implements View.OnClickListener {
    public final NavLoopViewPager pager;
    public final int kind;

    public NavButtonClickListener(NavLoopViewPager pager, int kind) {
        this.pager = pager;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ViewPager2 viewPager = this.pager.viewPager;
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        if (count <= 0) {
            return;
        }
        int current = viewPager.getCurrentItem();
        if (this.kind == 0) {
            viewPager.setCurrentItem((current - 1 >= 0 ? current : count) - 1, true);
        } else {
            viewPager.setCurrentItem((current + 1) % count, true);
        }
    }
}
