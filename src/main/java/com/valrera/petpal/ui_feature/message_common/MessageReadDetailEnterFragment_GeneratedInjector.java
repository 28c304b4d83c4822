package com.valrera.petpal.ui_feature.message_common;

public interface MessageReadDetailEnterFragment_GeneratedInjector {
    void injectMessageReadDetailEnterFragment(MessageReadDetailEnterFragment messageReadDetailEnterFragment);
}
