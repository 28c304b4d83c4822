/*
 * Holds the integer ids of layouts as public static int fields, each assigned once in the static
 * block when the class first initializes. The fields are not final, so they are read at run time
 * and cannot be switch case labels. Values rise strictly through the list, so all 46 ids differ.
 */
package com.valrera.petpal.ui_feature.edit_pet;

public final class R$layout {
  public static int activity_edit_pet;

  /**
   * The four dialog_medical_record_ ids take the consecutive values 2131558495 to 2131558498, in
   * the name order recognize_fail, recognizing, upload_fail, upload_progress.
   */
  public static int dialog_medical_record_recognize_fail;

  public static int dialog_medical_record_recognizing;

  public static int dialog_medical_record_upload_fail;

  public static int dialog_medical_record_upload_progress;

  public static int fragment_add_pet_daily_select_tab;

  public static int fragment_cat_breed;

  public static int fragment_deworming_detail;

  public static int fragment_health_info;

  /**
   * fragment_medical_record_confirm, _detail, _list and _upload_way_bottom_sheet hold 2131558612
   * to 2131558615 with no gap.
   */
  public static int fragment_medical_record_confirm;

  public static int fragment_medical_record_detail;

  public static int fragment_medical_record_list;

  public static int fragment_medical_record_upload_way_bottom_sheet;

  public static int fragment_pdf_preview;

  /**
   * fragment_pet_archive through fragment_pet_daily_entry fill 2131558634 to 2131558638, then
   * fragment_pet_info jumps to 2131558641 and fragment_pet_profile follows at 2131558642.
   */
  public static int fragment_pet_archive;

  public static int fragment_pet_body_result;

  public static int fragment_pet_body_shape;

  public static int fragment_pet_breed;

  public static int fragment_pet_daily_entry;

  public static int fragment_pet_info;

  public static int fragment_pet_profile;

  public static int fragment_post_diagnosis_tracker_detail;

  public static int fragment_switch_pet;

  public static int item_alphabet;

  public static int item_breed_header;

  public static int item_breed_name;

  public static int item_deworming_record;

  /**
   * The three item_medical_record ids take 2131558753, 2131558754 and 2131558755.
   */
  public static int item_medical_record;

  public static int item_medical_record_footer;

  public static int item_medical_record_month_header;

  /**
   * item_pet_archive_switch_chip through item_pet_card_viewpager take four consecutive values,
   * 2131558790 to 2131558793.
   */
  public static int item_pet_archive_switch_chip;

  public static int item_pet_breed_tab;

  public static int item_pet_card;

  public static int item_pet_card_viewpager;

  public static int item_popular_breed;

  public static int item_popular_breeds_section;

  public static int item_post_diagnosis_record;

  public static int item_switch_pet;

  public static int layout_pet_archive_identity_card;

  public static int widget_add_pet_action_log;

  /**
   * widget_pet_archive_bcs_card sits at 2131559063, and the next value used is 2131559067, from
   * which the other five widget_pet_archive_ ids run without a gap to 2131559071.
   */
  public static int widget_pet_archive_bcs_card;

  public static int widget_pet_archive_insecticide_card;

  public static int widget_pet_archive_medical_history_card;

  public static int widget_pet_archive_special_period_card;

  public static int widget_pet_archive_vaccine_card;

  public static int widget_pet_archive_weight_card;
  
  /**
   * Private and empty, so no instance can be made from outside.
   */
  private R$layout() {}
  
  static {
    
    // One assignment per declared field in declaration order, and a field missing here would read
    // as 0.
    R$layout.activity_edit_pet = 2131558433;
    
    R$layout.dialog_medical_record_recognize_fail = 2131558495;
    
    R$layout.dialog_medical_record_recognizing = 2131558496;
    
    R$layout.dialog_medical_record_upload_fail = 2131558497;
    
    R$layout.dialog_medical_record_upload_progress = 2131558498;
    
    R$layout.fragment_add_pet_daily_select_tab = 2131558537;
    
    R$layout.fragment_cat_breed = 2131558555;
    
    R$layout.fragment_deworming_detail = 2131558568;
    
    R$layout.fragment_health_info = 2131558598;
    
    R$layout.fragment_medical_record_confirm = 2131558612;
    
    R$layout.fragment_medical_record_detail = 2131558613;
    
    R$layout.fragment_medical_record_list = 2131558614;
    
    R$layout.fragment_medical_record_upload_way_bottom_sheet = 2131558615;
    
    R$layout.fragment_pdf_preview = 2131558632;
    
    R$layout.fragment_pet_archive = 2131558634;
    
    R$layout.fragment_pet_body_result = 2131558635;
    
    R$layout.fragment_pet_body_shape = 2131558636;
    
    R$layout.fragment_pet_breed = 2131558637;
    
    R$layout.fragment_pet_daily_entry = 2131558638;
    
    R$layout.fragment_pet_info = 2131558641;
    
    R$layout.fragment_pet_profile = 2131558642;
    
    R$layout.fragment_post_diagnosis_tracker_detail = 2131558644;
    
    R$layout.fragment_switch_pet = 2131558661;
    
    R$layout.item_alphabet = 2131558694;
    
    R$layout.item_breed_header = 2131558696;
    
    R$layout.item_breed_name = 2131558697;
    
    R$layout.item_deworming_record = 2131558729;
    
    R$layout.item_medical_record = 2131558753;
    
    R$layout.item_medical_record_footer = 2131558754;
    
    R$layout.item_medical_record_month_header = 2131558755;
    
    R$layout.item_pet_archive_switch_chip = 2131558790;
    
    R$layout.item_pet_breed_tab = 2131558791;
    
    R$layout.item_pet_card = 2131558792;
    
    R$layout.item_pet_card_viewpager = 2131558793;
    
    R$layout.item_popular_breed = 2131558799;
    
    R$layout.item_popular_breeds_section = 2131558800;
    
    R$layout.item_post_diagnosis_record = 2131558801;
    
    R$layout.item_switch_pet = 2131558807;
    
    R$layout.layout_pet_archive_identity_card = 2131558836;
    
    R$layout.widget_add_pet_action_log = 2131558975;
    
    R$layout.widget_pet_archive_bcs_card = 2131559063;
    
    R$layout.widget_pet_archive_insecticide_card = 2131559067;
    
    R$layout.widget_pet_archive_medical_history_card = 2131559068;
    
    R$layout.widget_pet_archive_special_period_card = 2131559069;
    
    R$layout.widget_pet_archive_vaccine_card = 2131559070;
    
    // 2131559071 is the highest layout id here, and the lowest is 2131558433 for
    // activity_edit_pet.
    R$layout.widget_pet_archive_weight_card = 2131559071;
  }
}
