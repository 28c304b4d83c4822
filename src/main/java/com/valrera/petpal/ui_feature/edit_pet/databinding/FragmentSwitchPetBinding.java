/*
 * Binds the views of the fragment_switch_pet layout to typed fields. inflate builds the view tree
 * and hands its root to bind. bind looks up the add button, pet list and toolbar by id and stores
 * them, with the root, in a new instance. The constructor is private, so instances come only from
 * these static methods and hold views found in one pass. A missing child sends bind to its error
 * path instead of producing a partial binding.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.edit_pet.R$id;
import com.valrera.petpal.ui_feature.edit_pet.R$layout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentSwitchPetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddPet;

  @NonNull
  public final RecyclerView rvPetList;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSwitchPetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddPet, @NonNull RecyclerView rvPetList,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnAddPet = btnAddPet;
    this.rvPetList = rvPetList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent here only supplies
    // layout params and the add happens below. With attachToParent true, the parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R$layout.fragment_switch_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchPetBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported.
    int id;
    // id holds the last id tried, so after a break it names the first view not found. For example,
    // if btn_add_pet is found but rv_pet_list is not, the message carries the name of rv_pet_list
    // and the toolbar is never searched.
    missingId: {
      id = R$id.btn_add_pet;
      MaterialButton btnAddPet = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnAddPet == null) {
        break missingId;
      }

      id = R$id.rv_pet_list;
      RecyclerView rvPetList = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvPetList == null) {
        break missingId;
      }

      id = R$id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentSwitchPetBinding((LinearLayout) rootView, btnAddPet, rvPetList, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
