/*
 * Holds integer resource ids for the notifier channel's id and name strings.
 */
package com.valrera.petpal.huan_xin_petai;

public final class R$string {
  private R$string() {}

  public static int uikit_notifier_channel_id = 2131952213;

  public static int uikit_notifier_channel_name = 2131952214;
}
