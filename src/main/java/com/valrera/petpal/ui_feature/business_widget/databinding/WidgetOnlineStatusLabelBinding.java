/*
 * Binds the widget_online_status_label layout, a FrameLayout root holding one TextView, with the
 * same inflate-then-bind path as the other bindings in this package.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetOnlineStatusLabelBinding implements ViewBinding {
   private final FrameLayout rootView;
   public final TextView tvStatusLabel;

   private WidgetOnlineStatusLabelBinding(FrameLayout rootView, TextView tvStatusLabel) {
      this.rootView = rootView;
      this.tvStatusLabel = tvStatusLabel;
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }

   public static WidgetOnlineStatusLabelBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * attachToParent true with a null parent throws a NullPointerException at addView, and the
    * inflater is told not to attach so that bind gets the inflated root.
    */
   public static WidgetOnlineStatusLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R$layout.widget_online_status_label, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static WidgetOnlineStatusLabelBinding bind(View rootView) {
      // The only lookup. If tv_status_label is absent, the message carries its resource name, for
      // example the full package-qualified id, and null is returned if throwException returns.
      int id = R$id.tv_status_label;
      TextView tvStatusLabel = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvStatusLabel == null) {
         ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
         return null;
      } else {
         // A root that is not a FrameLayout fails this cast with a ClassCastException.
         return new WidgetOnlineStatusLabelBinding((FrameLayout)rootView, tvStatusLabel);
      }
   }
}
