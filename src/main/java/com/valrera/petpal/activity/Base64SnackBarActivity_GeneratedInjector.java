/*
 * Declares one method that performs member injection into Base64SnackBarActivity.
 */
package com.valrera.petpal.activity;

public interface Base64SnackBarActivity_GeneratedInjector {
    void injectBase64SnackBarActivity(Base64SnackBarActivity base64SnackBarActivity);
}
