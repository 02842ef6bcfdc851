package com.bratano.myAIApp.features.mydocs.domain.usecase.work

import com.bratano.myAIApp.features.base.AdobeBaseUseCase

/**
 * Work feature UseCase.
 */
interface MyDocWorkUseCase : AdobeBaseUseCase
