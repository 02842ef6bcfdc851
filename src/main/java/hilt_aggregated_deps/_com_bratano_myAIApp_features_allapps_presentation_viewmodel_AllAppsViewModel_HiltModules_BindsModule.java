/*
 * Empty marker whose annotation tells Hilt to install AllAppsViewModel_HiltModules.BindsModule
 * into the ViewModelComponent, which is created for each view model instance.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.bratano.myAIApp.features.allapps.presentation.viewmodel.AllAppsViewModel_HiltModules.BindsModule"
)
public class _com_bratano_myAIApp_features_allapps_presentation_viewmodel_AllAppsViewModel_HiltModules_BindsModule {
}
