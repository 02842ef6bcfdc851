/*
 * Empty marker whose annotation tells Hilt to install AcmModule into the SingletonComponent at
 * generation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.bratano.myAIApp.features.acm.di.AcmModule"
)
public class _com_bratano_myAIApp_features_acm_di_AcmModule {
}
