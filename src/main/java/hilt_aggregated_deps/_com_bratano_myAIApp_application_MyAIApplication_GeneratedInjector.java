/*
 * Empty marker whose annotation registers MyAIApplication_GeneratedInjector as an entry point of
 * Hilt's SingletonComponent during component generation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.bratano.myAIApp.application.MyAIApplication_GeneratedInjector"
)
public class _com_bratano_myAIApp_application_MyAIApplication_GeneratedInjector {
}
