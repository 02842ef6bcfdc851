/*
 * Produces the AppDatabase binding by passing a Context to
 * DatabaseModule.INSTANCE.provideAppDatabase. The QualifierMetadata entry marks that Context as
 * the ApplicationContext-qualified one. AppDatabase is the type that each DatabaseModule DAO
 * factory here reads through its Provider.
 */
package com.bratano.myAIApp.di;

import android.content.Context;
import com.bratano.myAIApp.data.database.AppDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the AppDatabase binding.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  // Holds the qualified Context provider, which is not read until get() runs.
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDatabase(Context context) {
    // The module result passes through checkNotNullFromProvides, which throws NullPointerException
    // on null. Each call reaches the module again, so any single-instance behaviour must come from
    // outside this class.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(context));
  }
}
