/*
 * Holds the values for one request document card as an immutable data class, pairing Label titles
 * with String values; its only behaviour is the equals, hashCode, toString and copy that Kotlin
 * generates.
 */
package com.bratano.myaiappcomponents.mydoc

import com.bratano.myaiappcomponents.common.Label

/**
 * Only requestId, comment, labelApprover and the Title/Value pairs lack defaults; every other
 * property defaults to null, except isEdit, which defaults to true. Because required parameters
 * follow defaulted ones, a positional call must also pass the defaulted ones before them.
 */
data class RequestDocCardData(
    val requestId: String?,
    val comment:String?,
    val approvalName : String? = null,
    val approvalEmail: String? = null,
    val status : String? = null,
    val imageUrl:String? = null,
    val expiryDetails:String? =null,
    val destinationTitle:Label?,
    val destinationValue:String?,
    val submittedDateTitle:Label?,
    val labelApprover:Label?,
    val submittedDateValue:String?,
    val docTypeTitle: Label?,
    val docTypeValue:String?,
    val leaveDataSpecifiedTitle:Label?,
    val leaveDataSpecifiedValue:String?,
    val leftCTALabel:Label? = null,
    val rightCTALabel:Label? = null,
    val rightCTAIcon:String? = null,
    val isEdit : Boolean = true,
    val editIcon :String?=null,
    val fromDate:String? =null,
    val toDate: String? = null,
    val typeOfEntry:String? = null,
    val duration: String? = null

)
