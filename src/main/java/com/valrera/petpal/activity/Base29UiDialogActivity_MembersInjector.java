package com.valrera.petpal.activity;

import com.valrera.petpal.core.domain.global.IGlobalRepository;
import com.valrera.petpal.core.domain.message.IChatDialogAction;

import unnamed.fv2;
import unnamed.iu3;

public final class Base29UiDialogActivity_MembersInjector implements fv2 {
    private final iu3 chatDialogActionProvider;
    private final iu3 globalRepositoryProvider;

    private Base29UiDialogActivity_MembersInjector(iu3 chatDialogActionProvider, iu3 globalRepositoryProvider) {
        this.chatDialogActionProvider = chatDialogActionProvider;
        this.globalRepositoryProvider = globalRepositoryProvider;
    }

    public static fv2 create(iu3 chatDialogActionProvider, iu3 globalRepositoryProvider) {
        return new Base29UiDialogActivity_MembersInjector(chatDialogActionProvider, globalRepositoryProvider);
    }

    public static void injectChatDialogAction(Base29UiDialogActivity base29UiDialogActivity, IChatDialogAction iChatDialogAction) {
        base29UiDialogActivity.chatDialogAction = iChatDialogAction;
    }

    public static void injectGlobalRepository(Base29UiDialogActivity base29UiDialogActivity, IGlobalRepository iGlobalRepository) {
        base29UiDialogActivity.globalRepository = iGlobalRepository;
    }

    public void injectMembers(Base29UiDialogActivity base29UiDialogActivity) {
        injectChatDialogAction(base29UiDialogActivity, (IChatDialogAction) this.chatDialogActionProvider.get());
        injectGlobalRepository(base29UiDialogActivity, (IGlobalRepository) this.globalRepositoryProvider.get());
    }

    public void injectMembers(Object obj) {
        injectMembers((Base29UiDialogActivity) obj);
    }
}
