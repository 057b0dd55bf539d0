/*
 * Produces the UserRepository through LocalRepositoryModule from the AppDatabase its provider
 * yields.
 */
package com.evdenia.andver.di;

import com.evdenia.andver.db.AppDatabase;
import com.evdenia.andver.domain.local.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalRepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public LocalRepositoryModule_ProvideUserRepositoryFactory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserRepository get() {
    // The database is fetched from its provider on every get(), and this factory keeps no
    // repository of its own.
    return provideUserRepository(appDatabaseProvider.get());
  }

  public static LocalRepositoryModule_ProvideUserRepositoryFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new LocalRepositoryModule_ProvideUserRepositoryFactory(appDatabaseProvider);
  }

  public static UserRepository provideUserRepository(AppDatabase appDatabase) {
    // A null return from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(LocalRepositoryModule.INSTANCE.provideUserRepository(appDatabase));
  }
}
