/*
 * Hilt entry interface through which SendImageService receives its injected fields.
 */
package com.valrera.petpal.service;

public interface SendImageService_GeneratedInjector {
    void injectSendImageService(SendImageService service);
}
