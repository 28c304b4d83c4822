/*
 * Hilt injection base for AppInitService. On creation it lazily builds one ServiceComponentManager
 * per service and gets the generated component from it. It casts that component to
 * AppInitService_GeneratedInjector and injects this instance, all before LifecycleService's own
 * onCreate runs.
 */
package com.valrera.petpal.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * 应用初始化服务的 Hilt 注入基类
 */
public abstract class Hilt_AppInitService extends Base10Service implements GeneratedComponentManagerHolder {
  /**
   * 用于存储服务组件管理器的引用
   */
  private volatile ServiceComponentManager componentManager;

  /**
   * 用于同步服务组件管理器的访问。
   */
  private final Object componentManagerLock = new Object();

  /**
   * 标志位，表示服务是否已经注入。
   * 该标志位用于确保服务只被注入一次。
   */
  private boolean injected = false;

  /**
   * 服务创建时先执行依赖注入
   */
  @Override
  public void onCreate() {
    // Injecting first means dependencies are already set when LifecycleService.onCreate and
    // anything it triggers run.
    inject();
    super.onCreate();// 调用父类的 onCreate() 方法，确保服务的初始化逻辑正常执行。
  }

  /**
   * 注入依赖
   */
  public void inject() {
    if (!injected) {// 确保依赖注入只执行一次
      // The flag is set before the injector call, so if injection throws, a later inject() call
      // will not retry it.
      injected = true;// 标记依赖注入已执行，防止重复注入。
      ((AppInitService_GeneratedInjector) generatedComponent()).injectAppInitService(UnsafeCasts.<AppInitService>unsafeCast(this));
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
    // Public and non-final, so a subclass can supply its own manager. In this class it is called
    // only from componentManager().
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
