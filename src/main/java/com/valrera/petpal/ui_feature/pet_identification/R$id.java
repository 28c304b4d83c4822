/*
 * Holds the integer view IDs that the binding classes pass to MediaAuditUtilsKt.findViewInChildren
 * when bind looks up child views. When a lookup fails, bind turns the same value back into a
 * resource name through getResourceName. The fields are plain static ints read at each lookup, and
 * one ID may name views in several layouts.
 */
package com.valrera.petpal.ui_feature.pet_identification;

public final class R$id {
  public static int btn_retry = 2131364874;

  public static int iv_back = 2131362691;

  public static int ll_gene = 2131364875;

  public static int btn_shooting = 2131364876;

  public static int bottom = 2131361981;

  public static int btn_retry_track27 = 2131362093;

  public static int btn_shooting_track26 = 2131362100;

  public static int btn_start_analyze = 2131362104;

  public static int edit_medical_history = 2131362379;

  public static int iv_content = 2131362718;

  public static int iv_guide_photo = 2131362772;

  public static int iv_pet_sex = 2131362821;

  public static int iv_upload_photo = 2131362885;

  public static int ll_analyze_loading = 2131362985;

  public static int ll_analyze_result = 2131362986;

  public static int ll_bottom = 2131362996;

  public static int ll_current_pet = 2131363015;

  public static int ll_gene_track25 = 2131363039;

  public static int ll_life_stage = 2131363070;

  /**
   * Looked up by three bindings (life stage, shooting guide and other info), each of which expects
   * a LinearLayout under this ID.
   */
  public static int ll_main = 2131363073;

  public static int ll_none_pet = 2131363088;

  public static int ll_teeth = 2131363162;

  public static int ll_title = 2131363164;

  public static int number_picker = 2131363342;

  public static int pet_switch_widget = 2131363415;

  /**
   * Looked up by the analyze and shooting guide bindings, both of which cast the result to
   * FrameLayout.
   */
  public static int photo_container = 2131363422;

  public static int recycler_view = 2131363493;

  public static int relativeLayout = 2131363497;

  public static int scaler = 2131363612;

  public static int scroll_view = 2131363621;

  public static int siv_pet_avatar = 2131363667;

  public static int siv_upload_iamge = 2131363670;

  public static int top = 2131363874;

  /**
   * Cast to MaterialToolbar by the analyze, shooting guide and other info bindings.
   */
  public static int topbar = 2131363887;

  public static int tv_analyze_loading = 2131364033;

  public static int tv_analyze_loading_desc = 2131364034;

  public static int tv_analyze_loading_title = 2131364035;

  public static int tv_analyze_result_desc = 2131364036;

  public static int tv_analyze_result_title = 2131364037;

  public static int tv_back = 2131364057;

  public static int tv_cancel = 2131364076;

  public static int tv_guide_desc = 2131364226;

  public static int tv_life_stage = 2131364271;

  public static int tv_member_check = 2131364282;

  public static int tv_pet_name = 2131364359;

  public static int tv_start_analyze = 2131364443;

  public static int tv_submit = 2131364450;

  /**
   * Private, so the class is never instantiated.
   */
  private R$id() {}
}
