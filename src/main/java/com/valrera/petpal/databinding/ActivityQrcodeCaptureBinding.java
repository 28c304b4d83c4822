/*
 * Typed view holder for activity_qrcode_capture: a FrameLayout root holding an album TextView, a
 * back ImageView, a top bar LinearLayout and a DecoratedBarcodeView scanner. inflate builds the
 * tree and optionally attaches it, then bind looks up the four children in a fixed order. bind
 * builds the binding only when every child is found; otherwise it reports the first missing id by
 * name.
 */
package com.valrera.petpal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ActivityQrcodeCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAlbum;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout llTopBar;

  /**
   * The binding only holds this scanner view; it does not start or stop scanning.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ActivityQrcodeCaptureBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAlbum,
      @NonNull ImageView btnBack, @NonNull LinearLayout llTopBar,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnBack = btnBack;
    this.llTopBar = llTopBar;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; if attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_qrcode_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeCaptureBinding bind(@NonNull View rootView) {
    // Each step keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The checks run btn_album, btn_back, ll_top_bar, zxing_barcode_scanner, and the later ones
    // are skipped once one is missing.
    missingId: {
      id = R.id.btn_album;
      TextView btnAlbum = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityQrcodeCaptureBinding((FrameLayout) rootView, btnAlbum, btnBack, llTopBar,
          zxingBarcodeScanner);
    }
    // For example, a layout missing both btn_back and ll_top_bar reports only btn_back, since the
    // search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns normally.
    return null;
  }
}
