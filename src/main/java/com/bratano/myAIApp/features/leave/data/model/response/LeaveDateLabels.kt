/*
 * Gson model that maps leave-code keys in the JSON to text, with one nullable string per key that
 * stays null when its key is absent.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class LeaveDateLabels(
    @SerializedName("MotherAdoption") var motherAdoption: String? = null,
    @SerializedName("FatherAdoption") var fatherAdoption: String? = null,
    @SerializedName("Compoff") var compoff: String? = null,
    @SerializedName("MT") var mT: String? = null,
    @SerializedName("MiscaMedtermPregnancy") var miscaMedtermPregnancy: String? = null,
    @SerializedName("PT") var pT: String? = null,
    @SerializedName("CommissioningMother") var commissioningMother: String? = null,
    @SerializedName("CommissioningFather") var commissioningFather: String? = null,
    @SerializedName("RL3") var rL3: String? = null,
    @SerializedName("RL2") var rL2: String? = null,
    @SerializedName("RL4") var rL4: String? = null,
    @SerializedName("RL1") var rL1: String? = null,
)
