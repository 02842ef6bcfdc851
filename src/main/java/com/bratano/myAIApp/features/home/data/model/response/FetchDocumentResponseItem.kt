/*
 * Gson model for one fetched document record, holding its identity, issue and validity details
 * plus the holder's name parts.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has a null default, so a key missing from the JSON leaves that property null.
 */
data class FetchDocumentResponseItem(

	@SerializedName("additionalInfo")
	val additionalInfo: String? = null,

	@SerializedName("documentNumber")
	val documentNumber: String? = null,

	@SerializedName("documentReferenceNumber")
	val documentReferenceNumber: String? = null,

	@SerializedName("documentType")
	val documentType: String? = null,

	@SerializedName("effectiveDate")
	val effectiveDate: String? = null,

	@SerializedName("expiryDate")
	val expiryDate: String? = null,

	@SerializedName("expiry_days")
	val expiryDays: Int? = null,

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("issueCountryCode")
	val issueCountryCode: String? = null,

	@SerializedName("issueDate")
	val issueDate: String? = null,

	@SerializedName("issuePlace")
	val issuePlace: String? = null,

	@SerializedName("issuingAuthority")
	val issuingAuthority: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null,

	@SerializedName("middleName")
	val middleName: String? = null,

	@SerializedName("nationality")
	val nationality: String? = null,

	@SerializedName("priority")
	val priority: Int? = null
)
