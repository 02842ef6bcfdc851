package com.bratano.myAIApp.features.mydocs.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Declares no members, so nothing can be obtained from it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyDocsPdfWorker_Factory {
}
