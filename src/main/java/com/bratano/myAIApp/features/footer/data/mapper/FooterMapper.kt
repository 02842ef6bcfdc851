/*
 * Declares the two mapping steps: a network footer response into a stored entity, and a possibly
 * null entity into a list of UI cards.
 */
package com.bratano.myAIApp.features.footer.data.mapper

import com.bratano.myAIApp.features.footer.data.model.FooterAemEntity
import com.bratano.myAIApp.features.footer.data.model.FooterResponse
import com.bratano.myAIApp.features.footer.domain.model.FooterUiData

interface FooterMapper {
    fun <T> emptyList(): List<T> = kotlin.collections.emptyList()

    fun toAemEntity(footerResponse: FooterResponse): FooterAemEntity

    fun toUiData(entity: FooterAemEntity?): List<FooterUiData>
}
