/*
 * Maps payroll server responses into the entities and screen models the payroll feature shows.
 * toPayrollAemEntity flattens the raw content response into an entity stamped with the mapping
 * time. toPayrollUiData turns that entity, the year lists and the joining date into PayrollUiData,
 * building every tax and slip card through buildPayrollCardData. toSuccessFailureUiData picks a
 * download message by file type, and toForm16List reworks the tax cards when a financial year is
 * chosen. Missing labels fall back to string resources and missing icons to empty strings.
 */
package com.bratano.myAIApp.features.payroll.data.mapper

import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.common.response.Resource
import com.bratano.myAIApp.features.footerInfo.data.mapper.FooterInfoMapper
import com.bratano.myAIApp.features.payroll.data.model.Form16FormsListData
import com.bratano.myAIApp.features.payroll.data.model.IconCalender
import com.bratano.myAIApp.features.payroll.data.model.LabelsFormData
import com.bratano.myAIApp.features.payroll.data.model.LabelsFormDataRes
import com.bratano.myAIApp.features.payroll.data.model.LabelsPayroll
import com.bratano.myAIApp.features.payroll.data.model.LabelsSalaryStatementsData
import com.bratano.myAIApp.features.payroll.data.model.LabelsSalaryStatementsTabs
import com.bratano.myAIApp.features.payroll.data.model.LabelsTaxDocumentsData
import com.bratano.myAIApp.features.payroll.data.model.PayrollAemEntity
import com.bratano.myAIApp.features.payroll.data.model.PayrollAemResponse
import com.bratano.myAIApp.features.payroll.data.model.PayrollFileDataResponse
import com.bratano.myAIApp.features.payroll.data.model.YearMonthList
import com.bratano.myAIApp.features.payroll.domain.model.PayrollUiData
import com.bratano.myAIApp.features.payroll.domain.model.SuccessFailureUIData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.countryTimezones
import com.bratano.myAIApp.utils.getMonthIndex
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.payroll.PaySlipTypeDataForLib
import com.bratano.myaiappcomponents.payroll.PayrollCardDataForLib
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaicalendar.monthYearSelectionCalendar.MonthYearData
import com.bratano.myaicalendar.monthYearSelectionCalendar.YearsWithMonths
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Copies each field one to one, keeping only the SVG path of both icons. A null receiver yields an
 * object whose fields are all null, not a null object.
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

/**
 * Builds one library card with labelsFormData as the receiver of the whole body, so a bare this
 * refers to it. lastPaySlipDate holds a count of whole months, as computed in toPayrollUiData, not
 * a timestamp. The other optional arguments are only passed by some callers.
 */
fun buildPayrollCardData(
    labelsFormData: LabelsFormData?,
    salaryStatementsData: LabelsSalaryStatementsData? = null,
    lastPaySlipDate: Long = 0,
    years: List<String> = emptyList(),
    type: String = ""
): PayrollCardDataForLib = with(labelsFormData) {

    // Returns numberOfMonths short month names in the default locale, oldest first, ending with
    // last month. The count is not fixed at twelve, and a missing, zero or negative count gives an
    // empty list.
    fun getLast12MonthNames(): List<String> {
        val monthsCount = this?.numberOfMonths ?: 0
        if (monthsCount <= 0) return emptyList()

        val availableCountries = countryTimezones
        val calendar = Calendar.getInstance()

        val currentYear = calendar.get(Calendar.YEAR)
        val monthYearFormat = SimpleDateFormat("MMM", Locale.getDefault())
        // Set once any listed month falls outside the current calendar year.
        var spanOverTwoYears = false

        val months = mutableListOf<String>()

        // start from previous month
        calendar.add(Calendar.MONTH, -1)
        // The year of last month, the newest entry, which supplies the suffix if the list spans
        // two years.
        val newestYear = calendar.get(Calendar.YEAR)

        repeat(monthsCount) {
            val monthName = monthYearFormat.format(calendar.time)
            val monthYear = calendar.get(Calendar.YEAR)

            if (monthYear != currentYear) spanOverTwoYears = true

            months.add(monthName)
            // Steps back after reading, so the loop visits last month first and then each earlier
            // month.
            calendar.add(Calendar.MONTH, -1)
        }

        // Example: in May with five months the loop reads Apr, Mar, Feb, Jan, Dec. Dec lies in the
        // previous year, so Apr becomes Apr plus the two-digit year, and after reversing the list
        // reads Dec, Jan, Feb, Mar, Apr with the year. In January every month is in the previous
        // year, so last month is still suffixed.
        if (spanOverTwoYears) {
            months[0] += " " + (newestYear % 100).toString()
        }

        // Months were collected newest first, so reversing puts the oldest first and the suffixed
        // month last.
        months.reverse()
        return months
    }

    val lastTwelveMonths = getLast12MonthNames()

    // The download button is enabled when lastPaySlipDate is 0, and otherwise only when the
    // months since the last pay slip exceed numberOfMonths. With 12 months, 13 gives true and 12
    // gives false. Missing icon URLs become empty strings. The type given (Form 16 part A or B)
    // is the card's form 16 type.
    PayrollCardDataForLib(
        title = Label(labelString = this?.labelTitle),
        iconDocument = MyAIUtils.prependBaseUrl(this?.iconDocument).orEmpty(),
        iconView = MyAIUtils.prependBaseUrl(this?.iconView).orEmpty(),
        iconCalender = MyAIUtils.prependBaseUrl(salaryStatementsData?.iconCalendar).orEmpty(),
        labelMonthAndYear = Label(salaryStatementsData?.labelMonthAndYear, R.string.month_year),
        labelDownload = Label(labelString = this?.labelDownload, R.string.download),
        labelView = Label(labelString = this?.labelView, R.string.view),
        isEnable = this?.isEnabled ?: false,
        type = this?.type ?: "",
        isViewButtonVisible = this?.isViewBtnVisible ?: false,
        isDownloadButtonVisible = this?.isDownloadBtnVisible ?: false,
        isDownloadButtonEnabled = if(lastPaySlipDate != 0L) lastPaySlipDate > (this?.numberOfMonths ?: 0) else true,
        months = lastTwelveMonths,
        financialYears = years,
        form16Type = type
    )
}


/**
 * FooterInfoMapper is used only for the guides and FAQ sections of the screen data.
 */
class PayrollMapperImpl @Inject constructor(private val footerInfoMapper: FooterInfoMapper) :
    PayrollMapper {

    /**
     * Drops null entries from each of the three lists. A missing list stays null rather than
     * becoming empty.
     */
    override fun toDocumentFileData(response: PayrollFileDataResponse): DocumentFileData {
        return DocumentFileData(
            pdfFileNames = response.fileName?.filterNotNull(),
            fileImages = response.fileImage?.filterNotNull(),
            base64array = response.byteArray?.filterNotNull()
        )
    }

    /**
     * Copies the nested label tree field by field, keeping icon paths only (the SVG, or the mobile
     * image for the banner). Each form label is converted with toLabelsFormData. A missing level
     * at any depth yields nulls rather than an exception.
     */
    override fun toPayrollAemEntity(payrollAemResponse: PayrollAemResponse): PayrollAemEntity {
        return PayrollAemEntity(
            labelsPayroll = LabelsPayroll(
                labelsFaqs = LabelsFaqs(
                    labelTitle = payrollAemResponse.labelsPayroll?.labelsFaqs?.labelTitle,
                    resources = payrollAemResponse.labelsPayroll?.labelsFaqs?.resources?.map {
                        Resource(
                            answer = it?.answer,
                            iconCollapse = Icon(
                                iconPng = it?.iconCollapse?.iconSvg,
                                iconSvg = it?.iconCollapse?.iconSvg
                            ),
                            question = it?.question
                        )
                    }),
                labelsGuides = payrollAemResponse.labelsPayroll?.labelsGuides,
                iconBackArrow = payrollAemResponse.labelsPayroll?.labelsHeader?.iconLeftArrow?.iconSvg,
                iconDownArrow = payrollAemResponse.labelsPayroll?.labelsHeader?.iconDownArrow?.iconSvg,
                imageBanner = payrollAemResponse.labelsPayroll?.labelsHeader?.imageBanner?.mobile,
                labelsSalaryStatements = LabelsSalaryStatementsData(
                    iconCalendar = payrollAemResponse.labelsPayroll?.labelsSalaryStatements?.iconCalendar?.iconSvg,
                    labelApply = payrollAemResponse.labelsPayroll?.labelsSalaryStatements?.labelApply,
                    labelMonthAndYear = payrollAemResponse.labelsPayroll?.labelsSalaryStatements?.labelMonthAndYear,
                    labelSelectMonthAndYear = payrollAemResponse.labelsPayroll?.labelsSalaryStatements?.labelSelectMonthAndYear,
                    labelTitle = payrollAemResponse.labelsPayroll?.labelsSalaryStatements?.labelTitle,
                    labelsFilterPills = payrollAemResponse.labelsPayroll?.labelsSalaryStatements?.labelsFilterPills?.map {
                        // Each filter pill keeps its flags and value. toPayrollUiData later shows
                        // only the enabled pills, and only to flying users.
                        LabelsSalaryStatementsTabs(
                            isActive = it?.isActive,
                            isEnabled = it?.isEnabled,
                            icon = it?.icon?.iconSvg,
                            iconPosition = it?.iconPosition,
                            label = it?.label,
                            selectedIcon = it?.selectedIcon?.iconSvg,
                            value = it?.value,
                        )
                    },
                    labelsOffCycleSlips = payrollAemResponse.labelsPayroll?.labelsSalaryStatements?.labelsOffCycleSlips?.map {
                        // A null entry here becomes LabelsFormData with all-null fields rather
                        // than being dropped. Its null isEnabled then removes it in
                        // toPayrollUiData.
                        it.toLabelsFormData()
                    },
                    labelsPayslips = payrollAemResponse.labelsPayroll?.labelsSalaryStatements?.labelsPayslips?.map {
                        it.toLabelsFormData()
                    },
                ),
                labelsTaxDocuments = LabelsTaxDocumentsData(
                    iconDownArrow = payrollAemResponse.labelsPayroll?.labelsTaxDocuments?.iconDownArrow?.iconSvg,
                    labelApply = payrollAemResponse.labelsPayroll?.labelsTaxDocuments?.labelApply,
                    labelForm12BB = payrollAemResponse.labelsPayroll?.labelsTaxDocuments?.labelForm12BB?.let {
                        it.toLabelsFormData()
                    },
                    labelForm16PartA = payrollAemResponse.labelsPayroll?.labelsTaxDocuments?.labelForm16PartA?.let {
                        it.toLabelsFormData()
                    },
                    labelForm16PartB = payrollAemResponse.labelsPayroll?.labelsTaxDocuments?.labelForm16PartB?.let {
                        it.toLabelsFormData()
                    },
                    labelMore = payrollAemResponse.labelsPayroll?.labelsTaxDocuments?.labelMore,
                    labelSelectFinancialYear = payrollAemResponse.labelsPayroll?.labelsTaxDocuments?.labelSelectFinancialYear,
                    labelTitle = payrollAemResponse.labelsPayroll?.labelsTaxDocuments?.labelTitle,
                    labelsForm16 = payrollAemResponse.labelsPayroll?.labelsTaxDocuments?.labelsForm16?.let {
                        it.toLabelsFormData()
                    },
                ),
                pageTitle = payrollAemResponse.labelsPayroll?.pageTitle,
                iconCalenders = IconCalender(
                    iconLeftArrow = payrollAemResponse.labelsPayroll?.iconsCalendar?.iconLeftArrow?.iconSvg,
                    iconLeftArrowDisabled = payrollAemResponse.labelsPayroll?.iconsCalendar?.iconLeftArrowDisabled?.iconSvg,
                    iconRightArrow = payrollAemResponse.labelsPayroll?.iconsCalendar?.iconRightArrow?.iconSvg,
                    iconRightArrowDisabled = payrollAemResponse.labelsPayroll?.iconsCalendar?.iconRightArrowDisabled?.iconSvg,
                    iconDownArrow = payrollAemResponse.labelsPayroll?.iconsCalendar?.iconDownArrow?.iconSvg,
                    iconUpArrow = payrollAemResponse.labelsPayroll?.iconsCalendar?.iconUpArrow?.iconSvg,
                    iconCross = payrollAemResponse.labelsPayroll?.iconsCalendar?.iconCross?.iconSvg
                ),
                analyticsInfo = payrollAemResponse.labelsPayroll?.anayticsInfo
            ),
            updatedAt = System.currentTimeMillis()
        )
    }

    /**
     * Builds the toast shown after a file download, choosing the success message from the file
     * type. The four tax documents use their own labels, while both slip types use the first entry
     * of their label list. An unknown type gets an empty Label, and isSuccess is true in every
     * case.
     */
    override fun toSuccessFailureUiData(
        data: DocumentFileData, payrollAemEntity: PayrollAemEntity
    ): SuccessFailureUIData {
        return SuccessFailureUIData(
            fileName = data.fileName,
            uri = data.fileUri,
            messageLabel = when (data.fileType) {
                "FORM_16_PART_A" -> Label(
                    payrollAemEntity.labelsPayroll?.labelsTaxDocuments?.labelForm16PartA?.labelDownloadSuccessMsg
                )

                "FORM_16_PART_B" -> Label(
                    payrollAemEntity.labelsPayroll?.labelsTaxDocuments?.labelForm16PartB?.labelDownloadSuccessMsg
                )

                "FORM_16" -> Label(
                    payrollAemEntity.labelsPayroll?.labelsTaxDocuments?.labelsForm16?.labelDownloadSuccessMsg
                )

                "FORM_12BB" -> Label(
                    payrollAemEntity.labelsPayroll?.labelsTaxDocuments?.labelForm12BB?.labelDownloadSuccessMsg
                )

                "OFF_CYCLE_SLIP" -> Label(
                    payrollAemEntity.labelsPayroll?.labelsSalaryStatements?.labelsOffCycleSlips?.firstOrNull()?.labelDownloadSuccessMsg
                )

                "SALARY_SLIP" -> Label(
                    payrollAemEntity.labelsPayroll?.labelsSalaryStatements?.labelsPayslips?.firstOrNull()?.labelDownloadSuccessMsg
                )

                else -> Label()
            },
            iconRes = R.drawable.ic_toast_icon,
            isViewFile = data.isViewFile,
            fileURI = data.uri,
            isSuccess = true
        )
    }

    /**
     * Builds the whole payroll screen model. dateTime must match yyyy-MM-dd HH:mm:ss and becomes
     * whole months up to today, which decides the regular pay slip download button. Tax cards are
     * built only for labels present and kept only if enabled.
     */
    override fun toPayrollUiData(
        payrollAemEntity: PayrollAemEntity,
        form16Years: List<String>,
        form12BBYears: List<String>,
        payslipYearsAndMonths: List<YearsWithMonths>,
        offCycleSlipYearsAndMonths: List<YearsWithMonths>,
        isFlyingUser: Boolean,
        dateTime: String
    ): PayrollUiData {
        val countryTimezones = countryTimezones

        // ChronoUnit counts only completed months, so a date on the 15th against the 14th two
        // months later gives 1. A parse failure gives 0, which buildPayrollCardData treats as an
        // enabled button. A future date gives a negative count, which disables it.
        val lastPaySlipDate = try {
            val inputDate = dateTime
            val outputDateFormat = DateTimeFormatter.ofPattern(
                "yyyy-MM-dd HH:mm:ss",
                Locale.US
            )

            // Parsing into LocalDate keeps only the date, but the time part must still match the
            // pattern or parsing throws.
            val givenDateLocal = LocalDate.parse(inputDate, outputDateFormat)
            val currentDateFormatted = LocalDate.now()
            ChronoUnit.MONTHS.between(
                givenDateLocal,
                currentDateFormatted
            )
        } catch (e: Exception) {
            null
        } ?: 0L

        // Part A and B cards carry their form16Type but no year list. With no lastPaySlipDate,
        // their download button starts enabled.
        val formPartA = payrollAemEntity.labelsPayroll?.labelsTaxDocuments?.labelForm16PartA?.let {
            buildPayrollCardData(
                labelsFormData = it,
                type = "FORM_16_PART_A"
            )
        }

        val formPartB = payrollAemEntity.labelsPayroll?.labelsTaxDocuments?.labelForm16PartB?.let {
            buildPayrollCardData(
                labelsFormData = it,
                type = "FORM_16_PART_B"
            )
        }

        // Form 16 and 12BB cards carry their own year list, which toForm16List later checks
        // against the chosen year. Their form16Type is empty.
        val form16 = payrollAemEntity.labelsPayroll?.labelsTaxDocuments?.labelsForm16?.let {
            buildPayrollCardData(
                labelsFormData = it,
                years = form16Years
            )
        }

        val form12BB = payrollAemEntity.labelsPayroll?.labelsTaxDocuments?.labelForm12BB?.let {
            buildPayrollCardData(
                labelsFormData = it,
                years = form12BBYears
            )
        }

        // Drops labels missing from the content and cards whose isEnable is false. The same list
        // fills both taxDocumentList and tempTaxDocumentList.
        val taxCardDetails = listOfNotNull(formPartA, formPartB, form16, form12BB)
            .filter { it.isEnable }

        // Only regular pay slip cards get lastPaySlipDate, so off-cycle cards keep the enabled
        // default. Filter pills appear only for flying users, so others get an empty
        // paySlipTypeList. financialYearList merges both year lists, removes duplicates and sorts
        // descending as strings: [2024, 2023] and [2024, 2022] give [2024, 2023, 2022]. Each
        // selected month-year starts from the first year entry and the index getMonthIndex returns
        // for the month lists.
        return PayrollUiData(
            labelTitle = Label(
                payrollAemEntity.labelsPayroll?.pageTitle,
                R.string.lbl_payroll
            ),
            titleSalaryStatement = Label(
                payrollAemEntity.labelsPayroll?.labelsSalaryStatements?.labelTitle,
                R.string.lbl_salary_statements
            ),
            titleTaxDocument = Label(
                payrollAemEntity.labelsPayroll?.labelsTaxDocuments?.labelTitle,
                R.string.lbl_tax_documents
            ),
            labelMore = Label(
                payrollAemEntity.labelsPayroll?.labelsTaxDocuments?.labelMore,
                R.string.lbl_more
            ),
            labelApply = Label(
                payrollAemEntity.labelsPayroll?.labelsTaxDocuments?.labelApply,
                R.string.apply
            ),
            labelSelectYearMonth = Label(
                payrollAemEntity.labelsPayroll?.labelsSalaryStatements?.labelSelectMonthAndYear,
                R.string.lbl_select_month_and_year
            ),
            labelSelectFinancialYear = Label(
                payrollAemEntity.labelsPayroll?.labelsTaxDocuments?.labelSelectFinancialYear,
                R.string.lbl_select_financial_year
            ),
            navigationIcon = MyAIUtils.prependBaseUrl(payrollAemEntity.labelsPayroll?.iconBackArrow) ?: "",
            exploreIcon = MyAIUtils.prependBaseUrl(payrollAemEntity.labelsPayroll?.iconDownArrow) ?: "",
            imageBanner = MyAIUtils.prependBaseUrl(payrollAemEntity.labelsPayroll?.imageBanner) ?: "",
            iconCalender = IconCalender(
                iconLeftArrow = MyAIUtils.prependBaseUrl(payrollAemEntity.labelsPayroll?.iconCalenders?.iconLeftArrow) ?: "",
                iconDownArrow = MyAIUtils.prependBaseUrl(payrollAemEntity.labelsPayroll?.iconCalenders?.iconDownArrow) ?: "",
                iconUpArrow = MyAIUtils.prependBaseUrl(payrollAemEntity.labelsPayroll?.iconCalenders?.iconUpArrow) ?: "",
                iconCross = MyAIUtils.prependBaseUrl(payrollAemEntity.labelsPayroll?.iconCalenders?.iconCross) ?: "",
                iconRightArrow = MyAIUtils.prependBaseUrl(payrollAemEntity.labelsPayroll?.iconCalenders?.iconRightArrow) ?: "",
                iconLeftArrowDisabled = MyAIUtils.prependBaseUrl(payrollAemEntity.labelsPayroll?.iconCalenders?.iconLeftArrowDisabled) ?: "",
                iconRightArrowDisabled = MyAIUtils.prependBaseUrl(payrollAemEntity.labelsPayroll?.iconCalenders?.iconRightArrowDisabled) ?: ""
            ),
            paySlipList = payrollAemEntity.labelsPayroll?.labelsSalaryStatements?.labelsPayslips
                ?.filterNotNull()
                ?.filter { it.isEnabled == true }
                ?.map { data ->
                    buildPayrollCardData(
                        labelsFormData = data,
                        salaryStatementsData = payrollAemEntity.labelsPayroll?.labelsSalaryStatements,
                        lastPaySlipDate = lastPaySlipDate
                    )
                }.orEmpty(),
            offCycleSlipList = payrollAemEntity.labelsPayroll?.labelsSalaryStatements?.labelsOffCycleSlips
                ?.filterNotNull()
                ?.filter { it.isEnabled == true }
                ?.map { data ->
                    buildPayrollCardData(
                        labelsFormData = data,
                        salaryStatementsData = payrollAemEntity.labelsPayroll?.labelsSalaryStatements
                    )
                }.orEmpty(),
            taxDocumentList = taxCardDetails,
            tempTaxDocumentList = taxCardDetails,
            paySlipTypeList = payrollAemEntity.labelsPayroll?.labelsSalaryStatements?.labelsFilterPills
                ?.filter { it?.isEnabled == true && isFlyingUser }
                ?.map { data ->
                    PaySlipTypeDataForLib(
                        title = Label(data?.label),
                        selectedIconUrl = MyAIUtils.prependBaseUrl(data?.selectedIcon ?: ""),
                        unSelectedIconUrl = MyAIUtils.prependBaseUrl(data?.icon ?: ""),
                        value = data?.value,
                        isActive = data?.isActive ?: false
                    )
                } ?: emptyList(),
            financialYearList = (form16Years + form12BBYears)
                .distinct()
                .sortedDescending(),
            payslipYearWithMonths = payslipYearsAndMonths,
            offCycleSlipYearsWithMonth = offCycleSlipYearsAndMonths,
            selectedFinancialYear = "",
            selectedPayslipMonthYear = MonthYearData(
                monthIndex = getMonthIndex(ArrayList(payslipYearsAndMonths.map { it.months })),
                year = payslipYearsAndMonths.firstOrNull()?.year?.toIntOrNull()
            ),
            selectedOffCycleYearMonth = MonthYearData(
                monthIndex = getMonthIndex(ArrayList(offCycleSlipYearsAndMonths.map { it.months })),
                year = offCycleSlipYearsAndMonths.firstOrNull()?.year?.toIntOrNull()
            ),
            guideUiData = footerInfoMapper.mapGuides(payrollAemEntity.labelsPayroll?.labelsGuides),
            faqsUiData = footerInfoMapper.mapFaqs(payrollAemEntity.labelsPayroll?.labelsFaqs),
            payrollFileData = null,
            isFlyingUser = isFlyingUser
        )
    }

    /**
     * Copies the kept cards into a new ArrayList, changing them in place, so the caller's old list
     * sees the same changes. A Form 16 card of part A or B stays only if a listed slip name
     * contains Form16_A or Form16_B (case-sensitive), and it takes that name. Other Form 16 cards
     * take a Form16_Signed slip name, and every card not of part A or B is enabled only for a
     * listed year. A null list gives null.
     */
    override fun toForm16List(
        selectedYear: String?,
        list: List<PayrollCardDataForLib?>?,
        data: Form16FormsListData
    ): ArrayList<PayrollCardDataForLib?>? {
        return list?.filterTo(ArrayList<PayrollCardDataForLib?>()) { item ->
            item?.apply {
                if (type == "FORM_16") {
                    when (form16Type) {
                        "FORM_16_PART_A" -> {
                            val form16Data = data.form16List?.firstOrNull {
                                it.slipName?.contains(
                                    "Form16_A",
                                    ignoreCase = false
                                ) == true
                            }
                            // formName is set before the check, so a card that is then dropped
                            // still has its formName cleared to null.
                            formName = form16Data?.slipName
                            if (form16Data == null) {
                                return@filterTo false // Remove item from the list
                            }
                        }

                        "FORM_16_PART_B" -> {
                            val form16Data = data.form16List?.firstOrNull {
                                it.slipName?.contains(
                                    "Form16_B",
                                    ignoreCase = false
                                ) == true
                            }
                            formName = form16Data?.slipName
                            if (form16Data == null) {
                                return@filterTo false // Remove item from the list
                            }
                        }

                        else -> {
                            // Unlike parts A and B, this card stays even when no signed slip
                            // matches, and its name becomes null.
                            formName = data.form16List?.firstOrNull {
                                it.slipName?.contains(
                                    "Form16_Signed",
                                    ignoreCase = false
                                ) == true
                            }?.slipName
                            // A null selected year matches nothing in the year list, so the
                            // download button is disabled.
                            isDownloadButtonEnabled = financialYears.contains(selectedYear)
                        }
                    }
                } else {
                    isDownloadButtonEnabled = financialYears.contains(selectedYear)
                }
            }
            // Reached for null entries and for every card not dropped above, so both stay in the
            // list.
            true
        }
    }

    /**
     * Keeps the response's year order. A missing year or month name becomes an empty string, a
     * missing month list an empty list, and a null input an empty result, never null.
     */
    override fun toYearsWithMonths(list: List<YearMonthList>?): List<YearsWithMonths> {
        return list?.map { data ->
            YearsWithMonths(
                year = data.year ?: "",
                months = data.monthList?.map {
                    it?.name ?: ""
                } ?: emptyList()
            )
        } ?: emptyList()
    }
}
