/*
 * Binds the widget_chat_panel layout: a LinearLayout root holding four LinearLayout containers and
 * four ImageViews, named in pairs as album, camera, file and voice. inflate creates the tree and
 * calls bind. bind fetches all eight children by id in declaration order and stops at the first
 * absent one, reporting its resource name. The resulting object only stores references for callers
 * to use.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetChatPanelBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The btn fields are typed LinearLayout, so the layout must declare these ids on LinearLayout
   * views or the cast in bind fails.
   */
  public final LinearLayout btnAlbum;

  public final LinearLayout btnCamera;

  public final LinearLayout btnFile;

  public final LinearLayout btnVoice;

  /**
   * Icon views held apart from their btn containers; bind looks them up only after all four
   * containers are found.
   */
  public final ImageView ivAlbum;

  public final ImageView ivCamera;

  public final ImageView ivFile;

  public final ImageView ivVoice;

  private WidgetChatPanelBinding(LinearLayout rootView, LinearLayout btnAlbum,
      LinearLayout btnCamera, LinearLayout btnFile, LinearLayout btnVoice,
      ImageView ivAlbum, ImageView ivCamera, ImageView ivFile,
      ImageView ivVoice) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCamera = btnCamera;
    this.btnFile = btnFile;
    this.btnVoice = btnVoice;
    this.ivAlbum = ivAlbum;
    this.ivCamera = ivCamera;
    this.ivFile = ivFile;
    this.ivVoice = ivVoice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static WidgetChatPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetChatPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflated root, not the parent, is returned;
    // attaching is done on the next lines.
    View root = inflater.inflate(R.layout.widget_chat_panel, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetChatPanelBinding bind(View rootView) {
    // Holds the id of the current lookup, so the error path can name whichever view was missing.
    int id;
    // A break from any check jumps past the return to the error path; if no check breaks, the
    // method returns from inside the block.
    missingId: {
      id = R.id.btn_album;
      LinearLayout btnAlbum = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      LinearLayout btnCamera = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_file;
      LinearLayout btnFile = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      LinearLayout btnVoice = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivVoice == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only here, after all eight lookups have
      // succeeded.
      return new WidgetChatPanelBinding((LinearLayout) rootView, btnAlbum, btnCamera, btnFile,
          btnVoice, ivAlbum, ivCamera, ivFile, ivVoice);
    }
    // For example, if only iv_voice is absent, id is R.id.iv_voice and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    // Reached only if throwException returns normally, in which case null is returned.
    return null;
  }
}
