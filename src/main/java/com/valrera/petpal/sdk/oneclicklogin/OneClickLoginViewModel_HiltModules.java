/*
 * Groups two nested holders for OneClickLoginViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key module whose provider always returns true.
 */
package com.valrera.petpal.sdk.oneclicklogin;

import androidx.lifecycle.ViewModel;

/**
 * 一键登录视图模型Hilt模块
 */
public final class OneClickLoginViewModel_HiltModules {
  private OneClickLoginViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * 将 OneClickLoginViewModel 绑定为视图模型
     */
    public abstract ViewModel binds(OneClickLoginViewModel vm);
  }

  /**
   * 一键登录视图模型密钥Hilt模块
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * 始终返回 true
     */
    public static boolean provide() {
      return true;
    }
  }
}
