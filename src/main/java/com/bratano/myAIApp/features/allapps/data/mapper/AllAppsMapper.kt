/*
 * Declares the mapping steps for the all-apps feature. Two methods turn the personal navigation
 * list with the frequently used app ids, and the labels response, into entities. createUiData then
 * merges those two entities into the screen model.
 */
package com.bratano.myAIApp.features.allapps.data.mapper

import com.bratano.myAIApp.features.allapps.data.model.entity.AllAppsEntity
import com.bratano.myAIApp.features.allapps.data.model.entity.AllsAppAemEntity
import com.bratano.myAIApp.features.allapps.data.model.response.AllAppsAemResponse
import com.bratano.myAIApp.features.allapps.data.model.response.PersonalNavList
import com.bratano.myAIApp.features.allapps.domain.model.AllAppsUiData

interface AllAppsMapper {

    fun createUiData(entity: AllAppsEntity?, aemEntity: AllsAppAemEntity?): AllAppsUiData

    fun createAllAppsEntity(
        personalNavList: PersonalNavList?,
        freqAppsList: List<String>?
    ): AllAppsEntity

    fun createAemEntity(response: AllAppsAemResponse?): AllsAppAemEntity
}
