/*
 * Supplies a HomeUpcomingAemDao by resolving an AppDatabase and delegating to
 * DatabaseModule.INSTANCE.provideHomeUpcomingAemDao. The static method works without a Provider,
 * and get() feeds it the database fetched from the stored provider at call time.
 */
package com.bratano.myAIApp.di;

import com.bratano.myAIApp.data.database.AppDatabase;
import com.bratano.myAIApp.features.home.data.source.local.HomeUpcomingAemDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the HomeUpcomingAemDao binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideHomeUpcomingAemDaoFactory implements Factory<HomeUpcomingAemDao> {
  // The provider is stored rather than the database itself, so resolving the database waits until
  // get() runs.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideHomeUpcomingAemDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HomeUpcomingAemDao get() {
    // Every call resolves the database again and calls the module again, because no caching
    // happens in this class.
    return provideHomeUpcomingAemDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideHomeUpcomingAemDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideHomeUpcomingAemDaoFactory(appDatabaseProvider);
  }

  public static HomeUpcomingAemDao provideHomeUpcomingAemDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so callers
    // can assume the DAO is present.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideHomeUpcomingAemDao(appDatabase));
  }
}
