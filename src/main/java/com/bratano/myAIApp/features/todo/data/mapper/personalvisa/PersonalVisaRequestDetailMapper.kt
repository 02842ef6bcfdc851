/*
 * Declares how a personal visa detail response becomes card data and how a leave response becomes
 * a list of approved-leave cards from the components package.
 */
package com.bratano.myAIApp.features.todo.data.mapper.personalvisa

import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaDetailResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaLeaveResponse
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myaiappcomponents.todo.ApprovedLeaveCardDetail

interface PersonalVisaRequestDetailMapper {
    fun mapPersonalVisaRequestDetailToCardData(
        labels: LabelsToDo?,
        response: PersonalVisaDetailResponse?
    ): ToDoCardDetailUIData

    /**
     * Unlike the other mappers, this result is nullable and is a mutable ArrayList, so callers
     * must handle a null list as well as an empty one.
     */
    fun mapPersonalVisaLeaveEntries(
        labels: LabelsToDo?,
        response: PersonalVisaLeaveResponse?
    ): ArrayList<ApprovedLeaveCardDetail>?
}
