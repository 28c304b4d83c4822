/*
 * Click handler that moves a view pager in an analysis result row to a fixed page. The constructor
 * used decides the mode: (owner, position) targets the result pager, and (position, owner) targets
 * the nurse pager. The pager is moved with smooth scrolling only when the page differs and is
 * within range.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationVideoAnalyzeAnalysisResultBinding;

public final class ViewPagerPageClickListener implements View.OnClickListener {
    public final VideoAnalyzeResultViewHolder owner;
    public final int position;

    @Override
    public final void onClick(View v) {
        switch (mode) {
        case 0: {
            ItemVocalizationVideoAnalyzeAnalysisResultBinding viewBinding = owner.binding;
            int it = position;
                // The result pager is checked against the holder's stored selectedIndex, not
                // against the pager's current item.
                if (it != owner.selectedIndex) {
                    RecyclerView.Adapter adapter = viewBinding.viewPagerVideoAnalyzeResult.getAdapter();
                    // A missing adapter counts as zero items, so no move happens; with 3 pages,
                    // position 3 fails the check and nothing changes.
                    if (it < (adapter != null ? adapter.getItemCount() : 0)) {
                        viewBinding.viewPagerVideoAnalyzeResult.setCurrentItem(it, true);
                    }
                }

        break;
        }
        default: {
        ItemVocalizationVideoAnalyzeAnalysisResultBinding viewBinding2 = owner.binding;
            int it = position;
            // This pager is compared with its own current item, so a click on the page already
            // shown does nothing.
            if (it != viewBinding2.viewPagerVideoAnalyzeResultNurse.getCurrentItem()) {
                RecyclerView.Adapter adapter2 = viewBinding2.viewPagerVideoAnalyzeResultNurse.getAdapter();
                if (it < (adapter2 != null ? adapter2.getItemCount() : 0)) {
                    viewBinding2.viewPagerVideoAnalyzeResultNurse.setCurrentItem(it, true);
                }
            }
        break;
        }
        }
    }

    public ViewPagerPageClickListener(VideoAnalyzeResultViewHolder owner, int position) {
        mode = 0;
        this.owner = owner;
        this.position = position;
    }

    public ViewPagerPageClickListener(int position, VideoAnalyzeResultViewHolder owner) {
        mode = 1;
        this.position = position;
        this.owner = owner;
    }

    /**
     * The mode is fixed by which constructor was used and chooses one of the two pagers in
     * onClick.
     */
    public final int mode;
}
