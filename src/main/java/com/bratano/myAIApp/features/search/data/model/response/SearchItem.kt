package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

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
