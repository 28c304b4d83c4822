/*
 * Declares the Hilt injection method for a VocalizationVideoFragment instance.
 */
package com.valrera.vocalization;

public interface VocalizationVideoFragment_GeneratedInjector {
    void injectVocalizationVideoFragment(VocalizationVideoFragment vocalizationVideoFragment);
}
