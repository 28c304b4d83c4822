/*
 * Declares the Hilt injection method for a VocalizationVideoInfoFragment instance.
 */
package com.valrera.vocalization;

public interface VocalizationVideoInfoFragment_GeneratedInjector {
    void injectVocalizationVideoInfoFragment(VocalizationVideoInfoFragment vocalizationVideoInfoFragment);
}
