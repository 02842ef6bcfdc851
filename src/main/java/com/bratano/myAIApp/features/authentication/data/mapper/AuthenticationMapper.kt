package com.bratano.myAIApp.features.authentication.data.mapper

import com.bratano.myAIApp.features.authentication.data.model.EmployeeDataInfo
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.authentication.domain.model.EmpInfoData

/**
 * AuthenticationMapper
 *
 * What: Contract for the mappings used by the Authentication feature
 * (EmployeeEntity → EmpInfoData, EmployeeDataInfo → EmployeeEntity).
 *
 * Responsibilities:
 * - Define stable mapping API
 * - Translate nullable/loose data to strict, domain-safe values
 */
interface AuthenticationMapper {
    /**
     * Maps a [EmployeeEntity] to [EmpInfoData].
     */
    fun toEmpInfoData(userInfoData: EmployeeEntity): EmpInfoData

    /**
     * Maps [EmployeeDataInfo] to [EmployeeEntity].
     */
    fun toEmployeeEntity(employeeDataInfo: EmployeeDataInfo): EmployeeEntity
}
