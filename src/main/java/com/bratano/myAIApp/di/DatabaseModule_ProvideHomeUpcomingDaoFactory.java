/*
 * Supplies a HomeUpcomingDao by pulling an AppDatabase from the provider and passing it to
 * DatabaseModule.INSTANCE.provideHomeUpcomingDao. The get() method and the static
 * provideHomeUpcomingDao share the same null-checked module call, so both routes give the same
 * kind of result.
 */
package com.bratano.myAIApp.di;

import com.bratano.myAIApp.data.database.AppDatabase;
import com.bratano.myAIApp.features.home.data.source.local.HomeUpcomingDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the HomeUpcomingDao binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideHomeUpcomingDaoFactory implements Factory<HomeUpcomingDao> {
  // Only the provider is held, so creating the factory does not touch the database.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideHomeUpcomingDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HomeUpcomingDao get() {
    // Resolves the database each time it is called and delegates to the static method, with
    // nothing stored between calls.
    return provideHomeUpcomingDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideHomeUpcomingDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideHomeUpcomingDaoFactory(appDatabaseProvider);
  }

  public static HomeUpcomingDao provideHomeUpcomingDao(AppDatabase appDatabase) {
    // Throws NullPointerException through checkNotNullFromProvides when the module returns null,
    // so a missing DAO fails here and not later in a caller.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideHomeUpcomingDao(appDatabase));
  }
}
