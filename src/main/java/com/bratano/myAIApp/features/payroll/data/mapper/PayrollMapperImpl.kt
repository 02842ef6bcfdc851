package com.bratano.myAIApp.features.payroll.data.mapper

import com.bratano.myAIApp.features.payroll.data.model.LabelsFormData
import com.bratano.myAIApp.features.payroll.data.model.LabelsFormDataRes
import com.bratano.myAIApp.features.payroll.data.model.LabelsSalaryStatementsData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.countryTimezones
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.payroll.PayrollCardDataForLib
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A null receiver yields LabelsFormData with every field null. Icons are reduced to their SVG
 * strings.
 */
fun LabelsFormDataRes?.toLabelsFormData(): LabelsFormData {
    return LabelsFormData(
        iconDocument = this?.iconDocument?.iconSvg,
        iconView = this?.iconView?.iconSvg,
        isDownloadBtnVisible = this?.isDownloadBtnVisible,
        isEnabled = this?.isEnabled,
        isViewBtnVisible = this?.isViewBtnVisible,
        labelDownload = this?.labelDownload,
        labelDownloadErrorMsg = this?.labelDownloadErrorMsg,
        labelDownloadSuccessMsg = this?.labelDownloadSuccessMsg,
        labelSubtitle = this?.labelSubtitle,
        labelTitle = this?.labelTitle,
        labelView = this?.labelView,
        labelViewErrorMsg = this?.labelViewErrorMsg,
        numberOfMonths = this?.numberOfMonths,
        type = this?.type
    )
}

fun LabelsFormData?.buildPayrollCardData(
    salaryStatementsData: LabelsSalaryStatementsData? = null,
    availableSlipsCount: Long = 0,
    downloadedDocuments: List<String> = emptyList(),
    formattedMonthRange: String = ""
): PayrollCardDataForLib {

    // Returns numberOfMonths names, not always 12. A missing, zero or negative count gives an
    // empty list.
    fun getLast12MonthNames(): List<String> {
        val monthsCount = this?.numberOfMonths ?: 0
        if (monthsCount <= 0) return emptyList()

        val availableCountries = countryTimezones
        val calendar = Calendar.getInstance()

        val currentYear = calendar.get(Calendar.YEAR)
        // Month abbreviations follow the device locale.
        val monthYearFormat = SimpleDateFormat("MMM", Locale.getDefault())
        var spanOverTwoYears = false

        val months = mutableListOf<String>()

        // start from previous month
        calendar.add(Calendar.MONTH, -1)

        repeat(monthsCount) {
            val monthName = monthYearFormat.format(calendar.time)
            val monthYear = calendar.get(Calendar.YEAR)

            // Any month outside the current year marks the list as spanning two years.
            if (monthYear != currentYear) spanOverTwoYears = true

            months.add(monthName)
            calendar.add(Calendar.MONTH, -1)
        }

        if (spanOverTwoYears) {
            // Only the newest month gets the two-digit year, with no padding (2005 gives "5"). For
            // example, in March 2025 with 4 months: Feb, Jan, Dec, Nov becomes "Feb 25", Jan, Dec,
            // Nov.
            months[0] += " " + (currentYear % 100).toString()
        }

        // Reverses to oldest-first order, so the year suffix ends up on the last entry.
        months.reverse()
        return months
    }

    val lastTwelveMonths = getLast12MonthNames()

    // isDownloaded is true when availableSlipsCount is 0, and otherwise only when the count
    // exceeds numberOfMonths. With 12 months, 13 slips gives true and 12 gives false. Missing icon
    // URLs become empty strings.
    return PayrollCardDataForLib(
        titlelabel = Label(labelString = this?.labelTitle),
        iconcalenderSlip = MyAIUtils.prependBaseUrl(this?.iconDocument).orEmpty(),
        iconcalendarIcon = MyAIUtils.prependBaseUrl(this?.iconView).orEmpty(),
        iconcalendar = MyAIUtils.prependBaseUrl(salaryStatementsData?.iconCalendar).orEmpty(),
        monthAndYearlabel = Label(salaryStatementsData?.labelMonthAndYear, R.string.month_year),
        download = Label(labelString = this?.labelDownload, R.string.download),
        viewTxt = Label(labelString = this?.labelView, R.string.view),
        isActive = this?.isEnabled ?: false,
        payRollType = this?.type ?: "",
        isViewBtnVisible = this?.isViewBtnVisible ?: false,
        isDownloadBtnVisible = this?.isDownloadBtnVisible ?: false,
        isDownloaded = if(availableSlipsCount != 0L) availableSlipsCount > (this?.numberOfMonths ?: 0) else true,
        last12Months = lastTwelveMonths,
        downloadedDocuments = downloadedDocuments,
        defaultMonth = formattedMonthRange
    )
}
