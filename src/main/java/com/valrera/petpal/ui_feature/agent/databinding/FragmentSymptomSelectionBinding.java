/*
 * Binds the fragment_symptom_selection layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. inflate creates the tree and passes its root to bind. bind fetches seven
 * children, including a ThreeListView and two MaterialButtons, and keeps them in final fields for
 * callers. In this layout the toolbar field is a plain LinearLayout, so Toolbar APIs are not
 * available on it. A missing child stops binding at that point and sends its resource name to
 * ExceptionThrower.fail.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListView;
import com.google.android.material.button.MaterialButton;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentSymptomSelectionBinding implements ViewBinding {
    /**
     * Private root typed as LinearLayout, and returned with that type by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ThreeListView threeListView;

    /**
     * Typed as LinearLayout here, unlike the MaterialToolbar toolbar in the other bindings, so
     * calling code cannot use Toolbar methods on it.
     */
    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final MaterialButton tvClear;

    @NonNull
    public final MaterialButton tvConfirmBottom;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind constructs this, after confirming that all seven children exist.
     */
    private FragmentSymptomSelectionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottom, @NonNull ImageView ivClose,
            @NonNull ThreeListView threeListView, @NonNull LinearLayout toolbar,
            @NonNull MaterialButton tvClear, @NonNull MaterialButton tvConfirmBottom,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.ivClose = ivClose;
        this.threeListView = threeListView;
        this.toolbar = toolbar;
        this.tvClear = tvClear;
        this.tvConfirmBottom = tvConfirmBottom;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSymptomSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSymptomSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so that the returned view is the layout root; attaching to the
        // parent, when requested, is done separately below.
        View root = inflater.inflate(R.layout.fragment_symptom_selection, parent, false);
        // parent must be non-null if attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSymptomSelectionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported below.
        int id;
        // id tracks the view currently being checked. If bottom and ivClose are found but
        // threeListView is not, the break leaves id equal to R.id.threeListView and the four
        // remaining lookups do not run.
        missingId: {
            id = R.id.bottom;
            LinearLayout bottom = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.threeListView;
            ThreeListView threeListView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (threeListView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvClear;
            MaterialButton tvClear = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tvConfirmBottom;
            MaterialButton tvConfirmBottom = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvConfirmBottom == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; inflating or binding any other root type causes
            // ClassCastException at this cast.
            return new FragmentSymptomSelectionBinding((LinearLayout) rootView, bottom, ivClose,
                    threeListView, toolbar, tvClear, tvConfirmBottom, tvTitle);
        }
        // The message carries the full resource name, ending in something like id/tvConfirmBottom.
        String missingId = rootView.getResources().getResourceName(id);
        ExceptionThrower.fail("Missing required view with ID: ".concat(missingId));
        // Executed only if fail returns without throwing, giving the caller null.
        return null;
    }
}
