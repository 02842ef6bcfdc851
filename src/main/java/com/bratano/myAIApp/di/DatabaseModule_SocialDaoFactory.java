/*
 * Supplies a HomeSocialDao by resolving an AppDatabase and delegating to
 * DatabaseModule.INSTANCE.socialDao. The short method name binds the HomeSocialDao type, and get()
 * and the static socialDao share the same null-checked call.
 */
package com.bratano.myAIApp.di;

import com.bratano.myAIApp.data.database.AppDatabase;
import com.bratano.myAIApp.features.home.data.source.local.HomeSocialDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the HomeSocialDao binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_SocialDaoFactory implements Factory<HomeSocialDao> {
  // The stored provider is read only when get() runs.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_SocialDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HomeSocialDao get() {
    // Each call fetches the database and calls the module again, because no instance is cached.
    return socialDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_SocialDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_SocialDaoFactory(appDatabaseProvider);
  }

  public static HomeSocialDao socialDao(AppDatabase appDatabase) {
    // The module's return goes through checkNotNullFromProvides, which throws NullPointerException
    // on null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.socialDao(appDatabase));
  }
}
