/*
 * Empty object that holds no CTA type values for this screen.
 */
package com.bratano.myAIApp.features.allapps.presentation.analytics

object AllAppsCTAType {
}
