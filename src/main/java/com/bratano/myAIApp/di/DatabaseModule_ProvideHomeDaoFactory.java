/*
 * Supplies a HomeDao by taking an AppDatabase from its provider and passing it to
 * DatabaseModule.INSTANCE.provideHomeDao. Construction only stores the provider, and each get()
 * resolves the database and makes one module call.
 */
package com.bratano.myAIApp.di;

import com.bratano.myAIApp.data.database.AppDatabase;
import com.bratano.myAIApp.features.home.data.source.local.HomeDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the HomeDao binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideHomeDaoFactory implements Factory<HomeDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideHomeDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HomeDao get() {
    // No result is kept between calls, so two get() calls invoke the module twice.
    return provideHomeDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideHomeDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideHomeDaoFactory(appDatabaseProvider);
  }

  public static HomeDao provideHomeDao(AppDatabase appDatabase) {
    // Throws NullPointerException through checkNotNullFromProvides if the module yields null, and
    // otherwise returns the module's HomeDao unchanged.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideHomeDao(appDatabase));
  }
}
