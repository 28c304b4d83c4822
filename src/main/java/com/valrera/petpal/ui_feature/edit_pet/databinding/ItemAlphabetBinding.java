/*
 * Wraps the item_alphabet layout, whose root is itself a TextView, so the binding needs no child
 * lookup. inflate creates the view and passes it to bind, which checks it for null and casts it.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.edit_pet.R$layout;

import unnamed.EmptyIteratorThrower;

public final class ItemAlphabetBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewAlphabet;

  private ItemAlphabetBinding(@NonNull TextView rootView, @NonNull TextView textViewAlphabet) {
    this.rootView = rootView;
    this.textViewAlphabet = textViewAlphabet;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.item_alphabet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlphabetBinding bind(@NonNull View rootView) {
    // This null check takes the place of the id lookups other bindings do. On null, the text
    // rootView is passed to EmptyIteratorThrower.throwError, and null is returned if that call
    // returns.
    if (rootView == null) {
      EmptyIteratorThrower.throwError("rootView");
      return null;
    }
    // textViewAlphabet and rootView end up as the same object. A root that is not a TextView
    // throws a ClassCastException here.
    TextView textViewAlphabet = (TextView) rootView;

    return new ItemAlphabetBinding((TextView) rootView, textViewAlphabet);
  }
}
