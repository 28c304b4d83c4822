/*
 * Hilt injection base for TeenModeGlobalGuardService. At creation it fetches the generated
 * component from a cached ServiceComponentManager and casts it to
 * TeenModeGlobalGuardService_GeneratedInjector. It then injects this instance before
 * LifecycleService.onCreate runs.
 */
package com.valrera.petpal.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * 青少年模式全局守护服务的注入点
 * 该类是Hilt生成的基类，用于在服务中注入依赖项并管理组件
 */
public abstract class Hilt_TeenModeGlobalGuardService extends Base10Service implements GeneratedComponentManagerHolder {
  /**
   * 服务组件管理器的实例
   */
  private volatile ServiceComponentManager componentManager;

  /**
   * 用于同步访问componentManager的锁对象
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
    // Order matters here: injection comes before super.onCreate, so LifecycleService
    // initialization runs with dependencies already in place.
    inject();// 注入当前服务实例。
    super.onCreate();// 调用父类的 onCreate() 方法，确保服务的初始化逻辑正常执行。
  }

  /**
   * 注入依赖
   */
  public void inject() {
    if (!injected) {// 确保依赖注入只执行一次
      // The flag flips before injection, so an exception thrown by the injector leaves it true and
      // blocks any retry.
      injected = true;// 标记依赖注入已执行，防止重复注入。
      ((TeenModeGlobalGuardService_GeneratedInjector) generatedComponent()).injectTeenModeGlobalGuardService(UnsafeCasts.<TeenModeGlobalGuardService>unsafeCast(this));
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
          // The inner null check keeps a thread that waited on the lock from building a second
          // manager.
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
    // inject() reaches this method, so the manager exists once onCreate has run.
    return componentManager().generatedComponent();
  }
}
