package com.valrera.petpal.service;

/**
 * 日志上传服务的依赖注入接口
 */
public interface LogUploadService_GeneratedInjector {
  /**
   * 注入依赖项
   * 该方法由Hilt生成的代码实现，用于将依赖项注入到日志上传服务中。
   */
  void injectLogUploadService(LogUploadService logUploadService);
}
