/*
 * Empty marker whose annotation tells Hilt to install SecurityModule into the SingletonComponent
 * when generating components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.bratano.myAIApp.data.database.security.SecurityModule"
)
public class _com_bratano_myAIApp_data_database_security_SecurityModule {
}
