/*
 * Binds the text message layout, which nests a Msg13LinkPreviewWidget and a Msg13TextContentWidget
 * under a LinearLayout root, into a holder. inflate inflates the layout and hands the root to
 * bind. bind finds the link preview first and then the text content. It returns the holder only
 * when both are found, and otherwise reports the first missing id.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.message.Msg13LinkPreviewWidget;
import com.valrera.petpal.ui_feature.business_widget.message.Msg13TextContentWidget;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMessageTextMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Msg13LinkPreviewWidget widgetLinkPreview;

  @NonNull
  public final Msg13TextContentWidget widgetTextContent;

  private WidgetMessageTextMessageBinding(@NonNull LinearLayout rootView,
      @NonNull Msg13LinkPreviewWidget widgetLinkPreview,
      @NonNull Msg13TextContentWidget widgetTextContent) {
    this.rootView = rootView;
    this.widgetLinkPreview = widgetLinkPreview;
    this.widgetTextContent = widgetTextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMessageTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMessageTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view passed to bind is this layout's root. If attachToParent
    // is true, the view is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.widget_message_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMessageTextMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_link_preview;
      // The cast requires the view under widget_link_preview to be a Msg13LinkPreviewWidget. Any
      // other class throws ClassCastException instead of taking the missing-id path.
      Msg13LinkPreviewWidget widgetLinkPreview = (Msg13LinkPreviewWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (widgetLinkPreview == null) {
        break missingId;
      }

      id = R.id.widget_text_content;
      Msg13TextContentWidget widgetTextContent = (Msg13TextContentWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (widgetTextContent == null) {
        break missingId;
      }

      return new WidgetMessageTextMessageBinding((LinearLayout) rootView, widgetLinkPreview,
          widgetTextContent);
    }
    // Example: a layout that has the link preview but no widget_text_content leaves id at
    // R.id.widget_text_content, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
