/*
 * Concrete login activity that adds nothing to Login10Activity.
 */
package com.valrera.petpal.activity.login;

public final class LoginActivity extends Login10Activity {
}
