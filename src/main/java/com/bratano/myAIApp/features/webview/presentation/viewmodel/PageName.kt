package com.bratano.myAIApp.features.webview.presentation.viewmodel

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

/**
 * Annotation class to specify the page name.
 *
 * @property CALL_US The call us page name.
 * @property AI_HUB The AI Hub page name.
 * @property DG_CHAT The DG chat page name.
 * @property SD_CHAT The SD chat page name.
 * @property DA_UTILS The DA utils page name.
 * @property RAISE_REQUEST The Raise Request page name.
 */
@StringDef(
    PageName.CALL_US,
    PageName.AI_HUB,
    PageName.DG_CHAT,
    PageName.SD_CHAT,
    PageName.DA_UTILS,
    PageName.RAISE_REQUEST
)
/**
 * SOURCE retention means this is a lint-only check. At runtime any String is accepted.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PageName {
    companion object {
        /**
         * Each value equals its constant name, so the string can be matched directly.
         */
        const val CALL_US = "CALL_US"
        const val AI_HUB = "AI_HUB"
        const val DG_CHAT = "DG_CHAT"
        const val SD_CHAT = "SD_CHAT"
        const val DA_UTILS = "DA_UTILS"
        const val RAISE_REQUEST = "RAISE_REQUEST"
    }
}
