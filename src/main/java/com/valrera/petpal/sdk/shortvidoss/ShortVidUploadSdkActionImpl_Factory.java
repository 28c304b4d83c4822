/*
 * Stateless provider of ShortVidUploadSdkActionImpl: each get() call builds a new instance, while
 * create() returns one shared factory.
 */
package com.valrera.petpal.sdk.shortvidoss;

import javax.inject.Provider;

/**
 * 短视频上传工具类的工厂类
 */
public final class ShortVidUploadSdkActionImpl_Factory implements Provider {
  @Override
  public ShortVidUploadSdkActionImpl get() {
    return newInstance();
  }

  /**
   * 获取工厂类的单例
   */
  public static ShortVidUploadSdkActionImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * 创建一个新的短视频上传工具类实例
   */
  public static ShortVidUploadSdkActionImpl newInstance() {
    return new ShortVidUploadSdkActionImpl();
  }

  /**
   * The holder's static field is initialized only when create() first touches it, once per class
   * loader.
   */
  public static final class InstanceHolder {
    /**
     * 实例持有者
     */
    static final ShortVidUploadSdkActionImpl_Factory INSTANCE = new ShortVidUploadSdkActionImpl_Factory();

    private InstanceHolder() {
    }
  }
}
