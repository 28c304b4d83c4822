package com.valrera.petpal.service;

/**
 * 为发送文件 Service 提供 Hilt 注入支持
 */
public interface SendFileService_GeneratedInjector {
    /**
     * Hilt calls this to fill the service's injected fields.
     */
    void injectSendFileService(SendFileService service);
}
