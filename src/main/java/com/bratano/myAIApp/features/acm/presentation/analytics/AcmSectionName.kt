/*
 * Declares an object with no members, so nothing can be read from it.
 */
package com.bratano.myAIApp.features.acm.presentation.analytics

object AcmSectionName {
}
