/*
 * Binds the widget_from_add_photo layout, whose root is itself a PhotoEditorView. bind casts the
 * inflated root once and stores it as both rootView and photoEditor, so the two fields always hold
 * the same object.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.valrera.petpal.ui_feature.business_widget.widget.PhotoEditorView;

import unnamed.EmptyIteratorThrower;

public final class WidgetFromAddPhotoBinding implements ViewBinding {
  @NonNull
  private final PhotoEditorView rootView;

  /**
   * This is the same object that getRoot returns, not a child view.
   */
  @NonNull
  public final PhotoEditorView photoEditor;

  private WidgetFromAddPhotoBinding(@NonNull PhotoEditorView rootView,
      @NonNull PhotoEditorView photoEditor) {
    this.rootView = rootView;
    this.photoEditor = photoEditor;
  }

  @Override
  @NonNull
  public PhotoEditorView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFromAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFromAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_from_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFromAddPhotoBinding bind(@NonNull View rootView) {
    // A null rootView goes to EmptyIteratorThrower.throwNullPointer with the parameter name,
    // before the cast.
    if (rootView == null) {
      EmptyIteratorThrower.throwNullPointer("rootView");
      return null;
    }

    // The layout root must be a PhotoEditorView, otherwise a ClassCastException is thrown.
    PhotoEditorView photoEditor = (PhotoEditorView) rootView;

    // Passing the one view twice makes photoEditor and getRoot() refer to the same
    // PhotoEditorView.
    return new WidgetFromAddPhotoBinding(photoEditor, photoEditor);
  }
}
