/*
 * Binds the fragment_pet_ai_enter_message2 layout to typed fields. These cover a login button and
 * a not-logged-in layout, a FrameLayout for a child fragment, a page title, a message text, a
 * top-right button and a bottom FrameLayout. inflate always hands the inflated root to bind. bind
 * looks up seven children by id and fails with that view's resource name at the first missing one.
 * The root LinearLayout is also exposed as layoutm2.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.btn.HorizontalIconTextButton;
import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentPetAiEnterMessage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds the root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutm2;

  @NonNull
  public final TextView message;

  @NonNull
  public final HorizontalIconTextButton rightTopBtn;

  @NonNull
  public final FrameLayout systemBottom;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final LinearLayout unloginLayout;

  /**
   * Private, so bind is the only path that creates an instance, and it fills every field only
   * after checking it.
   */
  private FragmentPetAiEnterMessage2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogin, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout layoutm2, @NonNull TextView message,
      @NonNull HorizontalIconTextButton rightTopBtn, @NonNull FrameLayout systemBottom,
      @NonNull TextView tvPageTitle, @NonNull LinearLayout unloginLayout) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.fragmentContainer = fragmentContainer;
    this.layoutm2 = layoutm2;
    this.message = message;
    this.rightTopBtn = rightTopBtn;
    this.systemBottom = systemBottom;
    this.tvPageTitle = tvPageTitle;
    this.unloginLayout = unloginLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetAiEnterMessage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetAiEnterMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pet_ai_enter_message2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetAiEnterMessage2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      // No lookup is needed because the root carries the layoutm2 id. The cast comes between the
      // fragment_container and message checks, and it requires a LinearLayout root.
      LinearLayout layoutm2 = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (message == null) {
        break missingId;
      }

      id = R.id.right_top_btn;
      HorizontalIconTextButton rightTopBtn = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rightTopBtn == null) {
        break missingId;
      }

      id = R.id.system_bottom;
      FrameLayout systemBottom = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (systemBottom == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.unlogin_layout;
      LinearLayout unloginLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (unloginLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. rootView and layoutm2 refer to the same
      // view.
      return new FragmentPetAiEnterMessage2Binding((LinearLayout) rootView, btnLogin,
          fragmentContainer, layoutm2, message, rightTopBtn, systemBottom, tvPageTitle,
          unloginLayout);
    }
    // For example, if right_top_btn is missing, the first three lookups pass, id is
    // R.id.right_top_btn, and its resource name is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
