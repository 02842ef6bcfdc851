package com.bratano.myAIApp.features.acm.presentation.ui.landing

import android.net.Uri
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidCTAType
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.main.MyAIMainActivity
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.shimmer.SearchShimmerKt
import com.bratano.myaiappcomponents.theme.ThemeKt
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf

// Handles activity and task results; the id selects which result is expected.
class ResultDispatcher(val id: Int) : ActivityResultCallback<Any?>, OnCompleteListener<Any?> {
    companion object {
        /**
         * The flags are handed to the composer in argument order, and that order must stay the
         * same.
         */
        fun trackFlagsPair(composer: ComposerImpl, first: Boolean, second: Boolean): RecomposeScopeImpl? {
            composer.X(first)
            composer.X(second)
            return composer.b0()
        }

        fun trackFlagsTriple(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean): RecomposeScopeImpl? {
            composer.X(first)
            composer.X(second)
            composer.X(third)
            return composer.b0()
        }

        fun currentViewModelStoreOwner(composer: ComposerImpl, i: Int, obj: LocalViewModelStoreOwner, ownerComposer: ComposerImpl): ViewModelStoreOwner? {
            composer.w(i)
            return LocalViewModelStoreOwner.a(ownerComposer)
        }

        fun createLeaveCta(leaveCtaType: LeaveCtaType, subTab: String): CTAType = CTAType(subTab)
        fun createMyDocsCta(mydocsCTAType: MyDocsCTAType, item: String): CTAType = CTAType(item)

        fun buildFieldDescriptor(tag: AtProtobuf, builder: FieldDescriptor.Builder): FieldDescriptor {
            builder.b(tag.a())
            return builder.a()
        }

        fun readLocalColors(composer: Composer, i: Int): Any? {
            composer.N(i)
            return composer.l(ThemeKt.getLocalColors())
        }

        fun readLocalColorsFromImpl(composer: ComposerImpl, i: Int): Any? {
            composer.N(i)
            return composer.l(ThemeKt.getLocalColors())
        }

        fun fetchComposerValue(modifier: Modifier, label: String, Composer: Composer, i: Int, i1: Int): Any? {
            Composer.N(i)
            Composer.N(i1)
            return Composer.x()
        }

        /**
         * Appends to the caller's builder and returns the whole accumulated text, not only the two
         * new parts.
         */
        fun appendStyledText(text: StringBuilder, style: TextStyle, extraText: String): String {
            text.append(style)
            text.append(extraText)
            return text.toString()
        }
        /**
         * The pieces are appended in the order prefix, style, text, textStyle1, extraText. Each
         * TextStyle goes in as its toString() text.
         */
        fun buildStyledString(prefix: String, style: TextStyle, text: String, textStyle1: TextStyle, extraText: String): StringBuilder {
            return StringBuilder(prefix).append(style).append(text)
                .append(textStyle1).append(extraText)
        }

        /**
         * Applies measurePolicy first, then compositionLocalMap, before returning the
         * ComposeUiNode companion value.
         */
        fun columnSetContent(updater: ComposerImpl, measurePolicy: ColumnMeasurePolicy, composer: ComposerImpl, compositionLocalMap: PersistentCompositionLocalMap): Function2<*, *, *> {
            Updater.b(updater, measurePolicy, ComposeUiNode.Companion.c())
            Updater.b(composer, compositionLocalMap, ComposeUiNode.Companion.e())
            return ComposeUiNode.Companion.b()
        }

        /**
         * The shimmer is emitted before force is passed to the composer. That matches the order
         * the composer receives the calls.
         */
        fun showFlaggedShimmerBox(cornerRadius: Float, i: Int, composer: ComposerImpl, composed: Modifier, force: Boolean) {
            SearchShimmerKt.ShimmerBox(
                ClipKt.a(
                    composed, RoundedCornerShapeKt.b(cornerRadius)
                ), composer, i)
            composer.X(force)
        }

        fun showRoundedShimmerBox(cornerRadius: Float, composed: Modifier, composer: ComposerImpl, i: Int) {
            SearchShimmerKt.ShimmerBox(
                ClipKt.a(
                    composed, RoundedCornerShapeKt.b(cornerRadius)
                ), composer, i)
        }

        /**
         * The raw float is wrapped as Dp without conversion, so 8f becomes 8 dp.
         */
        fun setDpState(state: MutableState<Dp>, value: Float) {
            state.value = Dp(value)
        }

        /**
         * marginDp is applied to the modifier first, and heightDp is applied to that result.
         */
        fun showSizedShimmerBox(modifier: Modifier.Companion, marginDp: Float, heightDp: Float, composer: ComposerImpl, changed: Int) {
            SearchShimmerKt.ShimmerBox(
                SizeKt.g(heightDp, SizeKt.t(marginDp, modifier)),
                composer, changed)
        }

        fun showSizedShimmerModifier(modifier: Modifier, marginDp: Float, heightDp: Float, composer: ComposerImpl, changed: Int) {
            SearchShimmerKt.ShimmerBox(
                SizeKt.g(heightDp,
                    SizeKt.t(marginDp, modifier)),
                composer, changed)
        }

        fun createLifeStyleBidCta(lifeStyleBidCTAType: LifeStyleBidCTAType, item: String) {
            CTAType(item)
        }
        fun invokeMyDocsAction(mydocsCTAType: MyDocsCTAType, onActionClick: Function2<ActionUIState, CTAType, Unit>, state: ActionUIState) {
            onActionClick.invoke(state, MyDocsCTAType.createViewCta())
        }
        /**
         * Mutates the caller's builder. The order is the two whitespace strings, then the label,
         * then style.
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
         * Appends in argument order, with each TextStyle written as its toString() text.
         */
        fun appendStyledPair(text: StringBuilder, style: TextStyle, secondaryText: String, primaryStyle: TextStyle, value: String) {
            text.append(style)
            text.append(secondaryText)
            text.append(primaryStyle)
            text.append(value)
        }

        fun appendLabelPair(text: StringBuilder, primaryLabel: Label, secondaryText: String, extraWhitespace1: Label, extraWhitespace2: String) {
            text.append(primaryLabel)
            text.append(secondaryText)
            text.append(extraWhitespace1)
            text.append(extraWhitespace2)
        }
    }

    /**
     * The id must match the kind of result the launcher delivers: each branch casts result to the
     * type it expects, and a mismatch throws ClassCastException.
     */
    override fun onActivityResult(result: Any?) {
         when (id) {
             13 ->{
                 // Throws unless the result is an ActivityResult.
                 result as ActivityResult
                 MyAIMainActivity.initialIndex
             }
             // Ids 15 and 16 are handled the same way. If no callback is set, the safe call means
             // nothing runs and the result is dropped.
             15 ->{
                 if(result as Boolean){
                     ExternalIntentHandler.onGrantedCallback?.invoke()
                 }else{
                     ExternalIntentHandler.onDeniedCallback?.invoke()
                 }
             }
             16 ->{
                 if(result as Boolean){
                     ExternalIntentHandler.onGrantedCallback?.invoke()
                 }else{
                     ExternalIntentHandler.onDeniedCallback?.invoke()
                 }
             }
             // A Boolean result is turned into a Uri for uriCallback: true gives Uri.EMPTY, a
             // marker rather than a real location, and false gives null. Callers must not try to
             // open the Uri.EMPTY value.
             17 ->{
                 if(result as Boolean){
                     ExternalIntentHandler.uriCallback?.invoke(Uri.EMPTY)
                 }else{
                     ExternalIntentHandler.uriCallback?.invoke(null)
                 }
             }
             18 ->{
                 // A null Uri is passed on to uriCallback unchanged, so the callback must accept
                 // null.
                 result as Uri?
                 Log.e("DocumentPicker", "Selected Document: $result")
                 ExternalIntentHandler.uriCallback?.invoke(result)
             }
             else -> {
                 // Any id not listed above is treated as a Uri result, so a new launcher with a
                 // different result type needs its own branch.
                 ExternalIntentHandler.uriCallback?.invoke(result as Uri?)
             }
         }
    }

    override fun onComplete(task: Task<Any?>) {
        MyAIMainActivity.initialIndex
        task.p()
    }
}
