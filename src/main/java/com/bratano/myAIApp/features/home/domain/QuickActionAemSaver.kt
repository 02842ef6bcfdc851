/*
 * Loads quick actions for the current employee. It first awaits the base manager fetch-and-save
 * step, then reads the stored base manager data to resolve a role name together with the employee
 * id and persona. The response is mapped, replaces the cached quick links and is read back from
 * the repository; a missing body or read-back raises ApiException.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.home.domain.usecasehelper.resolveRoleName
import com.bratano.myAIApp.features.quicklinks.data.model.entity.QuickLinkAemEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class QuickActionAemSaver(
    private val useCase: HomeUseCaseImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope): QuickLinkAemEntity {
        val employee = useCase.employeeInfoSecure.getEmployee()
        // Awaiting here ensures the base manager data read on the next line has already been
        // saved.
        scope.async {
            QuickActionBaseManagerBlock(useCase)()
        }.await()
        val baseManagerData = useCase.quickLinkRepository.getBaseManagerData()
        // A null employee makes the id the text "null" and passes a null country code.
        val response = useCase.quickLinkRepository.fetchQuickLinksResponse(
            resolveRoleName(
                employee?.employeeId.toString(),
                employee?.userPersona.orEmpty(),
                baseManagerData
            ),
            employee?.countryCodeAbbreviation
        )

        // Clearing the cache before saving keeps quick links from an earlier response out of the
        // read-back.
        response.body()?.let { body ->
            val aemData = useCase.quickLinksMapper.mapToEntity(body.labelsQuickActions)
            // Clear data
            useCase.quickLinkRepository.clearCachedQuickLinks()
            // Save AEM data
            useCase.quickLinkRepository.saveAemEntity(aemData)
            useCase.quickLinkRepository.getQuickLinkEntity()?.let { return it }
        }
        // The HTTP status message is used when present, otherwise the generic retry text.
        throw ApiException(message = response.raw().message.ifEmpty { "Something went wrong. Please try again" })
    }
}
