/*
 * Supplies a SearchOptionDao by taking an AppDatabase from its provider and passing it to
 * DatabaseModule.INSTANCE.searchOptionDao. The constructor only stores the provider, and get()
 * resolves it and goes through the static searchOptionDao, which carries the null check.
 */
package com.bratano.myAIApp.di;

import com.bratano.myAIApp.data.database.AppDatabase;
import com.bratano.myAIApp.features.search.data.source.local.SearchOptionDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the SearchOptionDao binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_SearchOptionDaoFactory implements Factory<SearchOptionDao> {
  // Read on each get() call and never replaced after construction.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_SearchOptionDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SearchOptionDao get() {
    // Resolves the database at call time, so the factory can exist before any database has been
    // built.
    return searchOptionDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_SearchOptionDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_SearchOptionDaoFactory(appDatabaseProvider);
  }

  public static SearchOptionDao searchOptionDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // SearchOptionDao is never null here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.searchOptionDao(appDatabase));
  }
}
