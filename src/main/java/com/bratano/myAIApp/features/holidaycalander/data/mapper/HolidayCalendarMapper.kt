/*
 * Declares the mapping contract for the holiday calendar feature. It turns cached label entities
 * and server responses into UI models for the region picker and the calendar screen. It also turns
 * a label response into the entity form that can be cached.
 */
package com.bratano.myAIApp.features.holidaycalander.data.mapper

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.holidaycalander.data.model.HolidayCalendarAemEntity
import com.bratano.myAIApp.features.holidaycalander.data.model.HolidayCalendarAemResponse
import com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse.HolidayCalendarApiResponse
import com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse.SearchRegionApiResponse
import com.bratano.myAIApp.features.holidaycalander.domain.model.HolidayCalendarUiData
import com.bratano.myAIApp.features.holidaycalander.domain.model.SelectRegionUIData

interface HolidayCalendarMapper {

    fun mapToSelectRegionUi(holidayCalendarAemEntity: HolidayCalendarAemEntity, searchRegionApiResponse: SearchRegionApiResponse): SelectRegionUIData

    /**
     * employeeEntity is nullable, so implementations have to build the calendar UI data even when
     * no employee record is supplied.
     */
    fun mapToHolidayCalendarUi(holidayCalendarAemEntity: HolidayCalendarAemEntity,  holidayCalendarApiResponse: HolidayCalendarApiResponse, searchRegionApiResponse: SearchRegionApiResponse, employeeEntity: EmployeeEntity?) : HolidayCalendarUiData

    /**
     * Produces the entity that Room stores in the holidayCalendarAem table.
     */
    fun mapToAemEntity(holidayCalendarAemResponse: HolidayCalendarAemResponse): HolidayCalendarAemEntity

}
