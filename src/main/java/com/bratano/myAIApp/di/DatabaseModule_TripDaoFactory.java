/*
 * Supplies a TripsDao by resolving an AppDatabase and passing it to
 * DatabaseModule.INSTANCE.tripDao. Construction stores only the provider, and get() resolves it
 * and calls the static tripDao, which callers holding a database may also use.
 */
package com.bratano.myAIApp.di;

import com.bratano.myAIApp.data.database.AppDatabase;
import com.bratano.myAIApp.features.trips.data.source.local.TripsDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the TripsDao binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_TripDaoFactory implements Factory<TripsDao> {
  // The provider is read on each get() call, so the factory keeps no database.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_TripDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TripsDao get() {
    // No caching takes place here, so two calls invoke the module twice.
    return tripDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_TripDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_TripDaoFactory(appDatabaseProvider);
  }

  public static TripsDao tripDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.tripDao(appDatabase));
  }
}
