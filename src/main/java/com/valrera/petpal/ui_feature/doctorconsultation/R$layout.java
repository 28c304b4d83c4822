/*
 * Holds this package's layout resource values as non-final static ints, one per layout file name;
 * each dialog binding passes its own entry to LayoutInflater.inflate.
 */
package com.valrera.petpal.ui_feature.doctorconsultation;

public final class R$layout {
    public static int dialog_offline_time_energy_exchange = 2131558501;
    public static int dialog_real_people_inquiry_count_consumption = 2131558504;
    public static int dialog_real_people_inquiry_end_confirm = 2131558505;
    public static int dialog_real_people_inquiry_energy_exchange = 2131558506;
    public static int dialog_real_people_inquiry_membership_opening = 2131558507;
    public static int dialog_real_people_inquiry_offline = 2131558508;
    public static int dialog_real_people_inquiry_record_guide = 2131558509;
    public static int fragment_doctor_all_inquiry_records = 2131558570;
    public static int fragment_doctor_inquiry_record_list = 2131558571;
    public static int fragment_doctor_user_inquiry_records = 2131558572;
    public static int fragment_user_inquiry_records = 2131558664;
    public static int item_real_people_inquiry_record = 2131558802;

    /**
     * Private, so the class is used only through its static fields.
     */
    private R$layout() {
    }
}
