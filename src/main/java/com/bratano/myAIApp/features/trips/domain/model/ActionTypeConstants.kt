/*
 * Empty holder object that declares no constants yet.
 */
package com.bratano.myAIApp.features.trips.domain.model

object ActionTypeConstants {
}
