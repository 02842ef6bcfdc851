/*
 * Models a nested JSON response of display labels and image references grouped into five event
 * kinds. Each top-level property holds one group, and each group nests an image object with mobile
 * and web strings. Every field is nullable with a null default, so a response that omits any key
 * or a whole group still deserializes, and callers must null-check every level.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class LabelsInfoBoard(
    @SerializedName("labelsBirthdayEvent")
    val labelsBirthdayEvent: LabelsBirthdayEvent? = null,
    @SerializedName("labelsExpiryAndRenewalEvent")
    val labelsExpiryAndRenewalEvent: LabelsExpiryAndRenewalEvent? = null,
    @SerializedName("labelsNextUpEvent")
    val labelsNextUpEvent: LabelsNextUpEvent? = null,
    @SerializedName("labelsTaxReminderEvent")
    val labelsTaxReminderEvent: LabelsTaxReminderEvent? = null,
    @SerializedName("labelsUpcomingHolidaysEvent")
    val labelsUpcomingHolidaysEvent: LabelsUpcomingHolidaysEvent? = null
) {
    /**
     * Each text label is an independent string, so one label may be present while the other or the
     * image is null.
     */
    @Serializable
    data class LabelsBirthdayEvent(
        @SerializedName("imageBirthdayEvent")
        val imageBirthdayEvent: ImageBirthdayEvent? = null,
        @SerializedName("labelBirthdayAndWorkAnniversaries")
        val labelBirthdayAndWorkAnniversaries: String? = null,
        @SerializedName("labelWishNow")
        val labelWishNow: String? = null
    ) {
        /**
         * The five image classes have the same mobile/web shape but are distinct types, so one
         * cannot be passed where another is expected without mapping.
         */
        @Serializable
        data class ImageBirthdayEvent(
            @SerializedName("mobile")
            val mobile: String? = null,
            @SerializedName("web")
            val web: String? = null
        )
    }

    @Serializable
    data class LabelsExpiryAndRenewalEvent(
        @SerializedName("imageExpiryAndRenewalEvent")
        val imageExpiryAndRenewalEvent: ImageExpiryAndRenewalEvent? = null,
        @SerializedName("labelActNow")
        val labelActNow: String? = null,
        @SerializedName("labelDay")
        val labelDay: String? = null,
        @SerializedName("labelDays")
        val labelDays: String? = null,
        @SerializedName("labelExpiresIn")
        val labelExpiresIn: String? = null
    ) {
        @Serializable
        data class ImageExpiryAndRenewalEvent(
            @SerializedName("mobile")
            val mobile: String? = null,
            @SerializedName("web")
            val web: String? = null
        )
    }

    /**
     * labelActNow also appears in LabelsExpiryAndRenewalEvent under the same key, but each group
     * reads its own copy.
     */
    @Serializable
    data class LabelsNextUpEvent(
        @SerializedName("imageNextUpEvent")
        val imageNextUpEvent: ImageNextUpEvent? = null,
        @SerializedName("labelActNow")
        val labelActNow: String? = null
    ) {
        @Serializable
        data class ImageNextUpEvent(
            @SerializedName("mobile")
            val mobile: String? = null,
            @SerializedName("web")
            val web: String? = null
        )
    }

    @Serializable
    data class LabelsTaxReminderEvent(
        @SerializedName("imageTaxReminderEvent")
        val imageTaxReminderEvent: ImageTaxReminderEvent? = null,
        @SerializedName("labelBy")
        val labelBy: String? = null,
        @SerializedName("labelSubmitProof")
        val labelSubmitProof: String? = null
    ) {
        @Serializable
        data class ImageTaxReminderEvent(
            @SerializedName("mobile")
            val mobile: String? = null,
            @SerializedName("web")
            val web: String? = null
        )
    }

    /**
     * Unlike the other four groups, this one carries only an image and no text labels.
     */
    @Serializable
    data class LabelsUpcomingHolidaysEvent(
        @SerializedName("imageUpcomingHoliday")
        val imageUpcomingHoliday: ImageUpcomingHoliday? = null
    ) {
        @Serializable
        data class ImageUpcomingHoliday(
            @SerializedName("mobile")
            val mobile: String? = null,
            @SerializedName("web")
            val web: String? = null
        )
    }
}
