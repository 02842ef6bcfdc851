/*
 * Describes a search policy card; the companion function maps by name, so isPremium sets
 * isExternal, link fills rightArrowIcon and tag fills externalLink.
 */
package com.bratano.myaiappcomponents.search

import com.bratano.myaiappcomponents.common.Label

/**
 * Every field but externalLink has a default, and title and description default to empty strings,
 * not null.
 */
data class PolicyCardDetail(
    val policyImage: String? = null,
    val title: String? = "",
    val description: String? = "",
    val knowMore: Label? = null,
    val rightArrowIcon: String? = null,
    val isExternal: Boolean = false,
    val externalLink: String
)

/** The same card under the names the search mock data gives each position. */
fun PolicyCardDetail(
    imageUrl: String?,
    title: String?,
    desc: String?,
    linkLabel: Label?,
    isPremium: Boolean,
    link: String?,
    tag: String
) = PolicyCardDetail(
    policyImage = imageUrl,
    title = title,
    description = desc,
    knowMore = linkLabel,
    rightArrowIcon = link,
    isExternal = isPremium,
    externalLink = tag
)
