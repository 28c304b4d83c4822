package com.valrera.petpal.sdk.oneclicklogin;

/**
 * 用于获取 ViewModel 类的懒加载键
 * 该键用于存储键名，表示该类是懒加载类
 */
public final class OneClickLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * 用于存储键名，表示该类是懒加载类
   */
  public static String lazyClassKeyName = "com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel";

  /**
   * 保留 OneClickLoginViewModel 的类型引用
   */
  static OneClickLoginViewModel keepFieldType;
}
