/*
 * Supplies a SearchDao by resolving an AppDatabase from its provider and calling
 * DatabaseModule.INSTANCE.searchDao. The get() method and the static searchDao follow one path,
 * and the static form needs no Provider.
 */
package com.bratano.myAIApp.di;

import com.bratano.myAIApp.data.database.AppDatabase;
import com.bratano.myAIApp.features.search.data.source.local.SearchDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the SearchDao binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_SearchDaoFactory implements Factory<SearchDao> {
  // Holds the provider so the database is fetched only when a SearchDao is requested.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_SearchDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SearchDao get() {
    // Two get() calls mean two provider reads and two module calls, since no result is stored.
    return searchDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_SearchDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_SearchDaoFactory(appDatabaseProvider);
  }

  public static SearchDao searchDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.searchDao(appDatabase));
  }
}
