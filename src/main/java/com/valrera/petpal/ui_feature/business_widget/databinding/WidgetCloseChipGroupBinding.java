/*
 * Binds the widget_close_chip_group layout: a ConstraintLayout root holding a FlexboxLayout, three
 * TextViews, a plain View, a CloseChip, a LinearLayout and an ImageView. inflate builds the tree
 * and passes it to bind. bind fetches the eight children by id in declaration order, jumps to a
 * single error path at the first absent id, and casts the root only after all of them are found.
 * The object sets no text, visibility or listeners; it only keeps references for callers.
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
import com.valrera.petpal.ui_feature.business_widget.chip.CloseChip;
import com.google.android.flexbox.FlexboxLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetCloseChipGroupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * FlexboxLayout from the Google flexbox library; the view under chipContainer must be of that
   * type or the cast in bind fails.
   */
  public final FlexboxLayout chipContainer;

  public final TextView deleteAllButton;

  /**
   * Typed as plain View, so any view class under the divider id satisfies bind.
   */
  public final View divider;

  public final TextView doneButton;

  /**
   * A CloseChip declared in the layout itself, required like every other child.
   */
  public final CloseChip sampleChip;

  public final LinearLayout titleContainer;

  public final TextView titleText;

  public final ImageView trashIcon;

  private WidgetCloseChipGroupBinding(ConstraintLayout rootView,
      FlexboxLayout chipContainer, TextView deleteAllButton,
      View divider, TextView doneButton, CloseChip sampleChip,
      LinearLayout titleContainer, TextView titleText,
      ImageView trashIcon) {
    this.rootView = rootView;
    this.chipContainer = chipContainer;
    this.deleteAllButton = deleteAllButton;
    this.divider = divider;
    this.doneButton = doneButton;
    this.sampleChip = sampleChip;
    this.titleContainer = titleContainer;
    this.titleText = titleText;
    this.trashIcon = trashIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static WidgetCloseChipGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetCloseChipGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that bind receives the layout root; the parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.widget_close_chip_group, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetCloseChipGroupBinding bind(View rootView) {
    // Keeps the id of the lookup in progress, so a break leaves it naming the missing view.
    int id;
    // Each null check breaks out of this labelled block to the error path; the constructor call at
    // its end runs only when all eight lookups succeed.
    missingId: {
      id = R.id.chipContainer;
      FlexboxLayout chipContainer = (FlexboxLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipContainer == null) {
        break missingId;
      }

      id = R.id.deleteAllButton;
      TextView deleteAllButton = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (deleteAllButton == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is applied, so only a missing view can fail this lookup, never a wrong type.
      View divider = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doneButton;
      TextView doneButton = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.sampleChip;
      // CloseChip is a project view class; a view of another class under sampleChip fails this
      // cast with ClassCastException.
      CloseChip sampleChip = (CloseChip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (sampleChip == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.trashIcon;
      ImageView trashIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (trashIcon == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a wrong root type is found only once all
      // children exist.
      return new WidgetCloseChipGroupBinding((ConstraintLayout) rootView, chipContainer,
          deleteAllButton, divider, doneButton, sampleChip, titleContainer, titleText, trashIcon);
    }
    // For example, if trashIcon is the first absent view, id is R.id.trashIcon and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    // Reached only if throwException returns normally, in which case the caller receives null.
    return null;
  }
}
