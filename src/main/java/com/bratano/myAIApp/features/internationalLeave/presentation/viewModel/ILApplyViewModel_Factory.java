/*
 * A Dagger factory typed as Factory<ILApplyViewModel>, marked by Dagger's generated, scope and
 * qualifier metadata annotations; get is the one method a component calls to obtain the view
 * model.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ILApplyViewModel_Factory implements Factory<ILApplyViewModel> {
  @Override
  public ILApplyViewModel get() {
    throw null;
  }
}
