/*
 * Gson maps one app entry from JSON onto this model. Every field is nullable and defaults to null,
 * so keys missing from the payload stay null. The JSON key iconPath fills iconUrl, whose _path
 * holds the icon path. The companion adds a withAppId extension that rebuilds an item with a new
 * appId.
 */
package com.bratano.myAIApp.features.allapps.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * One app tile / quick action.
 *
 * Notable fields:
 * - [linkPath] — Where the app opens.
 * - [isQuickAction] / [isExternal] / [isOneIdIcon] — UI and routing modifiers.
 */
data class ActionItem(
    @SerializedName("appId") val appId: String? = null,
    @SerializedName("isMaleFemaleCheck") val isMaleFemaleCheck: String? = null,
    @SerializedName("actionDescription") val actionDescription: ActionDescription? = null,
    @SerializedName("iconPath") val iconUrl: IconUrl? = null,
    @SerializedName("isExternal") val isExternal: Boolean? = null,
    @SerializedName("isOneIdIcon") val isOneIdIcon: Boolean? = null,
    @SerializedName("isQuickAction") val isQuickAction: Boolean? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("deviceType") val deviceType: List<String>? = null,
    @SerializedName("linkPath") val linkPath: String? = null
) {
    /**
     * withAppId passes each constructor field by hand, so its result matches copy(appId = appId).
     * A field added to ActionItem but not listed here would silently reset to null in the copy.
     * Because the extension sits inside the companion, outside callers must import it.
     */
    companion object {
        /**
         * Returns a copy with [appId] replaced.
         */
        fun ActionItem.withAppId(appId: String) = ActionItem(
            appId = appId,
            isMaleFemaleCheck = isMaleFemaleCheck,
            actionDescription = actionDescription,
            iconUrl = iconUrl,
            isExternal = isExternal,
            isOneIdIcon = isOneIdIcon,
            isQuickAction = isQuickAction,
            label = label,
            deviceType = deviceType,
            linkPath = linkPath
        )
    }
}
