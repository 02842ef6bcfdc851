/*
 * Holds a Gson-parsed JSON object that maps each leave code key to its own PolicyAndLinkData
 * entry, so screens can look up policy text and links by leave type. Each JSON key is bound to a
 * Kotlin property through @SerializedName, which keeps the wire names independent of the property
 * names.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and Gson uses
 * it. A key missing from the response therefore keeps its empty PolicyAndLinkData(), while a key
 * sent as JSON null still sets the property to null.
 */
data class LabelsPrivacyPolicyLinks(
    @SerializedName("CL")
    val cL: PolicyAndLinkData? = PolicyAndLinkData(),
    @SerializedName("CommissioningFather")
    val commissioningFather: PolicyAndLinkData? = PolicyAndLinkData(),
    @SerializedName("CommissioningMother")
    val commissioningMother: PolicyAndLinkData? = PolicyAndLinkData(),
    @SerializedName("Compoff")
    val compoff: PolicyAndLinkData? = PolicyAndLinkData(),
    @SerializedName("FatherAdoption")
    val fatherAdoption: PolicyAndLinkData? = PolicyAndLinkData(),
    @SerializedName("LWP_AUTH")
    val lWPAUTH: PolicyAndLinkData? = PolicyAndLinkData(),
    @SerializedName("MT")
    val mT: PolicyAndLinkData? = PolicyAndLinkData(),
    @SerializedName("MiscaMedtermPregnancy")
    val miscaMedtermPregnancy: PolicyAndLinkData? = PolicyAndLinkData(),
    @SerializedName("MotherAdoption")
    val motherAdoption: PolicyAndLinkData? = PolicyAndLinkData(),
    @SerializedName("PL")
    val pL: PolicyAndLinkData? = PolicyAndLinkData(),
    @SerializedName("PT")
    val pT: PolicyAndLinkData? = PolicyAndLinkData(),
    @SerializedName("RL1")
    val rL1: PolicyAndLinkData? = PolicyAndLinkData(),
    @SerializedName("RL2")
    val rL2: PolicyAndLinkData? = PolicyAndLinkData(),
    @SerializedName("RL3")
    val rL3: PolicyAndLinkData? = PolicyAndLinkData(),
    @SerializedName("RL4")
    val rL4: PolicyAndLinkData? = PolicyAndLinkData(),
    @SerializedName("SL")
    val sL: PolicyAndLinkData? = PolicyAndLinkData()
)
