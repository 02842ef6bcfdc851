/*
 * A Dagger factory typed as Factory<ILViewCommentViewModel>, carrying Dagger's generated, scope
 * and qualifier metadata annotations; get is the one method a component calls to obtain the view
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
public final class ILViewCommentViewModel_Factory implements Factory<ILViewCommentViewModel> {
  @Override
  public ILViewCommentViewModel get() {
    throw null;
  }
}
