/*
 * Declares an empty Hilt module scoped to the ViewModel component, providing no bindings.
 */
package com.bratano.myAIApp.features.deepLinkBottomSheet.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object DeepLinkModule {
}
