/*
 * Declares crash-report hooks for a user id and a device model, with a Companion that keeps one
 * static registered implementation. register overwrites it, isRegistered checks that it is
 * non-null, and getInstance returns it or else calls ThrowingResultMapper.fail and then returns
 * null.
 */
package com.valrera.petpal.core.domain.init;

import android.content.Context;

import unnamed.ThrowingResultMapper;

// 全局唯一
public interface ICrashReportAction {

    void setUserId(String userId);

    void setDeviceModel(Context context, String deviceModel);

    /**
     * [伴生对象]
     */
    final class Companion {

        private Companion() {}

        /**
         * The field is static, so all Companion objects share it. It is volatile, so a
         * registration made on one thread is visible to readers on other threads. Registering null
         * clears it.
         */
        private static volatile ICrashReportAction registeredAction;

        /**
         * [注册]
         */
        public void register(ICrashReportAction action) {
            registeredAction = action;
        }

        /**
         * 判断 是否 已经注册了实现类
         */
        public boolean isRegistered() {
            return registeredAction != null;
        }

        /**
         * 获取 注册的实现类
         */
        public ICrashReportAction getInstance() {
            if (registeredAction != null) {
                return registeredAction;
            }
            // The null on the next line is reached only if this call returns normally.
            ThrowingResultMapper.fail("ICrashReportAction has not been registered");
            return null;
        }
    }

    Companion COMPANION = new Companion();
}
