/*
 * Holds typed references to the private talk entry layout: a ConstraintLayout root with a tab
 * layout, a toolbar and a ViewPager2. inflate inflates R.layout.fragment_private_talk_enter and
 * passes the root to bind. bind looks up the three children in the order tabLayout, toolbar,
 * viewPager, and builds the binding only if all three are found. Otherwise it reports the first ID
 * it could not find.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentPrivateTalkEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private. bind is its only caller and passes only views it has checked for null.
   */
  private FragmentPrivateTalkEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateTalkEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateTalkEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater. The addView below attaches instead, and a
    // true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_private_talk_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateTalkEnterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id records the lookup in progress so the code after this block can name the missing view. If
    // toolbar and viewPager are both absent, toolbar is reported, because its check comes first.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all three lookups succeed, so a root of another
      // type gives ClassCastException, not a missing-ID message.
      return new FragmentPrivateTalkEnterBinding((ConstraintLayout) rootView, tabLayout, toolbar,
          viewPager);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message passed to throwException.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
