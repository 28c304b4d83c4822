/*
 * Binds the widget_post_pet_card layout into a parent the caller supplies, rather than into a tree
 * of its own. inflate requires a non-null parent, adds the layout's views to it, then calls bind
 * on that parent. As a result, rootView and getRoot() are the parent itself. bind finds the eleven
 * required children by id in a fixed order and reports the first missing id if any is absent.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.pet.PetNiceNameSexWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.chip.OutlineTextChip;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetPostPetCardBinding implements ViewBinding {
    /**
     * Holds whatever view bind received, which after inflate is the caller's parent rather than a
     * view created from this layout; typed View because that parent can be any ViewGroup.
     */
    private final View rootView;

    public final LinearLayout cardContainer;

    public final ImageView ivRealName;

    public final ImageView ivTag;

    public final PetNiceNameSexWidget nickNameSexWidget;

    public final OutlineTextChip pet1;

    public final OutlineTextChip pet2;

    public final OutlineTextChip pet3;

    public final LinearLayout petLayout;

    /**
     * The child with id root, found inside the tree; a different object from rootView and from
     * what getRoot returns.
     */
    public final ConstraintLayout root;

    public final TextView tvTag01;

    public final TextView tvTag02;

    /**
     * Private; bind creates an instance only after all eleven lookups succeed.
     */
    private WidgetPostPetCardBinding(View rootView, LinearLayout cardContainer,
            ImageView ivRealName, ImageView ivTag,
            PetNiceNameSexWidget nickNameSexWidget, OutlineTextChip pet1,
            OutlineTextChip pet2, OutlineTextChip pet3,
            LinearLayout petLayout, ConstraintLayout root,
            TextView tvTag01, TextView tvTag02) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.ivRealName = ivRealName;
        this.ivTag = ivTag;
        this.nickNameSexWidget = nickNameSexWidget;
        this.pet1 = pet1;
        this.pet2 = pet2;
        this.pet3 = pet3;
        this.petLayout = petLayout;
        this.root = root;
        this.tvTag01 = tvTag01;
        this.tvTag02 = tvTag02;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The only inflate variant here: there is no detached form and no attach flag, because the
     * layout's views always go into parent.
     */
    public static WidgetPostPetCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A null parent is reported under the name parent before inflation; null is returned only
        // if throwException returns.
        if (parent == null) {
            EmptyIteratorThrower.throwException("parent");
            return null;
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
        // parent, so the views become parent's descendants and bind has to search from parent.
        inflater.inflate(R.layout.widget_post_pet_card, parent);
        return bind(parent);
    }

    public static WidgetPostPetCardBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so a break leaves the first missing id; e.g. if pet2 is
        // absent, cardContainer through pet1 are found and id ends as R.id.pet2.
        missingId: {
            id = R.id.cardContainer;
            LinearLayout cardContainer = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.ivRealName;
            ImageView ivRealName = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivRealName == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView ivTag = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.nickNameSexWidget;
            PetNiceNameSexWidget nickNameSexWidget = (PetNiceNameSexWidget) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (nickNameSexWidget == null) {
                break missingId;
            }

            // pet1, pet2 and pet3 are looked up separately and all three are required; a layout
            // with fewer chips fails bind.
            id = R.id.pet1;
            OutlineTextChip pet1 = (OutlineTextChip) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (pet1 == null) {
                break missingId;
            }

            id = R.id.pet2;
            OutlineTextChip pet2 = (OutlineTextChip) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (pet2 == null) {
                break missingId;
            }

            id = R.id.pet3;
            OutlineTextChip pet3 = (OutlineTextChip) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (pet3 == null) {
                break missingId;
            }

            id = R.id.pet_layout;
            LinearLayout petLayout = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (petLayout == null) {
                break missingId;
            }

            // Looks for a descendant with id root inside rootView; after inflate, rootView is the
            // caller's parent, not this view.
            id = R.id.root;
            ConstraintLayout root = (ConstraintLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (root == null) {
                break missingId;
            }

            id = R.id.tv_tag01;
            TextView tvTag01 = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvTag01 == null) {
                break missingId;
            }

            id = R.id.tv_tag02;
            TextView tvTag02 = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvTag02 == null) {
                break missingId;
            }

            // rootView is stored uncast, so unlike the other bindings any view type is accepted as
            // the root.
            return new WidgetPostPetCardBinding(rootView, cardContainer, ivRealName, ivTag,
                    nickNameSexWidget, pet1, pet2, pet3, petLayout, root, tvTag01, tvTag02);
        }
        // The message carries the full name, such as <package>:id/pet_layout, from
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
