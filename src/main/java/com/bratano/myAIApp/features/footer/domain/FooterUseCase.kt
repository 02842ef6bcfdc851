/*
 * Contract for delivering footer cards and footer policy entries to the UI as flows of UI models.
 */
package com.bratano.myAIApp.features.footer.domain

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.footer.domain.model.FooterPolicyUiData
import com.bratano.myAIApp.features.footer.domain.model.FooterUiData
import kotlinx.coroutines.flow.Flow

interface FooterUseCase: AdobeBaseUseCase {
	/**
	 * The annotation records ApiException for Java callers; Kotlin does not force callers to catch
	 * it.
	 */
	@Throws(ApiException::class)
	suspend fun getFooterItems(): Flow<List<FooterUiData>>

	@Throws(ApiException::class)
	suspend fun getFooterPolicies(): Flow<List<FooterPolicyUiData>>
}
