/*
 * Declares the contract for turning leave responses into entities and screen data. A
 * LeaveAemResponse becomes a LeaveAemEntity, which is then combined with optional employee data
 * and a region search response to build either the regular or the international landing data. The
 * same entity accompanies nullable API responses when building statistics-card and status-card
 * lists. Nullable attachment data maps to a document file.
 */
package com.bratano.myAIApp.features.leave.data.mapper

import com.bratano.myaiappcomponents.hamburger.UserStatisticsCard
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILLandingUIData
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveAemEntity
import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.leave.data.model.response.LeaveAemResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveApiResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveStatusResponse
import com.bratano.myAIApp.features.leave.data.model.response.SearchRegionApiResponseLeave
import com.bratano.myAIApp.features.leave.domain.model.LeaveUIData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.util.ArrayList

interface LeaveMapper {

    fun toLeaveAemEntity(input: LeaveAemResponse): LeaveAemEntity
    fun toLeaveUIData(
        input: LeaveAemEntity,
        employeeEntity: EmployeeEntity?,
        searchRegion: SearchRegionApiResponseLeave
    ): LeaveUIData

    /**
     * Takes the same three inputs as toLeaveUIData but returns international landing data.
     */
    fun toILUIData(
        input: LeaveAemEntity,
        employeeEntity: EmployeeEntity?,
        searchRegionApiResponseLeave: SearchRegionApiResponseLeave
    ): ILLandingUIData

    /**
     * Both list mappers accept a nullable response and may return null, and they give a mutable
     * java.util.ArrayList.
     */
    fun toLeaveList(leaveApiResponse: LeaveApiResponse?,leaveAemEntity: LeaveAemEntity): ArrayList<UserStatisticsCard>?

    fun toLeaveStatusList(leaveStatusApiResponse: LeaveStatusResponse?,leaveAemEntity: LeaveAemEntity): ArrayList<LeaveCardDetail>?

    fun toDocumentFile(viewAttachmentData: ViewAttachmentData?): DocumentFileData
}
