/*
 * Dagger factory that builds EmployeeInfoSecure from an EmployeeDao and a SymmetricKeyUtils, each
 * fetched from its provider. create builds the factory, and newInstance calls the constructor with
 * dependencies already in hand. Any scoping comes from whatever wraps this factory, since the
 * factory itself caches nothing.
 */
package com.bratano.myAIApp.data.database.security;

import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for the EmployeeInfoSecure binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeInfoSecure_Factory implements Factory<EmployeeInfoSecure> {
  private final Provider<EmployeeDao> employeeDaoProvider;
  private final Provider<SymmetricKeyUtils> symmetricKeyUtilsProvider;

  public EmployeeInfoSecure_Factory(Provider<EmployeeDao> employeeDaoProvider, Provider<SymmetricKeyUtils> symmetricKeyUtilsProvider) {
    this.employeeDaoProvider = employeeDaoProvider;
    this.symmetricKeyUtilsProvider = symmetricKeyUtilsProvider;
  }

  @Override
  public EmployeeInfoSecure get() {
    // Asks both providers on every call and returns a new EmployeeInfoSecure each time.
    return newInstance(employeeDaoProvider.get(), symmetricKeyUtilsProvider.get());
  }

  public static EmployeeInfoSecure_Factory create(Provider<EmployeeDao> employeeDaoProvider, Provider<SymmetricKeyUtils> symmetricKeyUtilsProvider) {
    return new EmployeeInfoSecure_Factory(employeeDaoProvider, symmetricKeyUtilsProvider);
  }

  // Calls the @Inject constructor directly, with no provider lookup.
  public static EmployeeInfoSecure newInstance(EmployeeDao employeeDao, SymmetricKeyUtils symmetricKeyUtils) {
    return new EmployeeInfoSecure(employeeDao, symmetricKeyUtils);
  }
}
