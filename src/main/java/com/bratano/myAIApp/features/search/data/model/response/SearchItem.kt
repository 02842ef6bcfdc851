/*
 * Search result records are parsed from JSON by Gson into SearchItem, and mock data builds the
 * same record through the top-level SearchItem function, whose renamed parameters feed the data
 * class constructor. The function maps ctaIcon to btnIcon, ctaText to btnLabel, backgroundColor to
 * btnBgColor, textColor to btnTextColor, iconBackgroundColor to iconBgColor and pagePath to
 * linkPath. It accepts isBookmarked and cardType but drops both. It leaves appId, icon, iconUrl,
 * isMaleFemaleCheck, isQuickAction, mobilenavlink, pdfPath, externalLink and iconPositionLeft at
 * null. ctaIcon is its only parameter without a default, so every call must pass it, even as null.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each property is read from the JSON key named in its SerializedName, which matches the property
 * name here, so renaming a property alone does not change parsing. Every property is nullable and
 * defaults to null, so a key missing from the response leaves that property null, and any reader
 * must handle null, including for the Boolean flags. isMaleFemaleCheck is typed as String, not
 * Boolean, so it must be compared as text. Card, button, icon and category fields all share this
 * one flat record.
 */
data class SearchItem(
    @SerializedName("appId") val appId: String? = null,

    // Button fields
    @SerializedName("btnIcon") val btnIcon: String? = null,
    @SerializedName("btnLabel") val btnLabel: String? = null,

    // Card fields
    @SerializedName("cardDesc") val cardDesc: CardDesc? = null,
    @SerializedName("cardTitle") val cardTitle: String? = null,
    @SerializedName("icon") val icon: SearchIcon? = null,
    @SerializedName("iconUrl") val iconUrl: SearchIconUrl? = null,
    @SerializedName("isExternal") val isExternal: Boolean? = null,
    @SerializedName("isMaleFemaleCheck") val isMaleFemaleCheck: String? = null,

    // Additional flags
    @SerializedName("isQuickAction") val isQuickAction: Boolean? = null,

    // Links
    @SerializedName("linkPath") val linkPath: String? = null,
    @SerializedName("mobilenavlink") val mobilenavlink: String? = null,
    @SerializedName("pdfPath") val pdfPath: String? = null,

    // Search text
    @SerializedName("searchKeywords") val searchKeywords: SearchKeywords? = null,

    @SerializedName("btnBgColor") val btnBgColor: String? = null,
    @SerializedName("btnTextColor") val btnTextColor: String? = null,
    @SerializedName("cardColor") val cardColor: String? = null,
    @SerializedName("cardId") val cardId: String? = null,
    @SerializedName("cardTeaserBanner") val cardTeaserBanner: CardTeaserBanner? = null,
    @SerializedName("externalLink") val externalLink: String? = null,
    @SerializedName("iconBgColor") val iconBgColor: String? = null,
    @SerializedName("iconColor") val iconColor: String? = null,
    @SerializedName("iconName") val iconName: String? = null,
    @SerializedName("iconPositionLeft") val iconPositionLeft: Boolean? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("locale") val locale: String? = null,
    @SerializedName("categoryDetailBanner") val categoryDetailBanner: CategoryDetailBanner? = null,
    @SerializedName("categoryId") val categoryId: String? = null,
    @SerializedName("categoryLongDesc") val categoryLongDesc: CategoryLongDesc? = null,
    @SerializedName("categoryShortDesc") val categoryShortDesc: CategoryShortDesc? = null,
    @SerializedName("categoryTeaserBanner") val categoryTeaserBanner: CategoryTeaserBanner? = null,
    @SerializedName("categoryTitle") val categoryTitle: String? = null,
)

/**
 * The named form the search mock data builds a card with: cta* are the button fields,
 * background/text colours the button colours and pagePath the link path. The bookmark flag and
 * card type have no field here and are not kept.
 */
fun SearchItem(
    ctaIcon: String?,
    ctaText: String? = null,
    cardDesc: CardDesc? = null,
    cardTitle: String? = null,
    isBookmarked: Boolean? = null,
    cardType: String? = null,
    searchKeywords: SearchKeywords? = null,
    backgroundColor: String? = null,
    textColor: String? = null,
    cardColor: String? = null,
    cardId: String? = null,
    cardTeaserBanner: CardTeaserBanner? = null,
    link: String? = null,
    iconBackgroundColor: String? = null,
    iconColor: String? = null,
    iconName: String? = null,
    isExternal: Boolean? = null,
    pagePath: String? = null,
    locale: String? = null,
    categoryDetailBanner: CategoryDetailBanner? = null,
    categoryId: String? = null,
    categoryLongDesc: CategoryLongDesc? = null,
    categoryShortDesc: CategoryShortDesc? = null,
    categoryTeaserBanner: CategoryTeaserBanner? = null,
    categoryTitle: String? = null
) = SearchItem(
    btnIcon = ctaIcon,
    btnLabel = ctaText,
    cardDesc = cardDesc,
    cardTitle = cardTitle,
    isExternal = isExternal,
    linkPath = pagePath,
    searchKeywords = searchKeywords,
    btnBgColor = backgroundColor,
    btnTextColor = textColor,
    cardColor = cardColor,
    cardId = cardId,
    cardTeaserBanner = cardTeaserBanner,
    iconBgColor = iconBackgroundColor,
    iconColor = iconColor,
    iconName = iconName,
    link = link,
    locale = locale,
    categoryDetailBanner = categoryDetailBanner,
    categoryId = categoryId,
    categoryLongDesc = categoryLongDesc,
    categoryShortDesc = categoryShortDesc,
    categoryTeaserBanner = categoryTeaserBanner,
    categoryTitle = categoryTitle
)
