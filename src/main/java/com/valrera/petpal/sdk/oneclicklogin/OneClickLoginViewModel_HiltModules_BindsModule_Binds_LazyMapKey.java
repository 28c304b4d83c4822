/*
 * Holds the fully qualified OneClickLoginViewModel class name as a public static string, next to a
 * static field typed to that class.
 */
package com.valrera.petpal.sdk.oneclicklogin;

/**
 * 懒加载键
 */
public final class OneClickLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * 用于存储键名，表示该类是一键登录模型
   */
  public static String lazyClassKeyName = "com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel";

  static OneClickLoginViewModel keepFieldType;
}
