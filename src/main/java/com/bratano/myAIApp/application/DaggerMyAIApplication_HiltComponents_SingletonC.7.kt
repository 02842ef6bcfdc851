package com.bratano.myAIApp.application

import androidx.lifecycle.SavedStateHandle
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmCurrentRequestViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmDetailRequestViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningDetailsViewModel
import com.google.common.collect.ImmutableMap
import dagger.internal.DaggerGenerated
import dagger.internal.Provider

// Generated Dagger component that wires the application singleton, including the
// view model component implementation and its switching provider.
@DaggerGenerated
class DaggerMyAIApplication_HiltComponents_SingletonC {

    class ViewModelCImpl(
        @JvmField val singletonCImpl: SingletonCImpl,
        @JvmField val savedStateHandle: SavedStateHandle,
        @JvmField val acmCurrentRequestViewModelProvider: Provider<AcmCurrentRequestViewModel>,
        @JvmField val acmDetailRequestViewModelProvider: Provider<AcmDetailRequestViewModel>,
        @JvmField val learningDetailsViewModelProvider: Provider<LearningDetailsViewModel>,
    ) : MyAIApplication_HiltComponents.ViewModelC() {

        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> {
            // Always an empty immutable map, so no view model class here is registered for
            // assisted creation.
            return ImmutableMap.of<Class<*>, Any>()
        }

        /**
         * One provider class serves every binding, with id choosing which one to build.
         */
        class SwitchingProvider<T : Any?>(
            @JvmField val singletonCImpl: SingletonCImpl,
            @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
            @JvmField val viewModelCImpl: ViewModelCImpl,
            @JvmField val id: Int,
        ) : Provider<T> {
            override fun `get`(): T {
                // The only branch is else, so every id, including zero, throws an AssertionError
                // carrying that id, and this provider never returns a value.
                return when (id) {
                    else -> throw AssertionError(id)
                } as T
            }
        }
    }
}
