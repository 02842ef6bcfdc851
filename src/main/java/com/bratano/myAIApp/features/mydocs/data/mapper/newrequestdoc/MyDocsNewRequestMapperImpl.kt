package com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterVisaAddRequest
import com.bratano.myAIApp.features.mydocs.domain.model.SuccessPostNocLetterResponse
import com.bratano.myaiappcomponents.mydoc.CountryData
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.spannable.KeywordAnnotation
import javax.inject.Inject

// Mapper that turns NOC letter and new-request AEM data into UI data,
// request results and country selections.
class MyDocsNewRequestMapperImpl @Inject constructor() : MyDocsNewRequestMapper {
    override fun toPostNocLetterResponse(
        request: NocLetterVisaAddRequest,
        postUiState:String,
        response: MyDocNewRequestAemEntity?
    ): SuccessPostNocLetterResponse {

        // Only the plain text of each built string is kept, so styles and annotations are dropped.
        // Missing labels give "", but the else branch can yield null.
        return SuccessPostNocLetterResponse(
            error = when (postUiState) {
                "INVALID_FINANCIAL_YEAR" ->
                    response?.labelsNocLetter?.labelsErrorMessages?.labelLeavesCurrentFinancialYear
                        ?: ""
                "VISA_REQUEST_EXISTS_FOR_DESTINATION" ->
                    (response?.labelsNocLetter?.labelsErrorMessages?.labelPreviousVisitAwaitingApproval
                        ?: "").buildKeywordAnnotatedString(
                        listOf(
                            KeywordAnnotation(
                                keyword = "{{country}}",
                                replacement = request.country?.split('#')?.getOrNull(0)
                                    ?: "",
                                textStyle = getNunitoSansTypographyStyles().font16W600.copy(lineHeight = 22.4.sp),
                                url = null
                            )
                        )
                    ).text

                "LEAVE_NOT_APPLIED_FOR_VISA_DURATION" ->
                    (response?.labelsNocLetter?.labelsErrorMessages?.labelLeavesNotApplied
                        ?: "").buildKeywordAnnotatedString(
                        listOf(
                            KeywordAnnotation(
                                keyword = "Apply now",
                                replacement = "Apply now",
                                textStyle = TextStyle()
                            )
                        )
                    ).text

                "LEAVE_NOT_APPROVED_FOR_VISA_DURATION" ->
                    (response?.labelsNocLetter?.labelsErrorMessages?.labelLeavesAwaitingApproval
                        ?: "").buildKeywordAnnotatedString(
                        listOf(
                            KeywordAnnotation(
                                keyword = "{{dateFrom}}",
                                replacement = request.dateFrom.reformatDate(
                                    fromFormat = DateFormat.YYYY_MM_DD_T_HH_MM_SS,
                                    toFormat = DateFormat.DD_MM_YY
                                ),
                                textStyle = getNunitoSansTypographyStyles().font16W600.copy(lineHeight = 22.4.sp)
                            ),
                            KeywordAnnotation(
                                keyword = "{{dateTo}}",
                                replacement = request.dateTo.reformatDate(
                                    fromFormat = DateFormat.YYYY_MM_DD_T_HH_MM_SS,
                                    toFormat = DateFormat.DD_MM_YY
                                ),
                                textStyle = getNunitoSansTypographyStyles().font16W600.copy(lineHeight = 22.4.sp)
                            )
                        )
                    ).text

                else ->
                    response?.labelsNocLetter?.labelsToastMessage?.labelPersonalNocRequestFailed

            }
        )
    }

    /**
     * Walks [keywordAnnotationList] in order and replaces the first occurrence of each
     * [KeywordAnnotation.keyword] found after the previous match with
     * [KeywordAnnotation.replacement], styled with [KeywordAnnotation.textStyle] and tagged
     * with [KeywordAnnotation.url] (or an empty tag). Keywords that are not found are skipped.
     */
    private fun String.buildKeywordAnnotatedString(
        keywordAnnotationList: List<KeywordAnnotation>?,
    ): AnnotatedString = buildAnnotatedString {
        var cursor = 0
        keywordAnnotationList?.forEach { item ->
            val index = indexOf(item.keyword, startIndex = cursor)
            if (index != -1) {
                // Skips an empty append when the keyword starts right at the cursor.
                if (index > cursor) append(this@buildKeywordAnnotatedString.substring(cursor, index))
                // The tag falls back to "" when url is null, and the annotation value is the
                // replacement text.
                pushStringAnnotation(tag = item.url ?:"", annotation = item.replacement)
                withStyle(style = item.textStyle.toSpanStyle()) { append(item.replacement) }
                // Closes the annotation so the text that follows is not tagged.
                pop()
                // The cursor moves past the match, so each later keyword is only searched after
                // it. A keyword that sits earlier in the text than the previous match stays as
                // literal text. For example, "{{dateTo}} - {{dateFrom}}" keeps "{{dateTo}}"
                // unreplaced.
                cursor = index + item.keyword.length
            }
        }
        // Appends the text after the last match. With a null list or no matches, the whole string
        // is copied unchanged.
        if (cursor < this@buildKeywordAnnotatedString.length) {
            append(this@buildKeywordAnnotatedString.substring(cursor))
        }
    }

    private companion object {

        private fun findCountryByTitle(
            country: String,
            countries: ArrayList<CountryData>
        ): CountryData? {
            // Split always yields at least one element, so [0] is the whole string when there is
            // no '#'.
            val countryTitle = country.split("#")[0]
            // Returns the first country with that title, or null when none matches.
            return countries.find { it.countryTitle == countryTitle }
        }

        /**
         * Marks the country whose title equals the part of [country] before the first '#'
         * as [CountryData.isSelected], clears the flag on all others, and moves the
         * selected country to the top of the list.
         */
        private fun getCountryListSelected(
            country: String,
            countries: ArrayList<CountryData>
        ): List<CountryData> {
            // Split always yields at least one element, so [0] cannot throw. Without '#' the whole
            // string is the title, and "India#IN" gives "India".
            val countryTitle = country.split("#")[0]
            val updatedCountries = countries.map { c ->
                if (c.countryTitle == countryTitle) c.copy(isSelected = true)
                else c.copy(isSelected = false)
            }
            // The sort is stable and puts true before false, so only the selected country moves to
            // the top. The rest keep their original order.
            return updatedCountries.sortedByDescending { it.isSelected }
        }
    }
}
