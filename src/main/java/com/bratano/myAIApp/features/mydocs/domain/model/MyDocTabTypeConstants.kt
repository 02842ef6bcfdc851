/*
 * Singleton object; every reference by name resolves to the same single instance.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

object MyDocTabTypeConstants
