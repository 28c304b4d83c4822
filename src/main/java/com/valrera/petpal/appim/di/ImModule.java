/*
 * Hilt module installed in the singleton component that binds three chat-domain interfaces to
 * concrete classes. Dagger generates the wiring from these body-less @Binds methods, which nothing
 * calls directly.
 */
package com.valrera.petpal.appim.di;

import androidx.annotation.NonNull;

import com.valrera.petpal.core.domain.message.IChatAction;
import com.valrera.petpal.core.domain.message.IChatDialogAction;
import com.valrera.petpal.core.domain.message.IMessageViewTypeRegister;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import unnamed.ChatActionImpl;
import unnamed.GroupChatDialogAction;
import unnamed.ImModuleCompanion;
import unnamed.MessageViewTypeMapper;

@Module
@InstallIn(SingletonComponent.class)
public abstract class ImModule {

    public static final ImModuleCompanion Companion = new ImModuleCompanion();

    @Binds
    public abstract IChatAction bindChatAction(ChatActionImpl action);

    @Binds
    public abstract IChatDialogAction bindChatDialogAction(@NonNull GroupChatDialogAction groupChatAction);

    @Binds
    public abstract IMessageViewTypeRegister bindMessageViewTypeMapper(MessageViewTypeMapper mapper);

}
