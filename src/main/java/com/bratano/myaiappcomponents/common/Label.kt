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
    private val text: String? = null,
    private val value: String? = null,
    private val message: String? = null,
    private val string: String? = null,
    private val sString: String? = null,
    private val rawString: String? = null,
    private val textString: String? = null,
    private val stringValue: String? = null,
    private val resValue: String? = null,
    private val staticDescription: String? = null,
    private val title: String? = null,
    private val dynamicString: String? = null,
    private val extractedText: String? = null,
    private val name: String? = null,
    private val labelString: String? = null,
    private val en: String? = null,
    private val labelKeyString: String? = null,
    private val data: String? = null,
    private val textToDisplay: String? = null,
    private val dataLabel: String? = null,
    private val key: String? = null,
    @StringRes private val resId: Int? = null,
    @StringRes private val stringRes: Int? = null,
    @StringRes private val stringResId: Int? = null,
    @StringRes private val labelValue: Int? = null,
    @StringRes private val labelResId: Int? = null,
    @StringRes private val textRes: Int? = null,
    @StringRes private val nameRes: Int? = null,
    @StringRes private val textResId: Int? = null,
    @StringRes private val rStringList: Int? = null,
    @StringRes private val titleResId: Int? = null,
    @StringRes private val resourceId: Int? = null,
    @StringRes private val resourceID: Int? = null,
    @StringRes private val textId: Int? = null,
    @StringRes private val res: Int? = null,
    @StringRes private val resourceData: Int? = null,
    @StringRes private val titleRes: Int? = null,
    @StringRes private val btnLabel: Int? = null,
    @StringRes private val messageId: Int? = null,
    @StringRes private val labelKey: Int? = null,
    @StringRes private val stringResourceId: Int? = null,
    @StringRes private val id: Int? = null,
    @StringRes private val resID: Int? = null,
    @StringRes private val stringId: Int? = null,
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
