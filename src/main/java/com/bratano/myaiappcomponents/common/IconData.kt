package com.bratano.myaiappcomponents.common

import androidx.annotation.DrawableRes

/**
 * Holds either an icon string or a resource id. Both default to null.
 * Callers give each under several names: [icon] is the first string given (a remote path, or
 * svg/png data), in the order declared; [iconRes] the first resource given, in the order declared.
 * Where both are set, the remote icon is drawn and the resource is its fallback.
 */
class IconData(
    icon: String? = null,
    iconRes: Int? = null,
    iconSvg: String? = null,
    imagePath: String? = null,
    iconUrl: String? = null,
    url: String? = null,
    imageUrl: String? = null,
    iconPng: String? = null,
    backUrl: String? = null,
    base64Image: String? = null,
    darkData: String? = null,
    currentIcon: String? = null,
    id: String? = null,
    @DrawableRes resId: Int? = null,
    @DrawableRes drawable: Int? = null,
    @DrawableRes drawableRes: Int? = null,
    @DrawableRes drawableResId: Int? = null,
    @DrawableRes imageRes: Int? = null,
    @DrawableRes resourceId: Int? = null,
    @DrawableRes iconId: Int? = null,
    @DrawableRes iconResId: Int? = null,
    @DrawableRes res: Int? = null,
    @DrawableRes resourceData: Int? = null,
    @DrawableRes overlay: Int? = null,
    @DrawableRes drawableId: Int? = null,
    @DrawableRes lottieResId: Int? = null,
    @DrawableRes imageResId: Int? = null,
    @DrawableRes rIcon: Int? = null,
    @DrawableRes icone: Int? = null,
    @DrawableRes placeholderId: Int? = null,
    @DrawableRes placeHolderIcon: Int? = null,
    @DrawableRes iconResource: Int? = null,
    @DrawableRes iconDrawableRes: Int? = null,
    @DrawableRes resource: Int? = null,
    @DrawableRes localDrawableResId: Int? = null,
    @DrawableRes svgIcon: Int? = null,
    @DrawableRes iconResourceId: Int? = null,
    @DrawableRes iconDrawableId: Int? = null,
    @DrawableRes lightData: Int? = null,
    @DrawableRes image: Int? = null,
    @DrawableRes imageVector: Int? = null,
    @DrawableRes painterResId: Int? = null,
    @DrawableRes imageUrls: Int? = null,
    @DrawableRes imageDrawable: Int? = null,
    @DrawableRes rawResId: Int? = null,
    @DrawableRes icon_id: Int? = null,
) {
    /** A resource given under the name `icon`. */
    constructor(icon: Int) : this(iconRes = icon)

    val icon: String? = icon ?: iconSvg ?: imagePath ?: iconUrl ?: url ?: imageUrl ?: iconPng ?: backUrl ?: base64Image ?: darkData ?: currentIcon ?: id

    @DrawableRes
    val iconRes: Int? = iconRes ?: resId ?: drawable ?: drawableRes ?: drawableResId ?: imageRes ?: resourceId ?: iconId ?: iconResId ?: res ?: resourceData ?: overlay ?: drawableId ?: lottieResId ?: imageResId ?: rIcon ?: icone ?: placeholderId ?: placeHolderIcon ?: iconResource ?: iconDrawableRes ?: resource ?: localDrawableResId ?: svgIcon ?: iconResourceId ?: iconDrawableId ?: lightData ?: image ?: imageVector ?: painterResId ?: imageUrls ?: imageDrawable ?: rawResId ?: icon_id
}
