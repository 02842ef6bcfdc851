/*
 * Groups the Label values, strings and ReportData for a bid report screen into one immutable
 * value; every field is nullable, so absent content is held as null.
 */
package com.bratano.myAIApp.features.lifestylebidding.domain.model

import com.bratano.myAIApp.features.lifestylebidding.data.model.response.ReportData
import com.bratano.myaiappcomponents.common.Label

/**
 * No field has a default, so callers must pass all seventeen, even as null; being a data class,
 * equality compares every field and copy() can change a few.
 */
data class BidReportUiData(
    val pageTitle: Label?,
    val pageBackIcon: String?,
    val calIcon: String?,
    val downArrowIcon: String?,
    val bidReportImage: String?,
    val labelBtnDownload: Label?,
    val labelBtnView: Label?,
    val btnViewIcon: String?,
    val labelErrorMsg: Label?,
    val labelSuccessMsg: Label?,
    val labelSelectYear: Label?,
    val calLeftIcon: String?,
    val calRightIcon: String?,
    val labelNoBidReportsToShow: Label?,
    val labelBid: Label?,
    val iconCross: String?,
    val reportData: ReportData?
)
