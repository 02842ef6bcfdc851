package com.bratano.myAIApp.features.home.data.mapper

import com.bratano.myAIApp.features.home.data.model.entity.EventEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeAemEntity
import com.bratano.myAIApp.features.home.data.model.response.EventsList
import com.bratano.myAIApp.features.home.data.model.response.GoalSettingList
import com.bratano.myAIApp.features.home.data.model.response.LabelsEvents
import com.bratano.myAIApp.features.home.data.model.response.TaxDocumentsList
import com.bratano.myAIApp.features.home.domain.model.HomeEventUIData

/**
 * Maps home event responses for display; results are untyped lists that may be null, so callers
 * must cast their elements.
 */
interface HomeEventMapper {
    /**
     * Any of the three lists or the title may be null.
     */
    fun mapAllHomeEvents(
        title: String?,
        eventsList: EventsList?,
        goalSettingList: GoalSettingList?,
        taxDocumentsList: TaxDocumentsList?
    ): ArrayList<*>?

    fun mapEventsWithLabels(
        events: List<*>?,
        labels: LabelsEvents?
    ): ArrayList<*>?

    fun mapEventsToCards(
        events: List<*>?,
        labels: LabelsEvents?
    ): ArrayList<*>?

    fun mapLabeledEvents(
        events: List<*>?,
        labels: LabelsEvents?
    ): ArrayList<*>?

    fun filterValidEvents(
        events: ArrayList<*>?
    ): ArrayList<*>?

    fun toHomeEventUIData(
        events: List<EventEntity>?,
        labels: HomeAemEntity?
    ): HomeEventUIData

}
