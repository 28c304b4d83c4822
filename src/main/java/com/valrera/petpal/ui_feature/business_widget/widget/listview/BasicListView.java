/*
 * A RecyclerView preset with a one-column vertical grid and a PetListAdapter, plus static helpers
 * that swap the spacing decoration and the grid layout. The adapter and itemDecoration fields
 * track what is currently installed, so each setter replaces the previous one instead of stacking.
 * setItems always submits to whichever adapter is current, so setCustomViewCreator has to come
 * before the items are given.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.listview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.DefaultItemFactory;
import unnamed.PetListAdapter;
import unnamed.SpacingItemDecoration;
import android.view.View;
import kotlin.jvm.functions.Function1;

public final class BasicListView extends RecyclerView {
    public static final int DEFAULT_FLAGS;
    public PetListAdapter adapter;
    public SpacingItemDecoration itemDecoration;

    static {
        DEFAULT_FLAGS = 0;
    }

    public BasicListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Default adapter built from DefaultItemFactory; setCustomViewCreator replaces it
        // wholesale.
        this.adapter = new PetListAdapter(new DefaultItemFactory(24), 0);
        // Span count 1 and orientation 1 (vertical), not reversed, which gives a plain vertical
        // list.
        setLayoutManager(new GridLayoutManager(context, 1, 1, false));
        setAdapter(this.adapter);
    }

    // Replaces the spacing decoration; bit 1 of the mask defaults the horizontal spacing to 0
    public static void setItemSpacing(BasicListView view, int horizontalSpacing, int verticalSpacing, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            horizontalSpacing = 0;
        }
        // The old decoration is removed first, so repeated calls never stack spacing.
        SpacingItemDecoration current = view.itemDecoration;
        if (current != null) {
            view.removeItemDecoration(current);
        }
        // Both values zero means no spacing, and the view is left without a decoration.
        if (horizontalSpacing == 0 && verticalSpacing == 0) {
            return;
        }
        SpacingItemDecoration decoration = new SpacingItemDecoration(horizontalSpacing, verticalSpacing, 0);
        // Index -1 appends the decoration after any others already on the view.
        view.addItemDecoration(decoration, -1);
        view.itemDecoration = decoration;
    }

    // Bit 2 of the mask selects vertical orientation, otherwise horizontal
    public static void setSpanCount(BasicListView view, int spanCount, int defaultsMask) {
        // Orientation 1 is vertical and 0 is horizontal. The new manager replaces the old one, so
        // the previous span count and orientation are not kept.
        int orientation = (defaultsMask & 2) != 0 ? 1 : 0;
        view.setLayoutManager(new GridLayoutManager(view.getContext(), spanCount, orientation, false));
    }

    /** A vertical grid of spanCount columns. */
    public final void configureGrid(int spanCount) {
        // Mask 2 selects vertical, so configureGrid(3) lays items out in three columns that scroll
        // down.
        setSpanCount(this, spanCount, 2);
    }

    public final void setCustomViewCreator(Function1<? super Context, ? extends View> viewCreator) {
        viewCreator.getClass();
        // The new adapter starts empty; items submitted to the old one do not carry over, so
        // setItems must be called again afterwards.
        this.adapter = new PetListAdapter(viewCreator, 0);
        setAdapter(this.adapter);
    }

    public final void setItems(List list) {
        this.adapter.submitList(list);
    }

    public BasicListView(Context context) {
        this(context, null, 6, 0);
    }

    public BasicListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // Bit 2 of the mask means the attribute set was left out
    public BasicListView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }
}
