/*
 * Binds the bottom navigation bar's original checkbox and its editor and preview labels inside a
 * caller's container. inflate adds the ps_bottom_nav_bar views into parent and then binds parent,
 * so the container becomes the root. bind requires all three IDs and reports the first one that is
 * absent.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.MediumBoldTextView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * 底部导航栏
 */
@SuppressWarnings("all")
public final class PsBottomNavBarBinding implements ViewBinding {
  /**
   * The container passed to inflate, not a view from the layout itself, so it can be any View
   * type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox cbOriginal;

  @NonNull
  public final MediumBoldTextView psTvEditor;

  @NonNull
  public final MediumBoldTextView psTvPreview;

  private PsBottomNavBarBinding(@NonNull View rootView, @NonNull CheckBox cbOriginal,
      @NonNull MediumBoldTextView psTvEditor, @NonNull MediumBoldTextView psTvPreview) {
    this.rootView = rootView;
    this.cbOriginal = cbOriginal;
    this.psTvEditor = psTvEditor;
    this.psTvPreview = psTvPreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PsBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, since the views need a container to be attached
    // to and bound from.
    if (parent == null) {
      EmptyIteratorThrower.throwError("parent");
      return null;
    }
    inflater.inflate(R.layout.ps_bottom_nav_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static PsBottomNavBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cb_original, ps_tv_editor, ps_tv_preview. The first null result breaks out
    // with id still set to that view's ID.
    missingId: {
      id = R.id.cb_original;
      CheckBox cbOriginal = (CheckBox) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cbOriginal == null) {
        break missingId;
      }

      id = R.id.ps_tv_editor;
      MediumBoldTextView psTvEditor = (MediumBoldTextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (psTvEditor == null) {
        break missingId;
      }

      id = R.id.ps_tv_preview;
      MediumBoldTextView psTvPreview = (MediumBoldTextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (psTvPreview == null) {
        break missingId;
      }

      return new PsBottomNavBarBinding(rootView, cbOriginal, psTvEditor, psTvPreview);
    }
    // Reached only through a break, so id names the missing view, for example ps_tv_preview when
    // the first two were found.
    EmptyIteratorThrower.throwError("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
