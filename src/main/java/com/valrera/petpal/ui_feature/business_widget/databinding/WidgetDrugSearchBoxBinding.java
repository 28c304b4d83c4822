/*
 * Binds the drug search box layout, giving typed access to the camera and clear buttons, the
 * search input, and the LinearLayout root, which is exposed again as searchContainer. inflate
 * builds the layout detached and optionally attaches it before bind runs. bind checks the camera
 * button, then the clear button, takes the container from the root, and finally checks the input
 * field, stopping at the first missing view.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetDrugSearchBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cameraBtn;

    @NonNull
    public final ImageView clearBtn;

    /**
     * searchContainer is the root itself, not a separate child, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout searchContainer;

    @NonNull
    public final EditText searchInput;

    private WidgetDrugSearchBoxBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView cameraBtn, @NonNull ImageView clearBtn,
            @NonNull LinearLayout searchContainer, @NonNull EditText searchInput) {
        this.rootView = rootView;
        this.cameraBtn = cameraBtn;
        this.clearBtn = clearBtn;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetDrugSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetDrugSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the result is the layout's LinearLayout root even when a
        // parent is given.
        View root = inflater.inflate(R.layout.widget_drug_search_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetDrugSearchBoxBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order fixes which view is reported when several are missing. With none
            // present, the error names cameraBtn.
            id = R.id.cameraBtn;
            ImageView cameraBtn = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (cameraBtn == null) {
                break missingId;
            }

            id = R.id.clearBtn;
            ImageView clearBtn = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (clearBtn == null) {
                break missingId;
            }

            // No lookup is made for the container. The root is cast directly, so a
            // non-LinearLayout root fails here, after both buttons were found but before the input
            // is checked.
            LinearLayout searchContainer = (LinearLayout) rootView;

            // id moves from clearBtn to searchInput only here, because the container step above
            // does not touch it.
            id = R.id.searchInput;
            EditText searchInput = (EditText) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (searchInput == null) {
                break missingId;
            }

            // The root is passed as both rootView and searchContainer, after the same cast used
            // above.
            return new WidgetDrugSearchBoxBinding((LinearLayout) rootView, cameraBtn, clearBtn,
                    searchContainer, searchInput);
        }
        // The message names whichever of the three looked-up views was absent. The container can
        // never be the cause, since it has no id check.
        EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
