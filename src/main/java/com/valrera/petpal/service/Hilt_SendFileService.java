/*
 * Hilt injection base for SendFileService. onCreate injects before LifecycleService setup, using a
 * component obtained from a ServiceComponentManager that is created on first use and then reused.
 */
package com.valrera.petpal.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * SendFileService的依赖注入扩展基类，继承自Base10Service，并实现了GeneratedComponentManagerHolder接口。
 * 该类主要用于支持Hilt依赖注入框架的服务模式，提供了组件管理和生命周期集成的必要功能。
 *
 * 核心功能包括：
 * 1. 管理服务的依赖注入组件
 * 2. 实现组件管理器的线程安全初始化
 * 3. 确保服务在创建时注入依赖项
 */
public abstract class Hilt_SendFileService extends Base10Service implements GeneratedComponentManagerHolder {

  /**
   * 服务组件管理器的实例变量，使用volatile确保多线程环境下的可见性
   */
  private volatile ServiceComponentManager componentManager;

  /**
   * 用于同步访问componentManager的锁对象
   */
  private final Object componentManagerLock = new Object();

  /**
   * 标志位，用于跟踪依赖注入是否已经执行
   */
  private boolean injected = false;


  /**
   * 服务创建生命周期回调方法
   * 在此方法中执行依赖注入，并确保服务的完整初始化流程
   */
  @Override
  public void onCreate() {
    // 执行依赖注入
    inject();

    // 调用父类的onCreate方法以保持生命周期正常流程
    super.onCreate();
  }

  /**
   * 执行依赖注入的方法
   * 通过生成组件完成依赖项的自动注入
   * 使用injected标志位确保注入操作只执行一次
   */
  public void inject() {
    // A repeated call, whether from onCreate or made directly, finds the flag set and returns
    // without touching the component.
    if (!injected) {
      // Set before the injector runs, so an exception thrown during injection leaves the flag true
      // and later calls do nothing.
      injected = true;
      ((SendFileService_GeneratedInjector) generatedComponent()).injectSendFileService(UnsafeCasts.<SendFileService>unsafeCast(this));
    }
  }

  /**
   * 获取服务组件管理器的方法
   * 使用双重检查锁定模式确保多线程环境下的线程安全
   *
   * @return 服务的组件管理器实例
   */
  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Only the first thread to find the field null inside the lock creates the manager.
          // Threads that waited on the lock then see it set and reuse it.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * 创建组件管理器的方法
   * 该方法在componentManager()首次调用时被调用以创建管理器实例
   *
   * @return 新创建的组件管理器实例
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * 获取生成的组件实例的方法
   *
   * @return 生成的组件实例
   */
  @Override
  public final Object generatedComponent() {
    // Calling this creates the manager if onCreate has not yet done so.
    return componentManager().generatedComponent();
  }
}
