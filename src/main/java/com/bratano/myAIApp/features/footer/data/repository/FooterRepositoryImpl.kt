/*
 * Puts the Room footer cache and the remote footer API behind FooterRepository. getFooterFlow
 * hands out the DAO's Flow, which emits again whenever the footerAem table changes, so a footer
 * stored through saveFooter reaches existing collectors without a new read. refreshFooter only
 * reports the DAO's freshness check, and the caller turns a FooterResponse into a FooterAemEntity
 * before saving it.
 */
package com.bratano.myAIApp.features.footer.data.repository

import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.footer.data.model.FooterAemEntity
import com.bratano.myAIApp.features.footer.data.model.FooterResponse
import com.bratano.myAIApp.features.footer.data.source.local.FooterDao
import com.bratano.myAIApp.features.footer.data.source.remote.FooterApiService
import com.bratano.myAIApp.features.footer.domain.repository.FooterRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class FooterRepositoryImpl @Inject constructor(
    private val footerDao: FooterDao,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val footerApiService: FooterApiService
) : FooterRepository {
    override fun getFooterFlow(): Flow<FooterAemEntity?> {
        return footerDao.get()
    }

    // The cache only counts as valid for this build version code
    override suspend fun refreshFooter(): Boolean =
        footerDao.isCacheValid(newBuildVersionCode = 25)

    override suspend fun saveFooter(footerAemEntity: FooterAemEntity) {
        footerDao.insert(footerAemEntity)
    }

    /**
     * withContext moves the network call onto the injected IO dispatcher. Returning Retrofit's
     * Response leaves the HTTP status check to the caller.
     */
    override suspend fun fetchFooterRemote(): Response<FooterResponse> = withContext(ioDispatcher)
    {
        footerApiService.getFooter()
    }
}
