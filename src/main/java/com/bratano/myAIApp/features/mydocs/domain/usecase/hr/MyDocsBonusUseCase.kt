/*
 * Marker interface extending AdobeBaseUseCase, adding no members of its own.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase.hr

import com.bratano.myAIApp.features.base.AdobeBaseUseCase

interface MyDocsBonusUseCase : AdobeBaseUseCase
