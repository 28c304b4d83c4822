/*
 * Hilt injection base for LogUploadService. A lazily created ServiceComponentManager yields the
 * generated component, which is cast to LogUploadService_GeneratedInjector to inject this instance
 * during onCreate.
 */
package com.valrera.petpal.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * 日志上传服务的 Hilt 注入基类
 * 继承自Base10Service并实现了GeneratedComponentManagerHolder接口。
 */
public abstract class Hilt_LogUploadService extends Base10Service implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager published by one thread under the lock is seen fully built by
   * threads that read it outside the lock.
   */
  private volatile ServiceComponentManager componentManager;

  /**
   * A dedicated lock object, so this locking does not contend with code that synchronizes on the
   * service itself.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Once set to true it is never reset, so each service instance injects at most once.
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

  public void inject() {
    if (!injected) {// 确保依赖注入只执行一次
      injected = true;// 标记依赖注入已执行，防止重复注入。
      ((LogUploadService_GeneratedInjector) generatedComponent()).injectLogUploadService(UnsafeCasts.<LogUploadService>unsafeCast(this));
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
    return componentManager().generatedComponent();
  }
}
