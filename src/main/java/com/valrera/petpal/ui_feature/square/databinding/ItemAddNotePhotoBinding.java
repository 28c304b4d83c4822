/*
 * Wraps a layout whose root view is itself a PhotoEditorView, exposing it both as getRoot() and as
 * photoEditor. No child lookup is done, so bind only checks the root for null and casts it.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.PhotoEditorView;
import com.valrera.petpal.ui_feature.square.R;

import unnamed.EmptyIteratorThrower;

public final class ItemAddNotePhotoBinding implements ViewBinding {
  @NonNull
  private final PhotoEditorView rootView;

  @NonNull
  public final PhotoEditorView photoEditor;

  private ItemAddNotePhotoBinding(@NonNull PhotoEditorView rootView,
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
  public static ItemAddNotePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNotePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_note_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNotePhotoBinding bind(@NonNull View rootView) {
    // A null root is passed to EmptyIteratorThrower.throwNullPointer with the parameter name; the
    // return after it is reached only if that call returns.
    if (rootView == null) {
      EmptyIteratorThrower.throwNullPointer("rootView");
      return null;
    }

    // A root of any other type throws ClassCastException here.
    PhotoEditorView view = (PhotoEditorView) rootView;

    return new ItemAddNotePhotoBinding((PhotoEditorView) rootView, view);
  }
}
