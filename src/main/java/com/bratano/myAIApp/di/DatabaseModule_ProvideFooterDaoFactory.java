/*
 * Supplies a FooterDao by resolving an AppDatabase from its provider and calling
 * DatabaseModule.INSTANCE.provideFooterDao. The static create() and the constructor both produce
 * an equivalent factory, and get() and the static provideFooterDao share one path.
 */
package com.bratano.myAIApp.di;

import com.bratano.myAIApp.data.database.AppDatabase;
import com.bratano.myAIApp.features.footer.data.source.local.FooterDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the FooterDao binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideFooterDaoFactory implements Factory<FooterDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideFooterDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FooterDao get() {
    // Resolves the database at call time and delegates to the static method, so both entry points
    // behave alike.
    return provideFooterDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideFooterDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideFooterDaoFactory(appDatabaseProvider);
  }

  public static FooterDao provideFooterDao(AppDatabase appDatabase) {
    // The result goes through checkNotNullFromProvides, which throws NullPointerException instead
    // of returning a null FooterDao.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideFooterDao(appDatabase));
  }
}
