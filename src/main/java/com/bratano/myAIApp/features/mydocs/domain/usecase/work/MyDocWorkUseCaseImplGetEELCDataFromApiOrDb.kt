package com.bratano.myAIApp.features.mydocs.domain.usecase.work

import com.bratano.myAIApp.features.mydocs.domain.model.EELCUIData

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun MyDocWorkUseCaseImpl.eelcDataFromApiOrDb(): EELCUIData {
    // Read before the network check so both the offline and online paths map with the same AEM
    // data.
    val aemEntity = myDocsWorkRepository
        .getWorkAemEntity()

    val hasNetwork = connectivityMonitor
        .isConnected()

    // Offline: short-circuit and map cached data
    if (hasNetwork.not()) {
        val cached = myDocsWorkRepository.getEelcEntities()
        val ui = myDocsWorkMapper.mapToEelcUi(cached, aemEntity)
        // Offline is reported apart from a network error.
        return EELCUIData(list = ui, isNetworkError = false, isOffline = true)
    }

    val employee = myDocsWorkRepository
        .getEmployeeEntity()

    return coroutineScope {
        val starrDef = async {
            starredCrewData(
                employee = employee,
            )
        }

        // Awaited at once, so the starred fetch finishes before the EELC request starts.
        val starredCrewData = starrDef.await()

        val roleParam = employee?.userPersona.orEmpty()
        // Known personas get fixed slugs of mixed case; others swap spaces for hyphens, e.g.
        // "Senior Crew" becomes "Senior-Crew".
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
            path = eelcPath,
        )

        val data = eelcResp.body()

        // A missing body leaves the cached entities untouched.
        if (data == null) {
            return@coroutineScope EELCUIData(list = emptyList(), isNetworkError = true, isOffline = false)
        }

        val eelcLocal = myDocsWorkMapper.mapToEelcEntities(
            response = data,
            starredCrew = starredCrewData,
        )

        myDocsWorkRepository.clearEelcEntities()

        myDocsWorkRepository.saveEelcEntities(
            entities = eelcLocal,
        )

        val ui = myDocsWorkMapper.mapToEelcUi(
            eelcEntity = eelcLocal,
            aemEntity = aemEntity,
        )
        EELCUIData(list = ui)
    }
}
