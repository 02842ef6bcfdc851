package com.bratano.myAIApp.features.footer.domain.repository

import com.bratano.myAIApp.features.footer.data.model.FooterAemEntity
import com.bratano.myAIApp.features.footer.data.model.FooterResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface FooterRepository {
	suspend fun refreshFooter(): Boolean
	suspend fun fetchFooterRemote(): Response<FooterResponse>
	suspend fun saveFooter(footerResponse: FooterAemEntity)
	/**
	 * The flow's entries may be null, so collectors must handle them.
	 */
	fun getFooterFlow(): Flow<FooterAemEntity?>
}
