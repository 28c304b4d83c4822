/*
 * Adds nothing to Main15IntentActivity; all behavior is inherited.
 */
package com.valrera.petpal.activity.main;

public class Main99Activity extends Main15IntentActivity {
}
