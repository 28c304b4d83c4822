package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.functions.Function1;

/**
 * ViewPager2 adapter of MultiTabWidget in VIEW_PAGER2 mode: pageCount pages, each made by the
 * widget's fragment factory (page index -> Fragment).
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    private final Function1<Integer, Fragment> fragmentFactory;
    private final int pageCount;

    public TabPagerAdapter(FragmentActivity activity, Function1<Integer, Fragment> fragmentFactory, int pageCount) {
        super(activity);
        this.fragmentFactory = fragmentFactory;
        this.pageCount = pageCount;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragmentFactory.invoke(position);
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }
}
