/*
 * Holds typed references to the views of the widget_pet_switch layout, so callers can reach them
 * without repeated lookups. inflate builds the view tree and passes it to bind. bind looks up each
 * of the eight required children by id in a fixed order and builds the binding only when every one
 * is found. The instance keeps only final references, set once in the private constructor, so
 * every binding comes from bind or inflate.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.avatar.PetAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.image.PetSexImage;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetPetSwitchBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; getRoot returns it with that narrowed type, so
     * callers need no cast of their own.
     */
    private final LinearLayout rootView;

    public final ImageView ivAddIcon;

    public final ImageView ivArrow;

    public final PetSexImage ivPetSex;

    public final LinearLayout llCurrentPet;

    public final LinearLayout llNonePet;

    public final PetAvatarImage sivPetAvatar;

    public final TextView tvAddPet;

    public final TextView tvPetName;

    /**
     * Private so that bind, after checking every lookup, is the only way to create an instance.
     */
    private WidgetPetSwitchBinding(LinearLayout rootView, ImageView ivAddIcon,
            ImageView ivArrow, PetSexImage ivPetSex,
            LinearLayout llCurrentPet, LinearLayout llNonePet,
            PetAvatarImage sivPetAvatar, TextView tvAddPet,
            TextView tvPetName) {
        this.rootView = rootView;
        this.ivAddIcon = ivAddIcon;
        this.ivArrow = ivArrow;
        this.ivPetSex = ivPetSex;
        this.llCurrentPet = llCurrentPet;
        this.llNonePet = llNonePet;
        this.sivPetAvatar = sivPetAvatar;
        this.tvAddPet = tvAddPet;
        this.tvPetName = tvPetName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller has to add getRoot() to a hierarchy itself.
     */
    public static WidgetPetSwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetPetSwitchBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from parent without
        // attaching; attaching happens below, and only when attachToParent is true, in which case
        // parent must be non-null.
        View root = inflater.inflate(R.layout.widget_pet_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetPetSwitchBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores its id before searching, so after a break id still names the view that
        // was not found; e.g. if iv_arrow is absent, id holds R.id.iv_arrow and the later lookups
        // never run.
        missingId: {
            id = R.id.iv_add_icon;
            ImageView ivAddIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivAddIcon == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_pet_sex;
            // The lookup does not check the type, so a view with this id that is not a PetSexImage
            // fails here with ClassCastException, not with a missing-view report.
            PetSexImage ivPetSex = (PetSexImage) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivPetSex == null) {
                break missingId;
            }

            id = R.id.ll_current_pet;
            LinearLayout llCurrentPet = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (llCurrentPet == null) {
                break missingId;
            }

            id = R.id.ll_none_pet;
            LinearLayout llNonePet = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (llNonePet == null) {
                break missingId;
            }

            id = R.id.siv_pet_avatar;
            PetAvatarImage sivPetAvatar = (PetAvatarImage) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (sivPetAvatar == null) {
                break missingId;
            }

            id = R.id.tv_add_pet;
            TextView tvAddPet = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvAddPet == null) {
                break missingId;
            }

            id = R.id.tv_pet_name;
            TextView tvPetName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvPetName == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null; the root must also really be
            // a LinearLayout, or this cast throws.
            return new WidgetPetSwitchBinding((LinearLayout) rootView, ivAddIcon, ivArrow, ivPetSex,
                    llCurrentPet, llNonePet, sivPetAvatar, tvAddPet, tvPetName);
        }
        // getResourceName gives the full package:type/entry form, so the message reads like
        // "Missing required view with ID: <package>:id/iv_arrow".
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
        // Only reached if throwException returns without throwing.
        return null;
    }
}
