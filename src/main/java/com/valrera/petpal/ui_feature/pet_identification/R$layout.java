/*
 * Holds layout resource IDs. Each binding's three-argument inflate hands one fragment_breed_*
 * value to LayoutInflater.inflate, for example fragment_breed_life_stage for
 * FragmentBreedLifeStageBinding.
 */
package com.valrera.petpal.ui_feature.pet_identification;

public final class R$layout {
  public static int fragment_analyze = 2131559169;

  public static int fragment_life_stage = 2131559170;

  public static int fragment_pet_identification = 2131559171;

  public static int fragment_shooting_guide = 2131559172;

  public static int fragment_shooting_other_info = 2131559173;

  public static int fragment_breed_analyze = 2131558548;

  public static int fragment_breed_identification = 2131558549;

  public static int fragment_breed_life_stage = 2131558550;

  public static int fragment_breed_shooting_guide = 2131558551;

  public static int fragment_breed_shooting_other_info = 2131558552;

  public static int fragment_inquiry_analyze = 2131558602;

  public static int fragment_inquiry_body_part_enter = 2131558603;

  public static int fragment_inquiry_identification = 2131558604;

  /**
   * Private, so the fields are reached only statically.
   */
  private R$layout() {}
}
