/*
 * Routes results from Android activity-result launchers to static callbacks held on
 * ExternalIntentHandler, choosing the handling branch by the integer id fixed at construction. The
 * branch decides how the generic result is cast, so each dispatcher must be registered with a
 * launcher whose result type matches its id. The companion holds stateless helpers that build
 * CTAType values from a string and append values to a StringBuilder in a fixed order.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.landing

import android.net.Uri
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidCTAType
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.ThemeColors
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

// Handles activity and task results; the id selects which result is expected.
class ResultDispatcher<T>(val id: Int) : ActivityResultCallback<T>, OnCompleteListener<T> {
    companion object {
        /**
         * The CTA is built from subTab alone, so createLeaveCta(type, "history") gives
         * CTAType("history").
         */
        fun createLeaveCta(leaveCtaType: LeaveCtaType, subTab: String): CTAType = CTAType(subTab)
        fun createMyDocsCta(mydocsCTAType: MyDocsCTAType, item: String): CTAType = CTAType(item)

        /**
         * Reads the composition-local theme colors, so it can only be called from inside a
         * composable.
         */
        @Composable
        fun readLocalColors(): ThemeColors = LocalColors.current

        fun createLifeStyleBidCta(lifeStyleBidCTAType: LifeStyleBidCTAType, item: String) {
            CTAType(item)
        }
        fun resolveCta(lifeStyleBidCTAType: LifeStyleBidCTAType, item: String): CTAType = CTAType(item)
        /**
         * Always passes the given state and the CTA from MyDocsCTAType.createViewCta to
         * onActionClick.
         */
        fun invokeMyDocsAction(mydocsCTAType: MyDocsCTAType, onActionClick: Function2<ActionUIState, CTAType, Unit>, state: ActionUIState) {
            onActionClick.invoke(state, MyDocsCTAType.createViewCta())
        }
        /**
         * Appends both whitespace strings, then the label, then style; StringBuilder.append(Any)
         * adds the label's toString form.
         */
        fun appendLabelParts(label: Label, extraWhitespace: String, extraWhitespace2: String, style: String, text: StringBuilder) {
            text.append(extraWhitespace)
            text.append(extraWhitespace2)
            text.append(label)
            text.append(style)
        }

        fun checkCtaArguments(value: Number, extraText: String, primaryText: String, text: CTAType, subText: String) {
            value.toInt()
        }

        /**
         * Appends style, secondaryText, primaryStyle and value in that order, with each TextStyle
         * added through its toString form.
         */
        fun appendStyledPair(text: StringBuilder, style: TextStyle, secondaryText: String, primaryStyle: TextStyle, value: String) {
            text.append(style)
            text.append(secondaryText)
            text.append(primaryStyle)
            text.append(value)
        }

        /**
         * Appends in argument order: primaryLabel, secondaryText, extraWhitespace1,
         * extraWhitespace2.
         */
        fun appendLabelPair(text: StringBuilder, primaryLabel: Label, secondaryText: String, extraWhitespace1: Label, extraWhitespace2: String) {
            text.append(primaryLabel)
            text.append(secondaryText)
            text.append(extraWhitespace1)
            text.append(extraWhitespace2)
        }
    }

    /**
     * Each branch casts result to the type it expects, so a mismatched T for the id throws
     * ClassCastException.
     */
    override fun onActivityResult(result: T) {
         when (id) {
             13 ->{
                 // This branch only casts and invokes no callback.
                 result as ActivityResult
             }
             15 ->{
                 // The callbacks are nullable statics, so if none is set the result is dropped
                 // without notice.
                 if(result as Boolean){
                     ExternalIntentHandler.onGrantedCallback?.invoke()
                 }else{
                     ExternalIntentHandler.onDeniedCallback?.invoke()
                 }
             }
             16 ->{
                 // Handles the result exactly as the previous branch does.
                 if(result as Boolean){
                     ExternalIntentHandler.onGrantedCallback?.invoke()
                 }else{
                     ExternalIntentHandler.onDeniedCallback?.invoke()
                 }
             }
             17 ->{
                 // Maps a boolean to a Uri signal: true passes Uri.EMPTY and false passes null, so
                 // the receiver can tell the outcome only by null-ness.
                 if(result as Boolean){
                     ExternalIntentHandler.uriCallback?.invoke(Uri.EMPTY)
                 }else{
                     ExternalIntentHandler.uriCallback?.invoke(null)
                 }
             }
             18 ->{
                 // A null result means no document was picked, and it is still logged and
                 // forwarded as null.
                 result as Uri?
                 Log.e("DocumentPicker", "Selected Document: $result")
                 ExternalIntentHandler.uriCallback?.invoke(result)
             }
             else -> {
                 // Any other id is treated as a nullable Uri result and forwarded unchanged.
                 ExternalIntentHandler.uriCallback?.invoke(result as Uri?)
             }
         }
    }

    override fun onComplete(task: Task<T>) {
    }
}
