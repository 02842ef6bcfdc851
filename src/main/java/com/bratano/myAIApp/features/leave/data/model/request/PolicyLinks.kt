/*
 * Groups a policy link and short description for each leave type, and gives readable aliases for
 * the abbreviated field names.
 */
package com.bratano.myAIApp.features.leave.data.model.request

/**
 * Each field defaults to its own empty PolicyAndLinkModel, so PolicyLinks() has non-null entries
 * whose values are null, though a caller may still pass null.
 */
data class PolicyLinks (
    val motherAdoption: PolicyAndLinkModel? = PolicyAndLinkModel(),
    val fatherAdoption: PolicyAndLinkModel? = PolicyAndLinkModel(),
    val cL: PolicyAndLinkModel? = PolicyAndLinkModel(),
    val compoff: PolicyAndLinkModel? = PolicyAndLinkModel(),
    val lWPAUTH: PolicyAndLinkModel? = PolicyAndLinkModel(),
    val mT: PolicyAndLinkModel? = PolicyAndLinkModel(),
    val miscaMedtermPregnancy: PolicyAndLinkModel? = PolicyAndLinkModel(),
    val pT: PolicyAndLinkModel? = PolicyAndLinkModel(),
    val pL: PolicyAndLinkModel? = PolicyAndLinkModel(),
    val sL: PolicyAndLinkModel? = PolicyAndLinkModel(),
    val commissioningMother: PolicyAndLinkModel? = PolicyAndLinkModel(),
    val commissioningFather: PolicyAndLinkModel? = PolicyAndLinkModel(),
    val rL3: PolicyAndLinkModel? = PolicyAndLinkModel(),
    val rL2: PolicyAndLinkModel? = PolicyAndLinkModel(),
    val rL4: PolicyAndLinkModel? = PolicyAndLinkModel(),
    val rL1: PolicyAndLinkModel? = PolicyAndLinkModel()
) {
    // Names the apply screen reads these entries under.
    val casualLeave get() = cL
    /**
     * Differs from compoff only in letter case and returns the same object.
     */
    val compOff get() = compoff
    val lwpAuth get() = lWPAUTH
    val maternity get() = mT
    val miscarriageMtp get() = miscaMedtermPregnancy
    val paternity get() = pT
    val privilegeLeave get() = pL
    val sickLeave get() = sL
    /**
     * Aliases map by number, rl1 to rL1, whatever order the fields are declared in.
     */
    val rl1 get() = rL1
    val rl2 get() = rL2
    val rl3 get() = rL3
    val rl4 get() = rL4
}
