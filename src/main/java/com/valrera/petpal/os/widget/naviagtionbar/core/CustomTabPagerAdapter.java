/*
 * Feeds ViewPager2 one fragment per tab, built on demand by the supplied creator from a position
 * in the range 0 to tabCount minus one.
 */
package com.valrera.petpal.os.widget.naviagtionbar.core;

import unnamed.DebugUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.functions.Function1;

public final class CustomTabPagerAdapter extends FragmentStateAdapter {

    /**
     * Must return a Fragment; any other result fails the cast in createFragment.
     */
    private final Function1 fragmentCreator;

    /**
     * Fixed at construction; later tab changes are not seen.
     */
    private final int tabCount;

    public CustomTabPagerAdapter(FragmentActivity fragmentActivity, Function1 fragmentCreator, int tabCount) {
        super(fragmentActivity.getSupportFragmentManager(),fragmentActivity.getLifecycle());
        this.fragmentCreator = fragmentCreator;
        this.tabCount = tabCount;
    }

    @Override
    public Fragment createFragment(int position) {
        DebugUtils.logInt(position, "createFragment position: ", "mjr CustomTabPagerAdapter");
        return (Fragment) fragmentCreator.invoke(position);
    }

    @Override
    public int getItemCount() {
        return tabCount;
    }
}
