/*
 * Hilt injection base for ShortVidUploadService. onCreate injects through a generated component
 * taken from a ServiceComponentManager that is created lazily and then cached, and only afterwards
 * runs LifecycleService setup.
 */
package com.valrera.petpal.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * 短视频上传服务的 Hilt 注入基类
 */
public abstract class Hilt_ShortVidUploadService extends Base10Service implements GeneratedComponentManagerHolder {
  /**
   * 服务组件管理器
   */
  private volatile ServiceComponentManager componentManager;

  /**
   * 线程安全锁对象
   */
  private final Object componentManagerLock = new Object();

  /**
   * 标记依赖注入是否已完成
   * 确保依赖注入只执行一次
   */
  private boolean injected = false;

  /**
   * 服务创建时先执行依赖注入
   */
  @Override
  public void onCreate() {
    inject();// 注入当前服务实例。
    super.onCreate();// 调用父类的 onCreate() 方法，确保服务的初始化逻辑正常执行。
  }

  /**
   * 注入依赖
   */
  public void inject() {
    if (!injected) {// 确保依赖注入只执行一次
      // Marking before injecting means a failed injection is not attempted again on this instance.
      injected = true;// 标记依赖注入已执行，防止重复注入。
      ((ShortVidUploadService_GeneratedInjector) generatedComponent()).injectShortVidUploadService(UnsafeCasts.<ShortVidUploadService>unsafeCast(this));
    }
  }

  /**
   * @return 获取服务的组件管理器
   * 当它第一次被调用时，它会创建组件管理器并保存为变量，以后再调用时的结果仍然是一样。
   */
  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {// 延迟初始化组件管理器，并确保多线程下的安全访问，即当调用此方法时为空才更新
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    // After the first creation, this returns the same manager instance for the life of the service
    // object.
    return componentManager;
  }

  /**
   * @return 创建服务组件管理器
   * 该方法用于创建服务组件管理器，并将其与服务关联。
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * @return 获取生成的组件
   * 该方法用于获取服务的生成组件。
   * @implNote 用于提供 Hilt 生成的依赖注入组件。
   */
  @Override
  public final Object generatedComponent() {
    // Delegates to the manager, so a first call here also creates it if componentManager() has not
    // run yet.
    return componentManager().generatedComponent();
  }
}
