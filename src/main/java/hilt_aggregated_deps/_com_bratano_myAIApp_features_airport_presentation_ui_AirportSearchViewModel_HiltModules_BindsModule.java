/*
 * Empty marker whose annotation tells Hilt to install
 * AirportSearchViewModel_HiltModules.BindsModule into the ViewModelComponent, which is created for
 * each view model instance.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.bratano.myAIApp.features.airport.presentation.ui.AirportSearchViewModel_HiltModules.BindsModule"
)
public class _com_bratano_myAIApp_features_airport_presentation_ui_AirportSearchViewModel_HiltModules_BindsModule {
}
