/*
 * Lets a generated component inject dependencies into a Web0Activity instance.
 */
package com.valrera.petpal.activity.web;

public interface WebActivity_GeneratedInjector {
    void injectWebActivity(Web0Activity webActivity);
}
