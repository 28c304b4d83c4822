/*
 * Maps each view name of the vocalization feature to one int id, in the form Android resource
 * lookups take. The class holds only static fields and a private constructor, with no logic.
 */
package com.valrera.petpal.ui_feature.vocalization;

/**
 * The fields are not final, so javac does not inline them into callers: every reader gets the
 * field's current value at run time, a write to any field changes what every later reader sees,
 * and none of these values can be used as a case label in a switch.
 */
public final class R$id {
    /**
     * Values rise strictly down the list, from 2131361927 here to 2131364639 at waveBar, so no two
     * names in this class share a value; keep that when adding an entry, since a lookup by a
     * shared value could not tell the two names apart.
     */
    public static int audioAnimation = 2131361927;
    public static int bottom_view = 2131361997;
    public static int btn_back = 2131362055;
    public static int btn_record_finish = 2131362089;
    public static int btn_sounds_back_view_all = 2131362103;
    public static int btn_submit_feedback = 2131362109;
    /**
     * Neighbouring names often get consecutive values, as et_feedback and et_feedback_other do
     * with 2131362420 and 2131362421, but gaps such as the one before et_feedback show that
     * callers cannot count on that spacing.
     */
    public static int et_feedback = 2131362420;
    public static int et_feedback_other = 2131362421;
    public static int fl_talk_mic_entry = 2131362488;
    public static int fl_translate_mic_entry = 2131362489;
    public static int flexboxLayout = 2131362492;
    public static int initLayout = 2131362619;
    public static int iv_audio_photo = 2131362688;
    public static int iv_back = 2131362691;
    public static int iv_close = 2131362715;
    public static int iv_dislike = 2131362725;
    public static int iv_error = 2131362736;
    public static int iv_grid_list_sub_title_icon = 2131362761;
    public static int iv_inducement_list_sub_icon = 2131362783;
    public static int iv_like = 2131362790;
    public static int iv_list_sub_icon = 2131362794;
    public static int iv_mic_ball_gif = 2131362806;
    public static int iv_mic_icon = 2131362807;
    public static int iv_nurse_to_agent = 2131362812;
    public static int iv_pet_avatar = 2131362819;
    public static int iv_sounds_play = 2131362855;
    public static int iv_sounds_tab_cat = 2131362856;
    public static int iv_sounds_tab_dog = 2131362857;
    public static int iv_sounds_view_all = 2131362858;
    public static int iv_status_icon = 2131362859;
    public static int iv_talk_camera = 2131362872;
    public static int iv_talk_exchange = 2131362873;
    public static int iv_talk_gallery = 2131362874;
    public static int iv_talk_mic_entry_gif = 2131362875;
    public static int iv_translate_camera = 2131362879;
    public static int iv_translate_gallery = 2131362880;
    public static int iv_translate_mic_ball_gif = 2131362881;
    public static int iv_translate_mic_icon = 2131362882;
    public static int iv_user_avatar = 2131362887;
    public static int iv_video_analyze_camera = 2131362890;
    public static int iv_video_analyze_expand_toggle = 2131362891;
    public static int iv_video_analyze_gallery = 2131362892;
    public static int iv_video_analyze_info = 2131362893;
    public static int iv_video_analyze_loading = 2131362894;
    public static int iv_video_analyze_result_title_icon = 2131362895;
    public static int iv_video_thumb = 2131362898;
    public static int ll_feedback_not = 2131363025;
    public static int ll_feedback_yes = 2131363026;
    public static int ll_main = 2131363073;
    public static int ll_pet_audio = 2131363108;
    public static int ll_pet_bubble = 2131363109;
    public static int ll_recommend_voice = 2131363120;
    public static int ll_recommend_voice_content = 2131363121;
    public static int ll_result_inducement_container = 2131363131;
    public static int ll_result_monologue_bubble_video = 2131363132;
    public static int ll_status_row = 2131363157;
    public static int ll_tab_container_video_analyze_nurse_result = 2131363160;
    public static int ll_tab_container_video_analyze_result = 2131363161;
    public static int ll_title = 2131363164;
    public static int ll_user_audio = 2131363181;
    public static int ll_user_bubble = 2131363182;
    public static int ll_video_analyze_result_expandable = 2131363183;
    public static int ll_video_analyze_result_feedback = 2131363184;
    public static int ll_video_analyze_result_list = 2131363185;
    public static int ll_video_analyze_result_share = 2131363186;
    public static int ll_video_analyze_result_title = 2131363187;
    public static int ll_video_analyze_result_toggle = 2131363188;
    public static int ll_vocalization_sounds = 2131363192;
    public static int ll_vocalization_video_analyze = 2131363193;
    public static int ll_vocalization_video_empty = 2131363194;
    /**
     * Names such as mic935, textHint933, title479 and warn478 carry their numeric suffixes as part
     * of the field name and must be referenced exactly as written.
     */
    public static int mic935 = 2131363261;
    public static int originalAudioUrlButton = 2131363371;
    public static int rv_feedback_list = 2131363568;
    public static int rv_interaction_suggestion_list = 2131363573;
    public static int rv_nurse_suggestion_list = 2131363582;
    public static int rv_result_inducement_list = 2131363591;
    public static int rv_result_monologue_other = 2131363592;
    public static int rv_video_analyze_result_grid_list = 2131363599;
    public static int rv_video_analyze_result_list = 2131363600;
    public static int rv_vocalization_sounds_cat = 2131363601;
    public static int rv_vocalization_sounds_dog = 2131363602;
    public static int rv_vocalization_video = 2131363603;
    public static int siv_video_photo = 2131363674;
    public static int siv_video_photo_monologue = 2131363675;
    public static int sounds_wave = 2131363691;
    public static int switch_mode = 2131363762;
    public static int talkLayout = 2131363797;
    public static int talkList = 2131363798;
    public static int textAudio = 2131363801;
    public static int textAudioContainer = 2131363802;
    public static int textAudioLottie = 2131363803;
    public static int textHint933 = 2131363806;
    public static int textInputLayout = 2131363807;
    public static int title479 = 2131363847;
    public static int tv_audio_text = 2131364052;
    public static int tv_cause_title = 2131364085;
    public static int tv_error_message = 2131364159;
    public static int tv_feedback_title = 2131364166;
    public static int tv_grid_list_sub_content = 2131364200;
    public static int tv_grid_list_sub_title = 2131364201;
    public static int tv_inducement_list_sub_content = 2131364249;
    public static int tv_inducement_list_sub_title = 2131364250;
    public static int tv_interaction_suggestion_content = 2131364256;
    public static int tv_interaction_suggestion_title = 2131364257;
    public static int tv_list_sub_content = 2131364274;
    public static int tv_monologue_list_sub_content = 2131364296;
    public static int tv_monologue_list_sub_tag = 2131364297;
    public static int tv_monologue_list_sub_title = 2131364298;
    public static int tv_pet_duration = 2131364357;
    public static int tv_pet_translate_text = 2131364361;
    public static int tv_recommend_voice_content = 2131364381;
    public static int tv_recommend_voice_desc = 2131364382;
    public static int tv_recommend_voice_tips = 2131364383;
    public static int tv_record_countdown = 2131364384;
    public static int tv_result_conclusion = 2131364396;
    public static int tv_result_inducement_subtitle = 2131364397;
    public static int tv_result_inducement_title = 2131364398;
    public static int tv_result_monologue_content = 2131364399;
    public static int tv_result_monologue_os = 2131364400;
    public static int tv_result_monologue_tag = 2131364401;
    public static int tv_result_monologue_title = 2131364402;
    public static int tv_result_nurse_title = 2131364403;
    public static int tv_result_summarize = 2131364404;
    public static int tv_sounds_content = 2131364436;
    public static int tv_sounds_times = 2131364437;
    public static int tv_status_message = 2131364448;
    public static int tv_tab_audio = 2131364464;
    public static int tv_tab_translate = 2131364467;
    public static int tv_tab_video = 2131364468;
    public static int tv_title = 2131364478;
    public static int tv_translate_record_hint = 2131364483;
    public static int tv_translate_subtitle = 2131364484;
    public static int tv_user_duration = 2131364499;
    public static int tv_user_translate_text = 2131364505;
    public static int tv_video_analyze_loading_text = 2131364507;
    /**
     * The three stage ids are consecutive, from 2131364508 to 2131364510, but nothing in this
     * class promises that; refer to each by its own field rather than by adding to another stage's
     * value.
     */
    public static int tv_video_analyze_stage_1 = 2131364508;
    public static int tv_video_analyze_stage_2 = 2131364509;
    public static int tv_video_analyze_stage_3 = 2131364510;
    public static int urlAudio = 2131364535;
    public static int urlAudioBtn = 2131364536;
    public static int v_status_loading_bars = 2131364556;
    /**
     * view_pager and the two video-analyze view pager ids are separate values, 2131364599 to
     * 2131364601, so each names a distinct view even though the names share a prefix.
     */
    public static int view_pager = 2131364599;
    public static int view_pager_video_analyze_result = 2131364600;
    public static int view_pager_video_analyze_result_nurse = 2131364601;
    public static int vocalization_base_top = 2131364626;
    public static int vocalization_top = 2131364627;
    public static int voice_icon_recommend_voice = 2131364630;
    public static int warn478 = 2131364638;
    public static int waveBar = 2131364639;

    /**
     * Private and inside a final class, so no instance or subclass can be created outside this
     * class; the fields are reached only statically.
     */
    private R$id() {
    }
}
