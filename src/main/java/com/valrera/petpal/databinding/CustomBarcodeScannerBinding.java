/*
 * Binds the barcode scanner layout's surface, status text and viewfinder to typed fields. Unlike a
 * separately created root, inflation here always adds the layout into a caller-given parent. That
 * parent itself becomes the binding's root, so bind searches the parent for the three children.
 */
package com.valrera.petpal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.R;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class CustomBarcodeScannerBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts any root without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final TextView zxingStatusView;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  private CustomBarcodeScannerBinding(@NonNull View rootView,
      @NonNull BarcodeView zxingBarcodeSurface, @NonNull TextView zxingStatusView,
      @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingStatusView = zxingStatusView;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Despite the NonNull annotation, a null parent is checked at run time and reported with the
    // text "parent" before any inflation happens.
    if (parent == null) {
      EmptyIteratorThrower.throwNullPointer("parent");
      return null;
    }
    // The two-argument inflate attaches the inflated views to parent, which is why parent, not a
    // separately returned view, is what gets bound.
    inflater.inflate(R.layout.custom_barcode_scanner, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomBarcodeScannerBinding bind(@NonNull View rootView) {
    int id;
    // The first of the three ids found missing is the one named in the error, since id is updated
    // before each lookup.
    missingId: {
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = (BarcodeView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_status_view;
      TextView zxingStatusView = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (zxingStatusView == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      ViewfinderView zxingViewfinderView = (ViewfinderView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new CustomBarcodeScannerBinding(rootView, zxingBarcodeSurface, zxingStatusView,
          zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
