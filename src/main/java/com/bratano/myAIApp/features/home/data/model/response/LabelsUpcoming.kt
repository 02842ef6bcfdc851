/*
 * Holds the labels, icons and nested label groups for an upcoming section, filled from JSON by
 * Gson through the @SerializedName keys and read-only outside the class. Equality, hashing and
 * toString cover every one of the fifteen fields. All three go through uniformUrlOrNull, so an
 * unset lateinit uniformUrl counts as null instead of throwing.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

class LabelsUpcoming {
    /**
     * Each private set stops callers from assigning the field, while Gson writes the backing
     * fields directly by reflection. A key missing from the payload therefore leaves the field at
     * its null initializer.
     */
    @SerializedName("iconDownload")
    var iconDownload: Icon? = null
        private set

    @SerializedName("iconMessage")
    var iconMessage: Icon? = null
        private set

    @SerializedName("iconReload")
    var iconReload: Icon? = null
        private set

    @SerializedName("labelActionPills")
    var labelActionPills: List<LabelActionPill>? = null
        private set

    @SerializedName("labelSubTitle")
    var labelSubTitle: String? = null
        private set

    @SerializedName("labelTitle")
    var labelTitle: String? = null
        private set

    @SerializedName("labelsAcm")
    var labelsAcm: LabelsACM? = null
        private set

    @SerializedName("labelsCrewLeaveCard")
    var labelsCrewLeaveCard: LabelsCrewLeaveCard? = null
        private set

    @SerializedName("labelsEmptyCard")
    var labelsEmptyCard: LabelsEmptyCard? = null
        private set

    @SerializedName("labelsLeaves")
    var labelsLeaves: LabelsLeaves? = null
        private set

    /**
     * Here the JSON key differs from the property name, as it also does for labelsRoaster and
     * uniformUrl below. Renaming the property is harmless, but changing the annotation string
     * means the field is no longer filled.
     */
    @SerializedName("labelsOutOfOfficeDuty")
    var labelsOOD: LabelsOutOfOfficeDuty? = null
        private set

    @SerializedName("labelsRoster")
    var labelsRoaster: LabelsRoaster? = null
        private set

    @SerializedName("labelsTime")
    var labelsTime: LabelsTime? = null
        private set

    @SerializedName("labelsTrips")
    var labelsTrips: LabelsTrips? = null
        private set

    /**
     * This field is not nullable. If the payload lacks urlUniformDistribution it stays unset, and
     * any direct read throws UninitializedPropertyAccessException; equals, hashCode and toString
     * treat an unset value as null.
     */
    @SerializedName("urlUniformDistribution")
    lateinit var uniformUrl: UniformUrl
        private set

    /**
     * Checks isInitialized first, so equals, hashCode and toString never read the unset lateinit
     * field directly.
     */
    private fun uniformUrlOrNull(): UniformUrl? =
        if (this::uniformUrl.isInitialized) uniformUrl else null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!(other is LabelsUpcoming)) return false

        val upcoming = other
        // Kotlin == is null-safe, so two nulls compare equal and a null against a non-null value
        // returns false. The order of the checks here does not need to match the declaration
        // order.
        if (!(iconDownload == upcoming.iconDownload)) return false
        if (!(iconMessage == upcoming.iconMessage)) return false
        if (!(iconReload == upcoming.iconReload)) return false
        if (!(labelActionPills == upcoming.labelActionPills)) return false
        if (!(labelSubTitle == upcoming.labelSubTitle)) return false
        if (!(labelTitle == upcoming.labelTitle)) return false
        if (!(labelsCrewLeaveCard == upcoming.labelsCrewLeaveCard)) return false
        if (!(labelsEmptyCard == upcoming.labelsEmptyCard)) return false
        if (!(labelsLeaves == upcoming.labelsLeaves)) return false
        if (!(labelsTime == upcoming.labelsTime)) return false
        if (!(labelsTrips == upcoming.labelsTrips)) return false
        if (!(uniformUrlOrNull() == upcoming.uniformUrlOrNull())) return false
        if (!(labelsAcm == upcoming.labelsAcm)) return false
        if (!(labelsRoaster == upcoming.labelsRoaster)) return false
        if (!(labelsOOD == upcoming.labelsOOD)) return false

        return true
    }

    /**
     * Folds each field's hash in with the usual multiply-by-31 step, using 0 for null. For
     * example, if only labelsOOD is set and its hash is 7, every earlier step stays 0 and the
     * result is 7. Keep the fields here the same as in equals so that equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = if (iconDownload != null) iconDownload.hashCode() else 0
        result = 31 * result + (iconMessage?.hashCode() ?: 0)
        result = 31 * result + (if (iconReload != null) iconReload.hashCode() else 0)
        result = 31 * result + (labelActionPills?.hashCode() ?: 0)
        result = 31 * result + (labelSubTitle?.hashCode() ?: 0)
        result = 31 * result + (labelTitle?.hashCode() ?: 0)
        result = 31 * result + (labelsCrewLeaveCard?.hashCode() ?: 0)
        result = 31 * result + (labelsEmptyCard?.hashCode() ?: 0)
        result = 31 * result + (labelsLeaves?.hashCode() ?: 0)
        result = 31 * result + (labelsTime?.hashCode() ?: 0)
        result = 31 * result + (labelsTrips?.hashCode() ?: 0)
        result = 31 * result + (uniformUrlOrNull()?.hashCode() ?: 0)
        result = 31 * result + (labelsAcm?.hashCode() ?: 0)
        result = 31 * result + (labelsRoaster?.hashCode() ?: 0)
        result = 31 * result + (labelsOOD?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints uniformUrl through uniformUrlOrNull, so logging an object whose payload lacked that
     * key prints null rather than throwing.
     */
    override fun toString(): String {
        return "LabelsUpcoming(" +
                "iconDownload=$iconDownload, " +
                "iconMessage=$iconMessage, " +
                "iconReload=$iconReload, " +
                "labelActionPills=$labelActionPills, " +
                "labelSubTitle=$labelSubTitle, " +
                "labelTitle=$labelTitle, " +
                "labelsCrewLeaveCard=$labelsCrewLeaveCard, " +
                "labelsEmptyCard=$labelsEmptyCard, " +
                "labelsLeaves=$labelsLeaves, " +
                "labelsTime=$labelsTime, " +
                "labelsTrips=$labelsTrips, " +
                "uniformUrl=${uniformUrlOrNull()}, " +
                "labelsAcm=$labelsAcm, " +
                "labelsRoaster=$labelsRoaster, " +
                "labelsOOD=$labelsOOD)"
    }
}
