/*
 * Holds static lookup tables that turn an integer key, mostly an Android view resource id, into an
 * analytics event name, with one table per app area: home, mine tab, pet records, square, square
 * sharing, user follow, messages and groups, agent, pet identification and report records. The
 * static initializer builds every table once, when the class is first initialized, and nothing
 * here changes them afterward. Every table except mineTabEvents comes from EventMapFactory.toMap
 * over Pair2 entries of key and name. Keys mix the core resource R with feature-module R classes,
 * and a few keys are bare int literals. Several keys can share one event name, so an event name
 * does not always identify a single view.
 */
package unnamed;

import com.valrera.petpal.core.resource.R;

import java.util.Collections;
import java.util.Map;

/**
 * Has only static members and is never instantiated here, so it serves as a namespace; the tables
 * are reached through its public static fields.
 */
public abstract class TrackingEventMaps {

    /**
     * Declared as a raw Map, so reads return Object and the caller must cast; the int keys and
     * String names come from the Pair2 entries in the static block.
     */
    public static final Map homeEvents;
    /**
     * Holds a single pair, built with Collections.singletonMap, so it is immutable and any put
     * throws UnsupportedOperationException.
     */
    public static final Map mineTabEvents;
    /**
     * Despite the name, it also carries square filter events and medical record events.
     */
    public static final Map petRecordEvents;
    public static final Map squareEvents;
    /**
     * Mixes share-channel events with the square search filter and search button events.
     */
    public static final Map squareShareEvents;
    /**
     * Keyed only by int literals, not by view ids.
     */
    public static final Map userFollowEvents;
    public static final Map messageGroupEvents;
    /**
     * The largest table, covering agent chat, inquiry, nutrition and medication flows.
     */
    public static final Map agentEvents;
    public static final Map petIdentificationEvents;
    /**
     * Many keys here share one event name; see its entries below.
     */
    public static final Map reportRecordEvents;

    static {
        // Twenty-seven pairs that mix home-module ids with core ids (track3, track600, track12 to
        // track15, track201). ll_home_perception and cl_home_breed_identification both yield
        // click_home_pet_identify_v2, and ll_start_agent_track_4 and cl_start_agent_festival both
        // yield click_home_agent_field_v2, so either id of a pair gives the same event.
        // R.id.track201 gives click_home_nutritional while ll_home_nutrition gives
        // click_home_nutritional_v2, so these are two separate event names.
        homeEvents = EventMapFactory.toMap(
                new Pair2(com.valrera.petpal.ui_feature.home.R.id.ll_agent_source_track1, "click_home_model_data_source_v2"),
                new Pair2(com.valrera.petpal.ui_feature.home.R.id.ll_home_perception, "click_home_pet_identify_v2"),
                new Pair2(R.id.track3, "click_home_daily_record_v2"),
                new Pair2(com.valrera.petpal.ui_feature.home.R.id.ll_start_agent_track_4, "click_home_agent_field_v2"),
                new Pair2(com.valrera.petpal.ui_feature.home.R.id.cl_start_agent_festival, "click_home_agent_field_v2"),
                new Pair2(com.valrera.petpal.ui_feature.home.R.id.ll_home_vocalization, "click_home_voice_recognize_v2"),
                new Pair2(com.valrera.petpal.ui_feature.home.R.id.cl_home_breed_identification, "click_home_pet_identify_v2"),
                new Pair2(com.valrera.petpal.ui_feature.home.R.id.ll_home_nutrition, "click_home_nutritional_v2"),
                new Pair2(com.valrera.petpal.ui_feature.home.R.id.cl_home_pet_encyclopedia, "click_home_pet_wiki_v2"),
                new Pair2(com.valrera.petpal.ui_feature.home.R.id.ll_home_photo_identification, "click_home_photo_inquiry_v2"),
                new Pair2(com.valrera.petpal.ui_feature.home.R.id.cl_home_more, "click_home_more"),
                new Pair2(com.valrera.petpal.ui_feature.home.R.id.iv_exchange_gift, "click_home_exchange_gifts_v2"),
                new Pair2(com.valrera.petpal.ui_feature.home.R.id.iv_get_energy, "click_home_accumulate_energy_v2"),
                new Pair2(R.id.track600, "click_home_daily_sign_in_v2"),
                new Pair2(com.valrera.petpal.ui_feature.home.R.id.ll_energy, "click_home_current_energy_v2"),
                new Pair2(com.valrera.petpal.ui_feature.home.R.id.ll_part_mouth_track6, "click_home_mouth_identify"),
                new Pair2(com.valrera.petpal.ui_feature.home.R.id.ll_part_ear_track7, "click_home_ear_identify"),
                new Pair2(com.valrera.petpal.ui_feature.home.R.id.ll_part_eye_track8, "click_home_eye_identify"),
                new Pair2(com.valrera.petpal.ui_feature.home.R.id.ll_part_skin_track9, "click_home_skin_identify"),
                new Pair2(com.valrera.petpal.ui_feature.home.R.id.ll_part_vomit_track10, "click_home_vomit_identify"),
                new Pair2(com.valrera.petpal.ui_feature.home.R.id.ll_part_excrement_track11, "click_home_excrement_identify"),
                new Pair2(R.id.track12, "click_home_medication_advice_v2"),
                new Pair2(R.id.track13, "click_home_pet_life"),
                new Pair2(R.id.track14, "click_home_behavior_training_v2"),
                new Pair2(R.id.track15, "click_home_health_management_v2"),
                new Pair2(com.valrera.petpal.ui_feature.home.R.id.cl_home_inquiry, "click_home_inquiry_v2"),
                new Pair2(R.id.track201, "click_home_nutritional")
        );
        // Its one pair is R.id.track16 to click_tab_mine; get on any other key returns null.
        mineTabEvents = Collections.singletonMap(R.id.track16, "click_tab_mine");
        // Eight pairs. track103 and track104 come from the square module's R and the rest from
        // core R, so this table spans the daily record, pet profile popup, square filter and
        // medical record areas.
        petRecordEvents = EventMapFactory.toMap(
                new Pair2(R.id.track100, "click_daily_record_add"),
                new Pair2(R.id.track101, "click_pet_profile_popup_create_add"),
                new Pair2(R.id.track102, "click_pet_profile_popup_change"),
                new Pair2(com.valrera.petpal.ui_feature.square.R.id.track103, "click_square_adoption_filter"),
                new Pair2(com.valrera.petpal.ui_feature.square.R.id.track104, "click_square_request_filter"),
                new Pair2(R.id.track550, "click_medical_record_pet_files"),
                new Pair2(R.id.track551, "click_medical_record_pet_upload"),
                new Pair2(R.id.track552, "click_medical_record_pet_detail_ai")
        );
        // Fourteen pairs. The share, sell and buy chip ids all map to
        // click_square_feed_type_choose, so the chosen note type is not part of the event name.
        // Two keys are int literals: 48 for click_square_feed_publish and 115 for
        // view_square_feeds, the only event here not named click_. A lookup has to use exactly
        // that number to reach either event.
        squareEvents = EventMapFactory.toMap(
                new Pair2(com.valrera.petpal.ui_feature.square.R.id.toggleLike_note_track44, "click_square_note_like"),
                new Pair2(com.valrera.petpal.ui_feature.square.R.id.tv_comment_send_note_track45, "click_square_note_comment"),
                new Pair2(com.valrera.petpal.ui_feature.square.R.id.toggleStart_note_track46, "click_square_note_collection"),
                new Pair2(com.valrera.petpal.ui_feature.square.R.id.btn_sell_message_track47, "click_square_detail_adopt_card_chat"),
                new Pair2(com.valrera.petpal.ui_feature.square.R.id.btn_buy_message_track52, "click_square_detail_give_pet_card_chat"),
                new Pair2(48, "click_square_feed_publish"),
                new Pair2(com.valrera.petpal.ui_feature.square.R.id.chip_note_share_track49, "click_square_feed_type_choose"),
                new Pair2(com.valrera.petpal.ui_feature.square.R.id.chip_note_sell_track49, "click_square_feed_type_choose"),
                new Pair2(com.valrera.petpal.ui_feature.square.R.id.chip_note_buy_track49, "click_square_feed_type_choose"),
                new Pair2(com.valrera.petpal.ui_feature.square.R.id.root33_track50, "click_square_feed_address"),
                new Pair2(com.valrera.petpal.ui_feature.square.R.id.btn_add_note_track51, "click_square_feed_publish_type"),
                new Pair2(R.id.track105, "click_square_card_note_detail"),
                new Pair2(R.id.track106, "click_square_note_share_message"),
                new Pair2(115,"view_square_feeds")

        );
        // Six pairs: four core ids for the share targets (friend, moments, copy link, poster),
        // then track111 from the square module's R for the search filter and core track112 for the
        // search button.
        squareShareEvents = EventMapFactory.toMap(
                new Pair2(R.id.track107, "click_square_note_share_wechat_friend"),
                new Pair2(R.id.track108, "click_square_note_share_moments"),
                new Pair2(R.id.track109, "click_square_note_share_copylink"),
                new Pair2(R.id.track110, "click_square_note_share_poster"),
                new Pair2(com.valrera.petpal.ui_feature.square.R.id.track111, "click_square_search_filter"),
                new Pair2(R.id.track112, "click_square_search_btn")

        );
        // Both keys are int literals, 113 for click_user_follow and 114 for click_user_unfollow,
        // and no resource id is involved.
        userFollowEvents = EventMapFactory.toMap(
                new Pair2(113, "click_user_follow"),
                new Pair2(114, "click_user_unfollow")
        );
        // Twenty pairs, all core R ids: track21 to track24 cover the message tab and its entries,
        // and track500 to track518 cover group scanning, creation, join type, settings and apply
        // handling. track512 to track514 have no pair in this table.
        messageGroupEvents = EventMapFactory.toMap(
                new Pair2(R.id.track21, "click_tab_message"),
                new Pair2(R.id.track22, "click_msg_iden_inquiry"),
                new Pair2(R.id.track23, "click_msg_task_reminder"),
                new Pair2(R.id.track24, "click_msg_system_message"),
                new Pair2(R.id.track500, "click_group_scan_join_group"),
                new Pair2(R.id.track501, "click_group_create_group"),
                new Pair2(R.id.track502, "click_group_join_type_audit"),
                new Pair2(R.id.track503, "click_group_join_type_all"),
                new Pair2(R.id.track504, "click_group_setting"),
                new Pair2(R.id.track505, "click_group_setting_all_members_list"),
                new Pair2(R.id.track506, "click_group_setting_manage"),
                new Pair2(R.id.track507, "click_group_setting_manage_join_type"),
                new Pair2(R.id.track508, "click_group_setting_manage_received_apply"),
                new Pair2(R.id.track509, "click_group_setting_all_members_mute"),
                new Pair2(R.id.track510, "click_group_setting_remove_member"),
                new Pair2(R.id.track511, "click_group_setting_share_qr_code_save_image"),
                new Pair2(R.id.track515, "click_group_apply_agree"),
                new Pair2(R.id.track516, "click_group_apply_reject"),
                new Pair2(R.id.track517, "click_group_create_group_convention"),
                new Pair2(R.id.track518, "click_group_setting_convention")
        );
        // Thirty-four pairs in blank-line-separated groups: agent history, like, dislike and
        // feedback; the pet chooser alert and inquiry form (track301 to track312); nutrition plan
        // and recipe (track401 to track404); medication and medical record upload (track405 to
        // track413, track553, track554). Keys 36, 308 and 309 are int literals, so 308 and 309 sit
        // between R.id.track307 and R.id.track310 without being resource ids themselves.
        agentEvents = EventMapFactory.toMap(
                new Pair2(36, "click_agent_popup_continue_last_session"),
                new Pair2(com.valrera.petpal.ui_feature.agent.R.id.iv_more_history_track37, "click_agent_history"),
                new Pair2(com.valrera.petpal.ui_feature.agent.R.id.tv_history_content_track38, "click_agent_history_detail"),
                new Pair2(com.valrera.petpal.ui_feature.agent.R.id.iv_like_track40, "click_agent_like"),
                new Pair2(com.valrera.petpal.ui_feature.agent.R.id.iv_dislike_track41, "click_agent_dis_like"),
                new Pair2(com.valrera.petpal.ui_feature.agent.R.id.btn_submit_chat_feedback_track42, "click_agent_complaint_submit"),
                new Pair2(com.valrera.petpal.ui_feature.agent.R.id.ll_card_agent_track43, "click_agent_report_card"),

                new Pair2(R.id.track301, "click_alert_choose_pet_add"),
                new Pair2(R.id.track302, "click_alert_choose_pet_confirm"),
                new Pair2(R.id.track303, "click_alert_choose_pet_close"),
                new Pair2(com.valrera.petpal.ui_feature.agent.R.id.ll_select_department_track304, "click_agent_inquiry_select_department"),
                new Pair2(com.valrera.petpal.ui_feature.agent.R.id.ll_select_symptom_track305, "click_agent_inquiry_select_symptoms"),
                new Pair2(com.valrera.petpal.ui_feature.agent.R.id.ll_switch_pet_track306, "click_agent_select_pet"),
                new Pair2(R.id.track307, "click_agent_department_item"),
                new Pair2(308, "click_agent_inquiry_form_skip"),
                new Pair2(309, "click_agent_inquiry_form_submit"),
                new Pair2(R.id.track310, "click_agent_symptoms_start"),
                new Pair2(R.id.track311, "click_agent_symptoms_reset"),
                new Pair2(R.id.track312, "click_agent_symptoms_confirm"),

                new Pair2(R.id.track401, "click_agent_nurational_plan_custom"),
                new Pair2(R.id.track402, "click_agent_nurational_plan_recommend"),
                new Pair2(R.id.track403, "click_agent_nurational_recipe_start"),
                new Pair2(R.id.track404, "click_agent_nurational_recipe_form_submit"),

                new Pair2(R.id.track405, "click_agent_medication_medicine_card"),
                new Pair2(R.id.track406, "click_agent_medication_medicine_card_more"),
                new Pair2(R.id.track407, "click_agent_medication_disease_card_more"),
                new Pair2(R.id.track408, "click_agent_medication_medicine_camera"),
                new Pair2(R.id.track409, "click_agent_medication_medicine_category"),
                new Pair2(R.id.track410, "click_agent_medication_medicine_alert_search"),
                new Pair2(R.id.track411, "click_agent_medication_disease_card"),
                new Pair2(R.id.track412, "click_agent_medication_disease_alert_confirm"),
                new Pair2(R.id.track413, "click_agent_medication_camera"),
                new Pair2(R.id.track553, "click_medical_record_agent_top_upload"),
                new Pair2(R.id.track554, "click_medical_record_agent_bottom_upload")
        );
        // Four pairs. The first three are pet_identification module view ids, and the last key is
        // the int literal 28, for click_pet_iden_re_upload.
        petIdentificationEvents = EventMapFactory.toMap(
                new Pair2(com.valrera.petpal.ui_feature.pet_identification.R.id.ll_gene_track25, "click_pet_iden_gene"),
                new Pair2(com.valrera.petpal.ui_feature.pet_identification.R.id.btn_shooting_track26, "click_pet_iden_gene_guide_upload"),
                new Pair2(com.valrera.petpal.ui_feature.pet_identification.R.id.btn_retry_track27, "click_pet_iden_re_gene"),
                new Pair2(28,"click_pet_iden_re_upload")
        );
        // Fifteen user-module ids collapse to eight event names. The three tab views share
        // click_report_record_tab, and the iden, inquiry and nutrition variants of each card
        // button share one name. For example, tv_scan_report_iden_track32 and
        // tv_scan_report_nutrition_track32 both give click_report_record_card_view_report. The
        // health-plan buttons and the agent-chat button each have a name of their own.
        reportRecordEvents = EventMapFactory.toMap(
                new Pair2(com.valrera.petpal.ui_feature.user.R.id.tv_identification_track29, "click_report_record_tab"),
                new Pair2(com.valrera.petpal.ui_feature.user.R.id.tv_inquiry_track29, "click_report_record_tab"),
                new Pair2(com.valrera.petpal.ui_feature.user.R.id.tv_nutrition_track29, "click_report_record_tab"),
                new Pair2(com.valrera.petpal.ui_feature.user.R.id.tv_upload_image_report_iden_track30, "click_report_record_card_reupload"),
                new Pair2(com.valrera.petpal.ui_feature.user.R.id.tv_upload_image_report_inquiry_track30, "click_report_record_card_reupload"),
                new Pair2(com.valrera.petpal.ui_feature.user.R.id.tv_create_report_iden_track31, "click_report_record_card_regenerate_report"),
                new Pair2(com.valrera.petpal.ui_feature.user.R.id.tv_create_report_inquiry_track31, "click_report_record_card_regenerate_report"),
                new Pair2(com.valrera.petpal.ui_feature.user.R.id.tv_create_report_nutrition_track31, "click_report_record_card_regenerate_report"),
                new Pair2(com.valrera.petpal.ui_feature.user.R.id.tv_scan_report_iden_track32, "click_report_record_card_view_report"),
                new Pair2(com.valrera.petpal.ui_feature.user.R.id.tv_scan_report_inquiry_track32, "click_report_record_card_view_report"),
                new Pair2(com.valrera.petpal.ui_feature.user.R.id.tv_scan_report_nutrition_track32, "click_report_record_card_view_report"),
                new Pair2(com.valrera.petpal.ui_feature.user.R.id.tv_again_create_report_health_inquiry_track33, "click_report_record_card_regenerate_health_plan"),
                new Pair2(com.valrera.petpal.ui_feature.user.R.id.tv_create_report_health_inquiry_track34, "click_report_record_card_generate_health_plan"),
                new Pair2(com.valrera.petpal.ui_feature.user.R.id.tv_scan_report_health_inquiry_track35, "click_report_record_card_view_health_plan"),
                new Pair2(com.valrera.petpal.ui_feature.user.R.id.tv_scan_chat_track313, "click_report_record_card_agent_chat")
        );

    }
}
