/*
 * Binds widget_three_list_view to three RecyclerViews in a LinearLayout root, exposed as first,
 * second and third level lists. Inflation always ends in bind, which requires all three lists. The
 * resulting object only holds references and sets no adapters or layout managers, so configuring
 * the lists falls to whoever uses the binding.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetThreeListViewBinding implements ViewBinding {
    public final RecyclerView rvFirstLevel;
    public final RecyclerView rvSecondLevel;
    public final RecyclerView rvThirdLevel;
    /**
     * The root is the view passed to bind rather than a looked-up child, so getRoot returns
     * exactly what was inflated.
     */
    private final LinearLayout rootView;

    private WidgetThreeListViewBinding(LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3) {
        this.rootView = linearLayout;
        this.rvFirstLevel = recyclerView;
        this.rvSecondLevel = recyclerView2;
        this.rvThirdLevel = recyclerView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WidgetThreeListViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, the inflated root is appended as the last child of viewGroup before binding.
     */
    public static WidgetThreeListViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.widget_three_list_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WidgetThreeListViewBinding bind(View view) {
        // These IDs are camel case, unlike the snake-case IDs of the neighbouring bindings, and
        // they must match the layout's names exactly as written.
        int i = R.id.rvFirstLevel;
        RecyclerView recyclerView = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(i, view);
        if (recyclerView != null) {
            i = R.id.rvSecondLevel;
            RecyclerView recyclerView2 = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(i, view);
            if (recyclerView2 != null) {
                i = R.id.rvThirdLevel;
                RecyclerView recyclerView3 = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(i, view);
                if (recyclerView3 != null) {
                    return new WidgetThreeListViewBinding((LinearLayout) view, recyclerView, recyclerView2, recyclerView3);
                }
            }
        }
        // Reached when any of the three lookups is null. i names the level that failed, for
        // example rvThirdLevel if the first two were found.
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
