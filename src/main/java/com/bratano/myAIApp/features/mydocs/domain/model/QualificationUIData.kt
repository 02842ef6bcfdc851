/*
 * Carries the qualification screen state: status and type option lists, an optional selected
 * filter, an optional list of qualification cards, and flags for API and internet errors, with
 * hand-written value equality, hashing and text form.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs.QualificationFilterData
import com.bratano.myaiappcomponents.mydoc.QualificationCardDetails

class QualificationUIData(
    val listStatus: List<String>,
    val listType: List<String>,
    val filterQualification: QualificationFilterData? = null,
    val qualificationList: List<QualificationCardDetails>? = null,
    val isApiError: Boolean = false,
    val isInternetError: Boolean = false
) {
    /**
     * List properties compare element by element, so equality also depends on how the card and
     * filter types define equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QualificationUIData) return false

        if (listStatus != other.listStatus) return false
        if (listType != other.listType) return false
        if (filterQualification != other.filterQualification) return false
        if (qualificationList != other.qualificationList) return false
        if (isApiError != other.isApiError) return false
        if (isInternetError != other.isInternetError) return false

        return true
    }

    /**
     * Combines the six properties with the factor 31. A null filter or card list adds 0, and each
     * flag adds Boolean's hash, which is 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        var result = listStatus.hashCode()
        result = 31 * result + listType.hashCode()
        result = 31 * result + (filterQualification?.hashCode() ?: 0)
        result = 31 * result + (qualificationList?.hashCode() ?: 0)
        result = 31 * result + isApiError.hashCode()
        result = 31 * result + isInternetError.hashCode()
        return result
    }

    override fun toString(): String {
        return "QualificationUIData(listStatus=$listStatus, listType=$listType, filterQualification=$filterQualification, qualificationList=$qualificationList, isAPiError=$isApiError, isInternetError=$isInternetError)"
    }
}
