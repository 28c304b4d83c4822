/*
 * Hilt module in the singleton component that binds each domain data-store interface to its
 * implementation from the datastore package, each built from the application context. The provider
 * methods hold no state and carry no scope annotation, so each one builds a new store whenever the
 * graph asks for that interface.
 */
package com.valrera.petpal.core.persistence.di;

import android.content.Context;

import com.valrera.petpal.core.domain.global.IGlobalDataStore;
import com.valrera.petpal.core.domain.message.IMessageDataStore;
import com.valrera.petpal.core.domain.pet.IPetDataStore;
import com.valrera.petpal.core.domain.square.ISearchDataStore;
import com.valrera.petpal.core.domain.user.IUserDataStore;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import datastore.GlobalDataStore;
import datastore.MessageDataStore;
import datastore.PetDataStore;
import datastore.SearchDataStore;
import datastore.UserDataStore;

@Module
@InstallIn(SingletonComponent.class)
public final class PersistenceModule {
    /**
     * Sole instance; the private constructor below keeps other code from making more.
     */
    public static final PersistenceModule INSTANCE = new PersistenceModule();

    private PersistenceModule() {
    }

    /**
     * The application context outlives any screen, so a store holding it does not pin an activity.
     */
    @Provides
    public final IGlobalDataStore provideGlobalDataStore(@ApplicationContext Context context) {
        return new GlobalDataStore(context);
    }

    @Provides
    public final IUserDataStore provideUserDataStore(@ApplicationContext Context context) {
        return new UserDataStore(context);
    }

    @Provides
    public final IPetDataStore providePetDataStore(@ApplicationContext Context context) {
        return new PetDataStore(context);
    }

    @Provides
    public final IMessageDataStore provideMessageDataStore(@ApplicationContext Context context) {
        return new MessageDataStore(context);
    }

    @Provides
    public final ISearchDataStore provideSearchDataStore(@ApplicationContext Context context) {
        return new SearchDataStore(context);
    }
}
