/*
 * Supplies a DashboardDao by resolving an AppDatabase and handing it to
 * DatabaseModule.INSTANCE.provideDashboardDao. The constructor only stores the provider, and get()
 * then calls the static provideDashboardDao, which any caller with a database in hand can also use
 * directly.
 */
package com.bratano.myAIApp.di;

import com.bratano.myAIApp.data.database.AppDatabase;
import com.bratano.myAIApp.features.dashboard.data.source.local.DashboardDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the DashboardDao binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideDashboardDaoFactory implements Factory<DashboardDao> {
  // The provider is read on every get() call, so the factory itself never holds a database
  // instance.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideDashboardDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DashboardDao get() {
    return provideDashboardDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideDashboardDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideDashboardDaoFactory(appDatabaseProvider);
  }

  public static DashboardDao provideDashboardDao(AppDatabase appDatabase) {
    // The module's return value must be non-null, because checkNotNullFromProvides throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDashboardDao(appDatabase));
  }
}
