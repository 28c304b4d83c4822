/*
 * Binds the fragment_deworming_detail layout, whose LinearLayout root holds an add-record
 * MaterialButton, a RecyclerView, a MaterialToolbar, and four TextViews for days and next date
 * values and titles. inflate builds the tree and sends the root to bind. bind resolves the seven
 * children by id one after another. It returns a binding holding all of them, or reports the first
 * id that did not resolve.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.edit_pet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentDewormingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvNextDate;

  @NonNull
  public final TextView tvNextDateTitle;

  @NonNull
  public final TextView tvNextTitle;

  private FragmentDewormingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddRecord, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDays, @NonNull TextView tvNextDate,
      @NonNull TextView tvNextDateTitle, @NonNull TextView tvNextTitle) {
    this.rootView = rootView;
    this.btnAddRecord = btnAddRecord;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvDays = tvDays;
    this.tvNextDate = tvNextDate;
    this.tvNextDateTitle = tvNextDateTitle;
    this.tvNextTitle = tvNextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDewormingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDewormingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the layout params. Attaching is a separate
    // addView step that runs only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_deworming_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDewormingDetailBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups share one exit. id is updated before each search, so after a break it
    // holds the first view not found; for example, if the button, list, toolbar and tvDays exist
    // but tvNextDate does not, the message names tvNextDate.
    missingId: {
      id = R.id.btnAddRecord;
      MaterialButton btnAddRecord = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvNextDate;
      TextView tvNextDate = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvNextDate == null) {
        break missingId;
      }

      // tvNextDateTitle and tvNextTitle are separate required views; each needs its own id in the
      // layout or bind stops here.
      id = R.id.tvNextDateTitle;
      TextView tvNextDateTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvNextDateTitle == null) {
        break missingId;
      }

      id = R.id.tvNextTitle;
      TextView tvNextTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvNextTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout root must be that class. The constructor
      // receives the views in the same order they were looked up.
      return new FragmentDewormingDetailBinding((LinearLayout) rootView, btnAddRecord, recyclerView,
          toolbar, tvDays, tvNextDate, tvNextDateTitle, tvNextTitle);
    }
    // The message names the missing view by its resource name, taken from the id left by the last
    // lookup that ran.
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
