package com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc

import com.bratano.myAIApp.features.mydocs.data.model.entity.Address
import com.bratano.myAIApp.features.mydocs.data.model.entity.BankDetails
import com.bratano.myAIApp.features.mydocs.data.model.entity.ContactInformation
import com.bratano.myAIApp.features.mydocs.data.model.entity.CurrentAddress
import com.bratano.myAIApp.features.mydocs.data.model.entity.EmpData
import com.bratano.myAIApp.features.mydocs.data.model.entity.EmployeeData
import com.bratano.myAIApp.features.mydocs.data.model.entity.EmployeeProfileDataEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.EmploymentInfo
import com.bratano.myAIApp.features.mydocs.data.model.entity.HRBP
import com.bratano.myAIApp.features.mydocs.data.model.entity.Manager
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.PersonalInfo
import com.bratano.myAIApp.features.mydocs.data.model.entity.Probation
import com.bratano.myAIApp.features.mydocs.data.model.entity.ProfileInfo
import com.bratano.myAIApp.features.mydocs.data.model.entity.Reportee
import com.bratano.myAIApp.features.mydocs.data.model.entity.TimeInfo
import com.bratano.myAIApp.features.mydocs.data.model.response.ApprovalDetailResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.EmployeeProfileDataResponse
import com.bratano.myAIApp.features.mydocs.domain.model.ApproveDetailsUIData
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.SearchCountryData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.Label
import javax.inject.Inject

// Maps the employee profile response, the AEM search-country labels and the approval-details
// response into entities and UI models.
class MyDocsNewRequestMapperImpl @Inject constructor() : MyDocsNewRequestMapper {
    override fun toEmployeeProfileDataEntity(myDocNewRequestAemResponse: EmployeeProfileDataResponse): EmployeeProfileDataEntity {
        // When data or employeeData is absent, every section below is still built with all-null
        // fields, so this never throws on a partial or empty response.
        val employeeData = myDocNewRequestAemResponse.data?.employeeData

        //profileInfo
        val profileInfoRes = employeeData?.profileInfo
        // The wrapper object is always created even when profileInfo is missing. Consumers get a
        // non-null ProfileInfo and must check its fields, not the object.
        val profileInfo = ProfileInfo(
            employeeId = profileInfoRes?.employeeId,
            firstName = profileInfoRes?.firstName,
            middleName = profileInfoRes?.middleName,
            lastName = profileInfoRes?.lastName,
            jobTitle = profileInfoRes?.jobTitle,
            email = profileInfoRes?.email
        )

        //personalInfo
        val personalInfoRes = employeeData?.personalInfo
        // Each field is copied as received, so a missing personalInfo gives a PersonalInfo with
        // all fields null.
        val personalInfo = PersonalInfo(
            dob = personalInfoRes?.dob,
            gender = personalInfoRes?.gender,
            maritalStatus = personalInfoRes?.maritalStatus,
            nationality = personalInfoRes?.nationality,
            language = personalInfoRes?.language,
            challengeStatus = personalInfoRes?.challengeStatus
        )

        //ContactInformation
        val contactInfoRes = employeeData?.contactInformation
        // currentAddress and permanentAddress are always non-null objects, holding null fields
        // when the response has no address. emergencyContactDetails is passed through as received.
        val contactInformation = ContactInformation(
            email = contactInfoRes?.email,
            mobileNumber = contactInfoRes?.mobileNumber,
            currentAddress = CurrentAddress(
                currAddress1 = contactInfoRes?.currentAddress?.currAddress1,
                currAddress2 = contactInfoRes?.currentAddress?.currAddress2,
                currLandmark = contactInfoRes?.currentAddress?.currLandmark,
                currDistrict = contactInfoRes?.currentAddress?.currDistrict,
                currCity = contactInfoRes?.currentAddress?.currCity,
                currState = contactInfoRes?.currentAddress?.currState,
                currCountry = contactInfoRes?.currentAddress?.currCountry,
                currPincode = contactInfoRes?.currentAddress?.currPincode
            ),
            permanentAddress = Address(
                address1 = contactInfoRes?.permanentAddress?.address1,
                address2 = contactInfoRes?.permanentAddress?.address2,
                landmark = contactInfoRes?.permanentAddress?.landmark,
                district = contactInfoRes?.permanentAddress?.district,
                city = contactInfoRes?.permanentAddress?.city,
                state = contactInfoRes?.permanentAddress?.state,
                country = contactInfoRes?.permanentAddress?.country,
                pincode = contactInfoRes?.permanentAddress?.pincode
            ),
            emergencyContactDetails = contactInfoRes?.emergencyContactDetails
        )

        //BankDetails
        val bankDetailsRes = employeeData?.bankDetails
        // Bank fields are copied unchanged, with no masking or formatting of accountNo or ifsc.
        val bankDetails = BankDetails(
            bankName = bankDetailsRes?.bankName,
            payType = bankDetailsRes?.payType,
            accountNo = bankDetailsRes?.accountNo,
            ifsc = bankDetailsRes?.ifsc
        )

        //employmentInfo
        val employmentInfoRes = employeeData?.employmentInfo
        // A null reportees list stays null rather than becoming empty. Within a present list,
        // missing fields default to -1 for employeeId and "" for names and email, so each Reportee
        // has no nulls.
        val employmentInfo = EmploymentInfo(
            employeeId = employmentInfoRes?.employeeId,
            company = employmentInfoRes?.company,
            hub = employmentInfoRes?.hub,
            country = employmentInfoRes?.country,
            designation = employmentInfoRes?.designation,
            designationDesc = employmentInfoRes?.designationDesc,
            dateOfJoining = employmentInfoRes?.dateOfJoining,
            careerLevelCode = employmentInfoRes?.careerLevelCode,
            careerLevelDesc = employmentInfoRes?.careerLevelDesc,
            jobTitle = employmentInfoRes?.jobTitle,
            function = employmentInfoRes?.function,
            functionDesc = employmentInfoRes?.functionDesc,
            department = employmentInfoRes?.department,
            departmentDesc = employmentInfoRes?.departmentDesc,
            location = employmentInfoRes?.location,
            locationDesc = employmentInfoRes?.locationDesc,
            locationGroup = employmentInfoRes?.locationGroup,
            locationGroupDesc = employmentInfoRes?.locationGroupDesc,
            employeeCategory = employmentInfoRes?.employeeCategory,
            employeeClass = employmentInfoRes?.employeeClass,
            employeeClassDesc = employmentInfoRes?.employeeClassDesc,
            role = employmentInfoRes?.role,
            emplStatus = employmentInfoRes?.emplStatus,
            hiringCompleted = employmentInfoRes?.hiringCompleted,
            terminationDate = employmentInfoRes?.terminationDate,
            lastWorkingDay = employmentInfoRes?.lastWorkingDay,
            probation = Probation(
                endDate = employmentInfoRes?.probation?.endDate,
                extnReason = employmentInfoRes?.probation?.extnReason,
                confirmationStatus = employmentInfoRes?.probation?.confirmationStatus,
                probationCompleted = employmentInfoRes?.probation?.probationCompleted,
            ),
            manager = Manager(
                employeeId = employmentInfoRes?.manager?.employeeId,
                firstName = employmentInfoRes?.manager?.firstName,
                middleName = employmentInfoRes?.manager?.middleName,
                lastName = employmentInfoRes?.manager?.lastName,
                jobTitle = employmentInfoRes?.manager?.jobTitle,
                email = employmentInfoRes?.manager?.email
            ),
            reportees = employmentInfoRes?.reportees?.map { reportees ->
                Reportee(
                    employeeId = reportees.employeeId ?: -1,
                    firstName = reportees.firstName ?: "",
                    middleName = reportees.middleName ?: "",
                    lastName = reportees.lastName ?: "",
                    jobTitle = reportees.jobTitle ?: "",
                    email = reportees.email ?: ""
                )
            },
            hrbp = HRBP(
                employeeId = employmentInfoRes?.hrbp?.employeeId,
                firstName = employmentInfoRes?.hrbp?.firstName,
                middleName = employmentInfoRes?.hrbp?.middleName,
                lastName = employmentInfoRes?.hrbp?.lastName,
                jobTitle = employmentInfoRes?.hrbp?.jobTitle,
                email = employmentInfoRes?.hrbp?.email
            )
        )

        //timeInfo
        val timeInfoRes = employeeData?.timeInfo
        // Unlike the other sections, time fields fall back to "" instead of null. Callers reading
        // both kinds must handle null for one and empty for the other.
        val timeInfo = TimeInfo(
            holidayCalendar = timeInfoRes?.holidayCalendar ?: "",
            workSchedule = timeInfoRes?.workSchedule ?: "",
            timeProfile = timeInfoRes?.timeProfile ?: ""
        )

        // createdAt is the mapping time, not a server value, so mapping the same response twice
        // gives entities that differ in createdAt.
        return EmployeeProfileDataEntity(
            data = EmpData(
                employeeData = EmployeeData(
                    feedbackRequired = employeeData?.feedbackRequired ?: "",
                    profileInfo = profileInfo,
                    personalInfo = personalInfo,
                    contactInformation = contactInformation,
                    bankDetails = bankDetails,
                    employmentInfo = employmentInfo,
                    timeInfo = timeInfo,
                )
            ),
            createdAt = System.currentTimeMillis()

        )
    }

    /**
     * Any label missing from the entity, or a null entity, yields an empty icon URL or a Label
     * built from null. The back action is always disabled, the unnamed null fills the parameter in
     * that position, and the country list always starts empty.
     */
    override fun toSearchCountryData(entity: MyDocNewRequestAemEntity?): SearchCountryData {
        return SearchCountryData(
            backIcon = MyAIUtils.prependBaseUrl(entity?.labelHeader?.backArrowIcon)
                ?: "",
            titleText = Label(entity?.labelsNocLetter?.labelChooseTravelDestination),
            isBackDisabled = true,
            hintText = Label(entity?.labelsNocLetter?.labelSearchCountryPlaceholder),
            leadingSearchImage = MyAIUtils.prependBaseUrl(entity?.labelsNocLetter?.iconSearch?.iconSvg)
                ?: "",
            trailingSearchImage = MyAIUtils.prependBaseUrl(entity?.iconsData?.iconClose?.iconSvg)
                ?: "",
            null,
            countries = emptyList(),
        )
    }

    /**
     * A null response or approvalDetail gives false for both flags and "" for the text fields
     * except approvedBy, which is built by string interpolation of the two name parts.
     */
    override fun toApproveDetailsUiData(response: ApprovalDetailResponse?): ApproveDetailsUIData {
        val approvalDetail = response?.approvalDetail
        return ApproveDetailsUIData(
            isApproveFound = approvalDetail?.isApproveFound ?: false,
            isAutoApprove = approvalDetail?.isAutoApprove ?: false,
            approvedBy = "${approvalDetail?.approve?.firstName} ${approvalDetail?.approve?.lastName}",
            approveImage = MyAIUtils.getScene7ImageUrl(approvalDetail?.approve?.employeeId)
                ?: "",
            approveDesignation = approvalDetail?.approve?.designationDesc ?: "",
            approveDepartment = approvalDetail?.approve?.departmentDesc ?: "",
            approveDeptMail = approvalDetail?.approve?.email ?: ""
        )
    }


}
