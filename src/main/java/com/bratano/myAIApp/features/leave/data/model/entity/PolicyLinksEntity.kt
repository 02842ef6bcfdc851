/*
 * Groups one PolicyAndLinkData per named key, so callers find a policy's link and description by
 * reading the matching property.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

/**
 * Omitted keys default to an empty PolicyAndLinkData, not null, so their fields read as null;
 * explicit nulls still pass through.
 */
data class PolicyLinksEntity(
    val motherAdoption: PolicyAndLinkData? = PolicyAndLinkData(),
    val fatherAdoption: PolicyAndLinkData? = PolicyAndLinkData(),
    val cL: PolicyAndLinkData? = PolicyAndLinkData(),
    val compoff: PolicyAndLinkData? = PolicyAndLinkData(),
    val lWPAUTH: PolicyAndLinkData? = PolicyAndLinkData(),
    val mT: PolicyAndLinkData? = PolicyAndLinkData(),
    val miscaMedtermPregnancy: PolicyAndLinkData? = PolicyAndLinkData(),
    val pT: PolicyAndLinkData? = PolicyAndLinkData(),
    val pL: PolicyAndLinkData? = PolicyAndLinkData(),
    val sL: PolicyAndLinkData? = PolicyAndLinkData(),
    val commissioningMother: PolicyAndLinkData? = PolicyAndLinkData(),
    val commissioningFather: PolicyAndLinkData? = PolicyAndLinkData(),
    val rL3: PolicyAndLinkData? = PolicyAndLinkData(),
    val rL2: PolicyAndLinkData? = PolicyAndLinkData(),
    val rL4: PolicyAndLinkData? = PolicyAndLinkData(),
    val rL1: PolicyAndLinkData? = PolicyAndLinkData()
)
