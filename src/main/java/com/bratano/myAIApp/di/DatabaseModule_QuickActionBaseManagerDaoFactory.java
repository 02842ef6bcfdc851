/*
 * Supplies a QuickActionBaseManagerDao by resolving an AppDatabase and passing it to
 * DatabaseModule.INSTANCE.quickActionBaseManagerDao. Construction captures only the provider, and
 * get() then resolves it and calls the static method of the same name, which also serves callers
 * that already have a database.
 */
package com.bratano.myAIApp.di;

import com.bratano.myAIApp.data.database.AppDatabase;
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionBaseManagerDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the QuickActionBaseManagerDao binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_QuickActionBaseManagerDaoFactory implements Factory<QuickActionBaseManagerDao> {
  // Only the provider is kept, so no database work happens until get() is called.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_QuickActionBaseManagerDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public QuickActionBaseManagerDao get() {
    // Every call resolves the database and asks the module again, with no stored result.
    return quickActionBaseManagerDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_QuickActionBaseManagerDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_QuickActionBaseManagerDaoFactory(appDatabaseProvider);
  }

  public static QuickActionBaseManagerDao quickActionBaseManagerDao(AppDatabase appDatabase) {
    // Wraps the module call in checkNotNullFromProvides, which throws NullPointerException on a
    // null result.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.quickActionBaseManagerDao(appDatabase));
  }
}
