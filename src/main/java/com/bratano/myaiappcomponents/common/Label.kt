package com.bratano.myaiappcomponents.common

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.bratano.myaiappcomponents.R
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A text shown on screen: a plain value (e.g. from the server) or a string resource. Callers give
 * each under several names. The plain value wins when one is given: [label] first, then the other
 * plain names in the order declared. Otherwise the resource is shown: the first resource name given,
 * in the order declared, else [labelRes].
 */
@Parcelize
class Label(
    val label: String? = null,
    val labelRes: Int = R.string.content_none,
    val color: @RawValue Color = Color.Unspecified,
    val bgColor: @RawValue Color = Color.Transparent,
    val text: String? = null,
    val value: String? = null,
    val message: String? = null,
    // private, so that reading `label.string` reaches the shown text (LabelKt), not this value
    private val string: String? = null,
    val sString: String? = null,
    val rawString: String? = null,
    val textString: String? = null,
    val stringValue: String? = null,
    val resValue: String? = null,
    val staticDescription: String? = null,
    val title: String? = null,
    val dynamicString: String? = null,
    val extractedText: String? = null,
    val name: String? = null,
    val labelString: String? = null,
    val en: String? = null,
    val labelKeyString: String? = null,
    val data: String? = null,
    val textToDisplay: String? = null,
    val dataLabel: String? = null,
    val key: String? = null,
    @StringRes val resId: Int? = null,
    @StringRes val stringRes: Int? = null,
    @StringRes val stringResId: Int? = null,
    @StringRes val labelValue: Int? = null,
    @StringRes val labelResId: Int? = null,
    @StringRes val textRes: Int? = null,
    @StringRes val nameRes: Int? = null,
    @StringRes val textResId: Int? = null,
    @StringRes val rStringList: Int? = null,
    @StringRes val titleResId: Int? = null,
    @StringRes val resourceId: Int? = null,
    @StringRes val resourceID: Int? = null,
    @StringRes val textId: Int? = null,
    @StringRes val res: Int? = null,
    @StringRes val resourceData: Int? = null,
    @StringRes val titleRes: Int? = null,
    @StringRes val btnLabel: Int? = null,
    @StringRes val messageId: Int? = null,
    @StringRes val labelKey: Int? = null,
    @StringRes val stringResourceId: Int? = null,
    @StringRes val id: Int? = null,
    @StringRes val resID: Int? = null,
    @StringRes val stringId: Int? = null,
    val style: @RawValue MyAiTextStyle? = null,
) : Parcelable {

    /** A string resource given under the name `value`. */
    constructor(value: Int) : this(labelRes = value)

    companion object {
        /** A plain value given under the name `labelValue` (elsewhere a resource). */
        operator fun invoke(labelValue: String?): Label = Label(label = labelValue)

        /** A string resource given under the name `string` (elsewhere a plain value). */
        operator fun invoke(string: Int): Label = Label(labelRes = string)

        /** A plain value given as `labelString`, with its fallback resource after it. */
        operator fun invoke(labelString: String?, labelRes: Int): Label =
            Label(label = labelString, labelRes = labelRes)
    }

    /** The plain value to show, or null when the resource is to be shown. */
    val plainText: String?
        get() = label ?: text ?: value ?: message ?: string ?: sString ?: rawString ?: textString ?: stringValue ?: resValue ?: staticDescription ?: title ?: dynamicString ?: extractedText ?: name ?: labelString ?: en ?: labelKeyString ?: data ?: textToDisplay ?: dataLabel ?: key

    /** The resource shown when there is no plain value. */
    @get:StringRes
    val shownRes: Int
        get() = resId ?: stringRes ?: stringResId ?: labelValue ?: labelResId ?: textRes ?: nameRes ?: textResId ?: rStringList ?: titleResId ?: resourceId ?: resourceID ?: textId ?: res ?: resourceData ?: titleRes ?: btnLabel ?: messageId ?: labelKey ?: stringResourceId ?: id ?: resID ?: stringId ?: labelRes
}
