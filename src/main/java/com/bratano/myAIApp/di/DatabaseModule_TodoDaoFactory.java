package com.bratano.myAIApp.di;

import com.bratano.myAIApp.data.database.AppDatabase;
import com.bratano.myAIApp.features.todo.data.source.local.ToDoDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the ToDoDao binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_TodoDaoFactory implements Factory<ToDoDao> {
  // Stored at construction, so the database is not touched until a DAO is requested.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_TodoDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ToDoDao get() {
    // Every call resolves the database and calls the module anew.
    return todoDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_TodoDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_TodoDaoFactory(appDatabaseProvider);
  }

  public static ToDoDao todoDao(AppDatabase appDatabase) {
    // Throws NullPointerException via checkNotNullFromProvides when the module returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.todoDao(appDatabase));
  }
}
