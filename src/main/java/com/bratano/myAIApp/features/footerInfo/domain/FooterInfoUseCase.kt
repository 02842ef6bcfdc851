/*
 * Declares a use case type that adds nothing beyond the AdobeBaseUseCase contract.
 */
package com.bratano.myAIApp.features.footerInfo.domain

import com.bratano.myAIApp.features.base.AdobeBaseUseCase

interface FooterInfoUseCase : AdobeBaseUseCase
