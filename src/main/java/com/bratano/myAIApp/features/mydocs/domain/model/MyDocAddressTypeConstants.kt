/*
 * Singleton holder object, reached by name and initialised on first access.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

object MyDocAddressTypeConstants
