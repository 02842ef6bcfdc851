/*
 * Declares the holiday calendar contract as three suspend calls: one builds screen data for an
 * optional country code, one returns the employee record or null, and one returns region selection
 * data or null.
 */
package com.bratano.myAIApp.features.holidaycalander.domain

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.holidaycalander.domain.model.HolidayCalendarUiData
import com.bratano.myAIApp.features.holidaycalander.domain.model.SelectRegionUIData

interface HolidayCalendarUseCase : AdobeBaseUseCase {
    @Throws(ApiException::class, InternetException::class)
    suspend fun getHolidayCalendarData(countryCode: String?): HolidayCalendarUiData
    suspend fun getEmployeeData(): EmployeeEntity?
    @Throws(ApiException::class, InternetException::class)
    suspend fun getSelectRegionData(): SelectRegionUIData?
}
