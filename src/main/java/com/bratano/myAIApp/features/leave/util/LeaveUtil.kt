/*
 * Converts leave form data and raw strings into what the leave feature sends and shows.
 * toApplyLeaveRequest and toLeaveEditRequest both take an ApplyLeaveUIData and reformat its
 * day-month-year dates to the request format. They also route one shared extra date to the single
 * field that matches the leave code. The financial-year helpers assume an April-to-March year:
 * currentFinancialYearRange builds a "start-end" string, and parseFinancialYear turns such a
 * string back into April 1 and March 31. The label and duration helpers map codes and numeric
 * strings to display text.
 */
package com.bratano.myAIApp.features.leave.util

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.leave.data.model.request.ApplyLeaveRequest
import com.bratano.myAIApp.features.leave.data.model.request.LeaveEditRequest
import com.bratano.myAIApp.features.leave.data.model.request.UpdatedLeaveDetails
import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import java.time.LocalDate

object LeaveUtil {

    /**
     * Only whole words are replaced (\b boundaries), so "monthly" is untouched, and a null raw
     * yields an empty string. Removing "day" leaves its surrounding spaces, e.g. "by day month
     * year" in May of year Y becomes "by  March Y+1".
     */
    fun formatString(raw: String?): String? {

        val today = LocalDate.now()

        // "year" stands for the year of the coming March:
        // April (4) onwards → next year
        // Otherwise → current year
        val year = if (today.monthValue >= 4) {
            "${today.year + 1}"
        } else {
            "${today.year}"
        }

        return (raw ?: "")
            .replace(Regex("\\bmonth\\b"), "March") // fixed month
            .replace(Regex("\\byear\\b"), year)
            .replace(Regex("\\bday\\b"), "")
    }

    /**
     * Keeps the first part and the last two characters of the second, e.g. "2030-2031" →
     * "2030-31"; input with no hyphen or with more than one is returned unchanged.
     */
    fun normalizeRange(raw: String): String {
        val parts = raw.split("-")
        return if (parts.size == 2)
            "${parts[0]}-${parts[1].takeLast(2)}"
        else raw
    }

    fun toLeaveEditRequest(data:ApplyLeaveUIData?): LeaveEditRequest {
        // One extra date, reformatted from DD_MM_YY to YYYY_MM_DD_HH_MM_SS, feeds whichever
        // leave-specific field the leave code selects below; a null source is passed on as an
        // empty string.
        val dateUpdate = reformatDate(
            data?.otherLeaveType?.updatedOtherDate.let {
                it
            } ?: "",
            DateFormat.DD_MM_YY, DateFormat.YYYY_MM_DD_HH_MM_SS
        )

        // Each leave-specific date field is filled only for its own codes and is null otherwise,
        // so at most one of them carries dateUpdate. duration becomes null when it is not numeric,
        // while fractionQuantity keeps the raw string and is set only for CL.
        return LeaveEditRequest(
            employeeId = "",
            leaveId =   data?.leaveId,
            updatedLeaveDetails = UpdatedLeaveDetails(
                childDateOfBirth = if ("FatherAdoption" == data?.leaveCode) dateUpdate else null,
                compoffDate = if ("Compoff" == data?.leaveCode) dateUpdate else null,
                dateOfDelivery = if (data?.leaveCode == "PT" || data?.leaveCode == "MT") dateUpdate else null,
                dateOfRelocation = when (data?.leaveCode) {
                    "RL1", "RL2", "RL3", "RL4" -> dateUpdate
                    else -> null
                },
                duration = data?.duration?.toDoubleOrNull(),
                employeeChildAge = if ("MotherAdoption" == data?.leaveCode) dateUpdate else null,
                endDate = reformatDate(
                    data?.toDate,
                    DateFormat.DD_MM_YY,
                    DateFormat.YYYY_MM_DD_HH_MM_SS
                ),
                expectedDateOfDelivery = if (data?.leaveCode == "CommissioningFather" || data?.leaveCode == "CommissioningMother") dateUpdate else null,
                fractionQuantity = if ("CL" == data?.leaveCode) data?.duration else null,
                leaveCode = data?.leaveCode,
                leaveReason = data?.reason ?: "",
                miscarriageMedicalDate = if ("MiscaMedtermPregnancy" == data?.leaveCode) dateUpdate else null,
                newAttachmentId = data?.documents?.documentNumber,
                prevAttachmentId = null,
                returningToWorkDate = reformatDate(
                    data?.returnToWorkValue,
                    DateFormat.DD_MM_YY,
                    DateFormat.YYYY_MM_DD_HH_MM_SS
                ),
                startDate = reformatDate(
                    data?.fromDate,
                    DateFormat.DD_MM_YY,
                    DateFormat.YYYY_MM_DD_HH_MM_SS
                )
            )
        )
    }

    /**
     * The year turns over in April: in March of year Y this gives "(Y-1)-Y", and from April on it
     * gives "Y-(Y+1)", whose end year matches the one formatString writes.
     */
    fun currentFinancialYearRange(): String {
        val today = LocalDate.now()
        val baseYear = if (today.monthValue >= 4) {
            today.year
        } else {
            today.year - 1
        }
        return "$baseYear-${baseYear + 1}"
    }

    fun parseFinancialYear(yearRange: String): Pair<LocalDate, LocalDate>? {
        // Every part must parse as an Int, since toInt throws otherwise; a range with other than
        // two parts, or whose end is not start + 1, gives null.
        val parts = yearRange.split("-").map { it.toInt() }
        if (parts.size != 2) return null

        val startYear = parts[0]
        val endYear = parts[1]

        if (endYear != startYear + 1) return null

        return Pair(
            LocalDate.of(startYear, 4, 1),   // April 1
            LocalDate.of(endYear, 3, 31)     // March 31
        )
    }

    /**
     * null and any code other than 1, 2 or 3 show the same "All" label as 0.
     */
    fun getStatusLabel(integer: Int?): String{
        return when (integer) {
            0 -> "All"
            1 -> "Pending"
            2 -> "Approved"
            3 -> "Rejected"
            else -> "All"
        }
    }

    /**
     * Unknown codes give an empty label. FatherAdoption and MotherAdoption share one label, as do
     * the two Commissioning codes, so a label cannot be mapped back to a single code.
     */
    fun getLeaveTypeLabel(type: String): String {
        return when (type) {
            "AL" -> "Annual Leave"
            "CL" -> "Casual Leave"
            "SL" -> "Sick Leave"
            "PL" -> "Privilege Leave"
            "MT" -> "Maternity Leave"
            "PT" -> "Paternity Leave"
            "RL1" -> "Relocation Leave - Temporary Domestic Relocation"
            "RL2" -> "Relocation Leave - Permanent Domestic Relocation"
            "RL3" -> "Relocation Leave - Global Mobility Assignments"
            "RL4" -> "Repatriation Leave - Global Mobility Assignments"
            "LWP_AUTH" -> "LWP - Authorized"
            "Compoff" -> "Compensatory Leave"
            "FatherAdoption" -> "Adoption Leave"
            "MotherAdoption" -> "Adoption Leave"
            "MiscaMedtermPregnancy" -> "Miscarriage/Medical termination of Pregnancy"
            "CommissioningFather", "CommissioningMother"  -> "Surrogacy Leave"

            else -> ""
        }
    }

    /**
     * Uses the same leaveCode routing as toLeaveEditRequest. Here duration is passed as a string,
     * and returnToWorkValue fills returningToWorkDate.
     */
    fun toApplyLeaveRequest(data: ApplyLeaveUIData?): ApplyLeaveRequest {
        val dateUpdate = reformatDate(
            data?.otherLeaveType?.updatedOtherDate.let {  it } ?:"",
            DateFormat.DD_MM_YY, DateFormat.YYYY_MM_DD_HH_MM_SS)

        // Unlike the edit request, no leave id or employee id is sent, and the document number
        // goes into attachmentId.
        return ApplyLeaveRequest(
            leaveCode = data?.leaveCode,
            startDate = reformatDate(
                data?.fromDate,
                DateFormat.DD_MM_YY,
                DateFormat.YYYY_MM_DD_HH_MM_SS
            ),
            endDate = reformatDate(
                data?.toDate,
                DateFormat.DD_MM_YY,
                DateFormat.YYYY_MM_DD_HH_MM_SS
            ),
            returningToWorkDate = reformatDate(
                data?.returnToWorkValue,
                DateFormat.DD_MM_YY,
                DateFormat.YYYY_MM_DD_HH_MM_SS
            ),
            leaveReason = data?.reason ?: "",
            attachmentId = data?.documents?.documentNumber,
            leaveDuration = data?.duration,
            fractionQuantity = if ("CL" == data?.leaveCode) data?.duration else null,
            dateOfDelivery = if (data?.leaveCode == "PT" || data?.leaveCode == "MT") dateUpdate else null,
            employeeChildAge = if ("MotherAdoption" == data?.leaveCode) dateUpdate else null,
            dateOfRelocation = when (data?.leaveCode) {
                "RL1", "RL2", "RL3", "RL4" -> dateUpdate
                else -> null
            },
            expectedDateOfDelivery = if (data?.leaveCode == "CommissioningFather" || data?.leaveCode == "CommissioningMother") dateUpdate else null,
            childDateOfBirth = if ("FatherAdoption" == data?.leaveCode) dateUpdate else null,
            compoffDate = if ("Compoff" == data?.leaveCode) dateUpdate else null,
            miscarriageMedicalDate = if ("MiscaMedtermPregnancy" == data?.leaveCode) dateUpdate else null,
        )
    }


     fun formatDurationValue(
        duration: String,
        durationUnitPlural: String?,
        durationUnitSingular: String?
    ): String {
        // A non-numeric duration is returned as given, with no unit appended.
        val value = duration.toDoubleOrNull() ?: return duration

        // Whole numbers drop the decimals and are padded to two digits (2.0 → 02), 1.5 stays as is
        val formattedValue =
            if (value % 1.0 == 0.0) value.toInt().toString().padStart(2, '0')
            else value.toString()

        // Decide unit label
        val unit = when {
            // Only values above 1 take the plural label, so 1, 0.5 and 0 use the singular one,
            // e.g. "2" → "02 " plus the plural label and "0.5" → "0.5 " plus the singular label; a
            // missing label still leaves the trailing space.
            value > 1 ->  durationUnitPlural  ?: ""
            durationUnitSingular != null ->  durationUnitSingular ?: ""
            else -> ""
        }

        return "$formattedValue $unit"
    }

    fun formatLeaveDuration(
        duration: String,
        durationUnitPlural: String?,
        durationUnitSingular: String?,
        oneDayRange: String,
        halfDayText: String
    ): String {
        // Matching is on the exact string, so "1.00" or "0.50" skip these shortcuts and are
        // formatted numerically, e.g. "1.00" → "01" plus the singular unit.
        return when (duration) {

            // 1 full day
            "1", "1.0"  ->  oneDayRange

            // half day
            "0.5"  ->  halfDayText

            // any other duration with its unit
            else -> formatDurationValue(duration, durationUnitPlural, durationUnitSingular)
        }
    }

}
