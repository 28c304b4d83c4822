/*
 * Holds typed references to the views of the fragment_dev layout: a ConstraintLayout root, a
 * BasicListView and a MaterialToolbar. Both inflate overloads inflate that layout and pass its
 * root to bind. bind is the one place that resolves child views by id and calls the private
 * constructor. A child that cannot be found stops bind before construction, and its id is reported
 * by resource name, so any instance that exists has every field filled.
 */
package com.valrera.petpal.ui_feature.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.valrera.petpal.ui_feature.dev.R$id;
import com.valrera.petpal.ui_feature.dev.R$layout;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentDevBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BasicListView listDev;

  @NonNull
  public final MaterialToolbar llNav;

  @NonNull
  public final ConstraintLayout rootDev;

  /**
   * Private, so instances come only from bind after each lookup has returned a view.
   */
  private FragmentDevBinding(@NonNull ConstraintLayout rootView, @NonNull BasicListView listDev,
      @NonNull MaterialToolbar llNav, @NonNull ConstraintLayout rootDev) {
    this.rootView = rootView;
    this.listDev = listDev;
    this.llNav = llNav;
    this.rootDev = rootDev;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent only for its layout params, with attach false, and then
   * added by hand, so bind receives the layout root rather than the parent; passing attachToParent
   * true with a null parent makes addView throw NullPointerException.
   */
  public static FragmentDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.fragment_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDevBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so a break out of this block leaves the failing
    // id for the message below; for example, if list_dev is found but ll_nav is not, the message
    // names ll_nav.
    missingId: {
      id = R$id.list_dev;
      BasicListView listDev = (BasicListView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (listDev == null) {
        break missingId;
      }

      id = R$id.ll_nav;
      MaterialToolbar llNav = (MaterialToolbar) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llNav == null) {
        break missingId;
      }

      // rootDev is the root itself, not a child lookup, so it needs no null check; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootDev = (ConstraintLayout) rootView;

      return new FragmentDevBinding((ConstraintLayout) rootView, listDev, llNav, rootDev);
    }
    // Reached only through a break; the return null after it runs only if throwException returns.
    String missingId = rootView.getResources().getResourceName(id);
    ExceptionThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
