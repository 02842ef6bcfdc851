/*
 * Supplies an AirportDao by pulling an AppDatabase from the stored provider and delegating to
 * DatabaseModule.INSTANCE.provideAirportDao. Both get() and the static provideAirportDao end in
 * the same null-checked module call.
 */
package com.bratano.myAIApp.di;

import com.bratano.myAIApp.data.database.AppDatabase;
import com.bratano.myAIApp.features.acm.data.source.local.AirportDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the AirportDao binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideAirportDaoFactory implements Factory<AirportDao> {
  // The database provider is only stored at construction, so building this factory does not create
  // a database.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideAirportDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AirportDao get() {
    // Each call resolves the database again and asks the module for a new DAO reference; any reuse
    // has to happen outside this factory.
    return provideAirportDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideAirportDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideAirportDaoFactory(appDatabaseProvider);
  }

  public static AirportDao provideAirportDao(AppDatabase appDatabase) {
    // A null result from the module raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAirportDao(appDatabase));
  }
}
