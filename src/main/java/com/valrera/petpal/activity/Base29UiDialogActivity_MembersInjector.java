/*
 * Dagger members injector that fills the chatDialogAction and globalRepository fields of a
 * Base29UiDialogActivity from two providers. The static inject methods do the field writes, and
 * subclass injectors reuse them. injectMembers takes one value from each provider and applies them
 * in a fixed order.
 */
package com.valrera.petpal.activity;

import com.valrera.petpal.core.domain.global.IGlobalRepository;
import com.valrera.petpal.core.domain.message.IChatDialogAction;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Base29UiDialogActivity_MembersInjector implements MembersInjector {
    private final Provider chatDialogActionProvider;
    private final Provider globalRepositoryProvider;

    private Base29UiDialogActivity_MembersInjector(Provider chatDialogActionProvider, Provider globalRepositoryProvider) {
        this.chatDialogActionProvider = chatDialogActionProvider;
        this.globalRepositoryProvider = globalRepositoryProvider;
    }

    /**
     * The constructor is private, so this factory is the only way to build the injector. Arguments
     * are positional, in constructor order.
     */
    public static MembersInjector create(Provider chatDialogActionProvider, Provider globalRepositoryProvider) {
        return new Base29UiDialogActivity_MembersInjector(chatDialogActionProvider, globalRepositoryProvider);
    }

    public static void injectChatDialogAction(Base29UiDialogActivity base29UiDialogActivity, IChatDialogAction iChatDialogAction) {
        base29UiDialogActivity.chatDialogAction = iChatDialogAction;
    }

    public static void injectGlobalRepository(Base29UiDialogActivity base29UiDialogActivity, IGlobalRepository iGlobalRepository) {
        base29UiDialogActivity.globalRepository = iGlobalRepository;
    }

    public void injectMembers(Base29UiDialogActivity base29UiDialogActivity) {
        // get() is called on each provider at injection time, so the instance that arrives depends
        // on the provider, not on this class.
        injectChatDialogAction(base29UiDialogActivity, (IChatDialogAction) this.chatDialogActionProvider.get());
        injectGlobalRepository(base29UiDialogActivity, (IGlobalRepository) this.globalRepositoryProvider.get());
    }

    /**
     * Untyped bridge for the MembersInjector interface. An argument of any other class fails the
     * cast with ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((Base29UiDialogActivity) obj);
    }
}
