/*
 * Binds the JSON key listEelcPdfTabsByPath to the property listPdfTabsByPath, which is null when
 * the key is absent.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class EELCData(
	@SerializedName("listEelcPdfTabsByPath")
	val listPdfTabsByPath: ListPdfTabsByPath? = null
)
