/*
 * Supplies the TopBarItemDao binding. The database resolved from the provider is passed to
 * DatabaseModule.INSTANCE.provideTopBarDao, whose name differs from the type it returns. The get()
 * method and the static method share one null-checked path.
 */
package com.bratano.myAIApp.di;

import com.bratano.myAIApp.data.database.AppDatabase;
import com.bratano.myAIApp.features.dashboard.data.source.local.TopBarItemDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the TopBarItemDao binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideTopBarDaoFactory implements Factory<TopBarItemDao> {
  // Holds the database provider and reads it only inside get().
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideTopBarDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TopBarItemDao get() {
    // Each call resolves the database and calls the module again, so the factory keeps no
    // TopBarItemDao between calls.
    return provideTopBarDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideTopBarDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideTopBarDaoFactory(appDatabaseProvider);
  }

  public static TopBarItemDao provideTopBarDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null, so the
    // declared return is always a real TopBarItemDao.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTopBarDao(appDatabase));
  }
}
