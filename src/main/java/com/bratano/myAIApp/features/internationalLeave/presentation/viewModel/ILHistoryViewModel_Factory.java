/*
 * A Dagger factory typed as Factory<ILHistoryViewModel>, marked by Dagger's generated, scope and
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
public final class ILHistoryViewModel_Factory implements Factory<ILHistoryViewModel> {
  @Override
  public ILHistoryViewModel get() {
    throw null;
  }
}
