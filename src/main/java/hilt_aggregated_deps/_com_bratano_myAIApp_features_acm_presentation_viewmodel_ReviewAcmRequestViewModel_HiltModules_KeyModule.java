/*
 * Empty marker whose annotation tells Hilt to install
 * ReviewAcmRequestViewModel_HiltModules.KeyModule into the ActivityRetainedComponent, which
 * survives the activity's configuration changes.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.bratano.myAIApp.features.acm.presentation.viewmodel.ReviewAcmRequestViewModel_HiltModules.KeyModule"
)
public class _com_bratano_myAIApp_features_acm_presentation_viewmodel_ReviewAcmRequestViewModel_HiltModules_KeyModule {
}
