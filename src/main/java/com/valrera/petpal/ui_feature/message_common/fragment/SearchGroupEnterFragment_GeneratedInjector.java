/*
 * Declares the injection hook that receives a SearchGroupEnterFragment to fill in its
 * dependencies.
 */
package com.valrera.petpal.ui_feature.message_common.fragment;

public interface SearchGroupEnterFragment_GeneratedInjector {
    void injectSearchGroupEnterFragment(SearchGroupEnterFragment searchGroupEnterFragment);
}
