package com.bratano.myAIApp.features.mydocs.domain.usecase.hr

import com.bratano.myAIApp.features.base.AdobeBaseUseCase

/**
 * HR feature UseCase.
 */
interface MyDocsHrUseCase : AdobeBaseUseCase
