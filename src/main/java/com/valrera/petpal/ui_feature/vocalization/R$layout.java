/*
 * Maps each layout name of the vocalization feature to an int layout id as non-final static
 * fields, in the same form the binding classes pass to LayoutInflater.inflate. Values rise
 * strictly down the list, from 2131558527 to 2131559116, so no two names share a value; being
 * non-final, they are read at run time rather than inlined by javac.
 */
package com.valrera.petpal.ui_feature.vocalization;

public final class R$layout {
    public static int dialog_vocalization_recording = 2131558527;
    public static int fragment_vocalization = 2131558673;
    public static int fragment_vocalization_audio = 2131558674;
    public static int fragment_vocalization_base = 2131558675;
    public static int fragment_vocalization_sounds_feedback = 2131558676;
    public static int fragment_vocalization_translate = 2131558677;
    public static int fragment_vocalization_video = 2131558678;
    public static int fragment_vocalization_video_analyze_feedback = 2131558679;
    public static int fragment_vocalization_video_info = 2131558680;
    public static int item_video_analyze_interaction_suggestion = 2131558815;
    public static int item_video_analyze_nurse_suggestion = 2131558816;
    public static int item_vocalization_sounds = 2131558817;
    public static int item_vocalization_talk_network_status = 2131558818;
    public static int item_vocalization_talk_pet_translate = 2131558819;
    public static int item_vocalization_talk_pet_video_translate = 2131558820;
    public static int item_vocalization_talk_user_audio = 2131558821;
    public static int item_vocalization_talk_user_video_audio = 2131558822;
    public static int item_vocalization_video_analyze_analysis_result = 2131558823;
    public static int item_vocalization_video_analyze_feedback = 2131558824;
    public static int item_vocalization_video_analyze_video = 2131558825;
    public static int item_vocalization_video_analyze_waveform = 2131558826;
    public static int item_vocalization_video_error = 2131558827;
    public static int item_vocalization_video_loading = 2131558828;
    public static int widget_video_analyze_result_grid_list_sub = 2131559113;
    public static int widget_video_analyze_result_inducement_list_sub = 2131559114;
    public static int widget_video_analyze_result_list_sub = 2131559115;
    public static int widget_video_analyze_result_monologue_list_sub = 2131559116;

    /**
     * Private constructor in a final class: the class only holds static fields and is never
     * instantiated.
     */
    private R$layout() {
    }
}
