/*
 * Builds the EELC list for the UI from the network when connected, and from stored EELC entities
 * when offline. Both paths join the EELC items with the stored work AEM entity. Online, starred
 * crew data is fetched first and passed into the mapping of the EELC response. The result replaces
 * the stored EELC entities before being mapped for display. A missing response body yields an
 * empty list flagged as an API error.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase.work

import com.bratano.myAIApp.features.mydocs.domain.model.EELCUIData

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun MyDocWorkUseCaseImpl.eelcDataFromApiOrDb(): EELCUIData {
    // Read up front because the offline and online paths both pass it to toEelcDocumentDetails.
    val aemEntity = myDocsWorkRepository
        .getWorkAemEntity()

    val hasNetwork = connectivityMonitor
        .isConnected()

    // Offline: short-circuit and map cached data
    if (hasNetwork.not()) {
        val cached = myDocsWorkRepository.getEelcEntities()
        val ui = myDocsWorkMapper.toEelcDocumentDetails(cached, aemEntity)
        // The offline result carries the cached list and sets only the internet-error flag.
        return EELCUIData(eelcList = ui, isAPiError = false, isInternetError = true)
    }

    val employee = myDocsWorkRepository
        .getEmployeeEntity()

    return coroutineScope {
        // The deferred is awaited on the next statement, so the starred data always finishes
        // before the EELC request starts.
        val starrDef = async {
            starredCrewData(
                employee = employee,
            )
        }

        val starredCrewData = starrDef.await()

        val roleParam = employee?.userPersona.orEmpty()
        // Four known personas get fixed slugs, and only "Management Pilot" is lower-cased. Any
        // other value has spaces turned into hyphens, so "Flight Dispatcher" becomes
        // "Flight-Dispatcher".
        val roleSlug = when (roleParam) {
            "Management Pilot" -> "management-pilot"
            "Pilot" -> "Pilot"
            "Base Manager" -> "Base-Manager"
            "Cabin Crew" -> "Cabin-Crew"
            "General" -> "General"
            else -> roleParam
                .replace(
                    oldValue = " ",
                    newValue = "-"
                )
        }
        val eelcPath = "/content/dam/myaiv2/content_fragment/in/en/eelc/$roleSlug"
        val eelcResp = myDocsWorkRepository.fetchEelc(
            id = eelcPath,
        )

        val data = eelcResp.body()

        if (data == null) {
            // The stored EELC entities stay as they were when the body is null.
            return@coroutineScope EELCUIData(eelcList = emptyList(), isAPiError = true, isInternetError = false)
        }

        val eelcLocal = myDocsWorkMapper.toEelcEntities(
            employee = data,
            fclLabels = starredCrewData,
        )

        // Clearing before saving leaves only this response's entities stored.
        myDocsWorkRepository.clearEelcEntities()

        myDocsWorkRepository.saveEelcEntities(
            eelcList = eelcLocal,
        )

        val ui = myDocsWorkMapper.toEelcDocumentDetails(
            list = eelcLocal,
            myDocAemEntity = aemEntity,
        )
        EELCUIData(eelcList = ui)
    }
}
