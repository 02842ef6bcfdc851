/*
 * Declares how nullable home response data becomes EventEntity lists and then screen data. Each
 * mapper takes one response type, often paired with LabelsEvents, and produces entities.
 * toHomeEventUIData then combines a list of entities with HomeAemEntity labels into a single
 * HomeEventUIData.
 */
package com.bratano.myAIApp.features.home.data.mapper

import com.bratano.myAIApp.features.home.data.model.entity.EventEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeAemEntity
import com.bratano.myAIApp.features.home.data.model.response.Course
import com.bratano.myAIApp.features.home.data.model.response.EventsList
import com.bratano.myAIApp.features.home.data.model.response.FetchDocumentResponseItem
import com.bratano.myAIApp.features.home.data.model.response.GoalSettingList
import com.bratano.myAIApp.features.home.data.model.response.LabelsEvents
import com.bratano.myAIApp.features.home.data.model.response.TaxDocumentsList
import com.bratano.myAIApp.features.home.data.model.response.Team
import com.bratano.myAIApp.features.home.data.model.response.UpcomingHolidayLeavesCalendarView
import com.bratano.myAIApp.features.home.domain.model.HomeEventUIData

/**
 * Maps home event responses to stored events for display; the lists may be null.
 */
interface HomeEventMapper {
    /**
     * Unlike the single-source mappers below, this one returns a non-null list. Callers therefore
     * get a list even when the title and every source list are null.
     */
    fun mapAllHomeEvents(
        title: String?,
        eventsList: EventsList?,
        goalSettingList: GoalSettingList?,
        taxDocumentsList: TaxDocumentsList?
    ): ArrayList<EventEntity>

    /**
     * The result type is nullable, so a caller must handle null as well as an empty list.
     */
    fun mapEventsWithLabels(
        events: List<Team>?,
        labels: LabelsEvents?
    ): ArrayList<EventEntity>?

    fun mapEventsToCards(
        events: List<UpcomingHolidayLeavesCalendarView>?,
        labels: LabelsEvents?
    ): ArrayList<EventEntity>?

    fun mapLabeledEvents(
        events: List<Course>?,
        labels: LabelsEvents?
    ): ArrayList<EventEntity>?

    fun filterValidEvents(
        events: ArrayList<FetchDocumentResponseItem>?
    ): ArrayList<EventEntity>?

    fun toHomeEventUIData(
        events: List<EventEntity>?,
        labels: HomeAemEntity?
    ): HomeEventUIData

}
