package com.bratano.myAIApp.features.payroll.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only form16List is public; the other lists are parsed but private, though equals still compares
 * them.
 */
data class Form16FormsListData(

    // Year Month List
    @SerializedName("yearMonthList")
    private val yearMonthList: List<String>?,

    // Financial Year List
    @SerializedName("financialYearList")
    private val financialYearList: List<String>?,

    // Form16 List
    @SerializedName("form16List")
    val form16List: List<Form16Data>?,

    // Date List
    @SerializedName("dateList")
    private val dateList: List<String>?
)
