/*
 * Supplies an AcmDao to the dependency graph by taking an AppDatabase from its provider and
 * passing it to DatabaseModule.INSTANCE.provideAcmDao. The instance get() and the static
 * provideAcmDao follow the same path, so code that already holds a database can call the static
 * method and skip the provider.
 */
package com.bratano.myAIApp.di;

import com.bratano.myAIApp.data.database.AppDatabase;
import com.bratano.myAIApp.features.acm.data.source.local.AcmDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the AcmDao binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideAcmDaoFactory implements Factory<AcmDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideAcmDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AcmDao get() {
    // The database is fetched here rather than in the constructor, and every get() calls the
    // module again, because nothing is cached in this class.
    return provideAcmDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideAcmDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideAcmDaoFactory(appDatabaseProvider);
  }

  public static AcmDao provideAcmDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // never receives a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAcmDao(appDatabase));
  }
}
