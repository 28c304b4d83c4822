/*
 * Holds typed references to the views of the widget_number_picker layout: a NumberPickerView and
 * five TextViews under a LinearLayout root. The inflate overloads create the layout and pass its
 * root to bind, and callers that already hold a root call bind directly. bind looks up each child
 * by id in a fixed order and builds the object only when all six are found, so every field of an
 * instance holds a non-null view.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;
import com.valrera.petpal.ui_feature.business_widget.widget.NumberPickerView;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetNumberPickerBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final NumberPickerView numberPicker;
   public final TextView tvCancel;
   public final TextView tvConfirm;
   public final TextView tvTitle;
   public final TextView tvUnit;
   public final TextView tvValue;

   /**
    * Private, so bind is the only caller and every argument reaching this constructor has already
    * passed its null check.
    */
   private WidgetNumberPickerBinding(LinearLayout rootView, NumberPickerView numberPicker, TextView tvCancel, TextView tvConfirm, TextView tvTitle, TextView tvUnit, TextView tvValue) {
      this.rootView = rootView;
      this.numberPicker = numberPicker;
      this.tvCancel = tvCancel;
      this.tvConfirm = tvConfirm;
      this.tvTitle = tvTitle;
      this.tvUnit = tvUnit;
      this.tvValue = tvValue;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * With no parent, the layout_ attributes on the XML root are not applied, so whoever later adds
    * getRoot() to a hierarchy must supply layout params.
    */
   public static WidgetNumberPickerBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Passes false to the inflater even when attachToParent is true and then adds the view itself.
    * The root still gets layout params generated by parent, and bind receives the inflated root
    * rather than the parent. When attachToParent is true, parent must be non-null or addView
    * throws a NullPointerException.
    */
   public static WidgetNumberPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R$layout.widget_number_picker, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Checks number_picker, tv_cancel, tv_confirm, tv_title, tv_unit and tv_value in that order, so
    * if several are absent only the first is named. Each miss calls
    * ExceptionThrower.throwException with the id's resource name, and the following return null
    * runs only if that call comes back.
    */
   public static WidgetNumberPickerBinding bind(View rootView) {
      int id = R$id.number_picker;
      NumberPickerView numberPicker = (NumberPickerView)MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (numberPicker == null) {
         ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
         return null;
      } else {
         id = R$id.tv_cancel;
         TextView tvCancel = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
         if (tvCancel == null) {
            ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            return null;
         } else {
            id = R$id.tv_confirm;
            TextView tvConfirm = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvConfirm == null) {
               ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
               return null;
            } else {
               id = R$id.tv_title;
               TextView tvTitle = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
               if (tvTitle == null) {
                  ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                  return null;
               } else {
                  id = R$id.tv_unit;
                  TextView tvUnit = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
                  if (tvUnit == null) {
                     ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                     return null;
                  } else {
                     id = R$id.tv_value;
                     TextView tvValue = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
                     if (tvValue == null) {
                        ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                        return null;
                     } else {
                        // The cast requires the root to be a LinearLayout, so any other root type
                        // fails here with a ClassCastException even after all six children were
                        // found.
                        return new WidgetNumberPickerBinding((LinearLayout)rootView, numberPicker, tvCancel, tvConfirm, tvTitle, tvUnit, tvValue);
                     }
                  }
               }
            }
         }
      }
   }
}
