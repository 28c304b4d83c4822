package com.valrera.petpal.ui_feature.message_common;

public interface MessageChildFragment_GeneratedInjector {
    void injectMessageChildFragment(MessageChildFragment messageChildFragment);
}
