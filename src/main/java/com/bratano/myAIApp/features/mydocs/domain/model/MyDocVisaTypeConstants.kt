/*
 * Singleton object, created once on first access and shared by all callers.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

object MyDocVisaTypeConstants
