/*
 * Integer view ids for the home module, used wherever Android expects a view id, such as in
 * findViewById or in view bindings. The fields are static but not final, so the compiler does not
 * inline them as constants and code reads each value at run time. A layout and the code that looks
 * up one of its views must use the same field. The private constructor means the class is only a
 * holder and is never instantiated.
 */
package com.valrera.petpal.ui_feature.home;

public final class R$id {
  /**
   * This first group is spaced one per line; the values themselves carry no meaning beyond being
   * distinct ids.
   */
  public static int ai = 2131364864;

  public static int bullet_screen = 2131364865;

  public static int iv_pet_sex = 2131362821;

  public static int ll_agent_source = 2131364866;

  public static int ll_current_pet = 2131363015;

  public static int ll_none_pet = 2131363088;

  public static int ll_pet_identification = 2131364867;

  public static int ll_pet_inquiry = 2131364868;

  public static int ll_pet_nutrition_plan = 2131364869;

  public static int ll_pet_pet_daily = 2131364870;

  public static int ll_start_agent = 2131364871;

  public static int siv_pet_avatar = 2131363667;

  public static int tv_agent_source = 2131364872;

  public static int tv_pet_name = 2131364359;

  public static int video_view = 2131364873;

    /**
     * Ids in this group follow the layouts' own naming, for example the _0 and _1 pairs for the
     * two festival pages and their icons and points.
     */
    public static int action_close = 2131361870;
    public static int cardRoot = 2131362136;
    public static int cl_home_breed_identification = 2131362248;
    public static int cl_home_inquiry = 2131362249;
    public static int cl_home_more = 2131362250;
    public static int cl_home_pet_encyclopedia = 2131362251;
    public static int cl_mascot = 2131362254;
    public static int cl_start_agent_festival = 2131362257;
    public static int guidelineCenter = 2131362526;
    public static int ivBg = 2131362633;
    public static int ivRightIcon = 2131362658;
    public static int iv_exchange_gift = 2131362738;
    public static int iv_festival_start_bg = 2131362742;
    public static int iv_festival_start_ic_0 = 2131362743;
    public static int iv_festival_start_ic_1 = 2131362744;
    public static int iv_festival_start_point_0 = 2131362745;
    public static int iv_festival_start_point_1 = 2131362746;
    public static int iv_get_energy = 2131362754;
    public static int iv_icon = 2131362773;
    public static int iv_mascot = 2131362800;
    /**
     * Several names end in track plus a number; they are plain view ids like the rest, and the
     * suffix adds no behaviour here.
     */
    public static int ll_agent_source_track1 = 2131362984;
    public static int ll_energy = 2131363024;
    public static int ll_festival_page_0 = 2131363027;
    public static int ll_festival_page_1 = 2131363028;
    public static int ll_festival_start_text_and_icon = 2131363029;
    public static int ll_footer_root = 2131363034;
    public static int ll_header_root = 2131363049;
    public static int ll_home_nutrition = 2131363050;
    public static int ll_home_perception = 2131363051;
    public static int ll_home_photo_identification = 2131363052;
    public static int ll_home_stress = 2131363053;
    public static int ll_home_vocalization = 2131363054;
    public static int ll_main = 2131363073;
    public static int ll_part_ear_track7 = 2131363096;
    public static int ll_part_excrement_track11 = 2131363098;
    public static int ll_part_eye_track8 = 2131363100;
    public static int ll_part_mouth_track6 = 2131363102;
    public static int ll_part_skin_track9 = 2131363104;
    public static int ll_part_vomit_track10 = 2131363106;
    public static int ll_start_agent_track_4 = 2131363156;
    public static int ll_title = 2131363164;
    public static int navigation = 2131363304;
    public static int nestedScrollView = 2131363317;
    /**
     * Id of the refresh container that presumably hosts the header and footer layouts listed in
     * R$layout.
     */
    public static int refreshLayout = 2131363495;
    public static int rv_more = 2131363580;
    public static int system_bottom = 2131363768;
    public static int toolbar = 2131363872;
    public static int top = 2131363874;
    public static int topbar = 2131363887;
    public static int tvHtmlContent = 2131363997;
    public static int tv_desc = 2131364138;
    public static int tv_energy_total = 2131364158;
    public static int tv_festival_start_agent_0 = 2131364168;
    public static int tv_festival_start_agent_1 = 2131364169;
    public static int tv_start_agent = 2131364442;
    public static int tv_title = 2131364478;
    public static int urlIconTextButton = 2131364537;
    
    /**
     * Private so the class cannot be instantiated; all access goes through the static fields.
     */
    private R$id() {
    }
}
