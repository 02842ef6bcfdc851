/*
 * Empty marker whose annotation tells Hilt to install
 * AcmLandingPageViewModel_HiltModules.BindsModule into the ViewModelComponent, which is created
 * for each view model instance.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmLandingPageViewModel_HiltModules.BindsModule"
)
public class _com_bratano_myAIApp_features_acm_presentation_viewmodel_AcmLandingPageViewModel_HiltModules_BindsModule {
}
