/*
 * Supplies a PayrollDao by resolving an AppDatabase and calling
 * DatabaseModule.INSTANCE.providePayrollDao. The constructor and create() only capture the
 * provider, and get() does the resolving and delegates to the static providePayrollDao.
 */
package com.bratano.myAIApp.di;

import com.bratano.myAIApp.data.database.AppDatabase;
import com.bratano.myAIApp.features.payroll.data.source.local.PayrollDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the PayrollDao binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidePayrollDaoFactory implements Factory<PayrollDao> {
  // Read once per get() call and never cached, so each request sees whatever the provider returns
  // at that moment.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidePayrollDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PayrollDao get() {
    // Resolves the database first, then makes the module call, so a failure inside the provider
    // surfaces before the module runs.
    return providePayrollDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePayrollDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePayrollDaoFactory(appDatabaseProvider);
  }

  public static PayrollDao providePayrollDao(AppDatabase appDatabase) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePayrollDao(appDatabase));
  }
}
