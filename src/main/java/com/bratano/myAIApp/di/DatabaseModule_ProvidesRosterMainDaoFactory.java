/*
 * Supplies the RosterDao from the features.roster package by passing a resolved AppDatabase to
 * DatabaseModule.INSTANCE.providesRosterMainDao. That type is separate from the home-package
 * RosterDao bound by DatabaseModule_RoasterDaoFactory, so the two bindings do not collide.
 */
package com.bratano.myAIApp.di;

import com.bratano.myAIApp.data.database.AppDatabase;
import com.bratano.myAIApp.features.roster.data.source.local.RosterDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the RosterDao binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidesRosterMainDaoFactory implements Factory<RosterDao> {
  // Stored at construction and read on each get() call.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesRosterMainDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RosterDao get() {
    // Resolves the database at call time and delegates to the static method, which callers holding
    // a database can also call directly.
    return providesRosterMainDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesRosterMainDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesRosterMainDaoFactory(appDatabaseProvider);
  }

  public static RosterDao providesRosterMainDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, rather
    // than passing null on.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesRosterMainDao(appDatabase));
  }
}
