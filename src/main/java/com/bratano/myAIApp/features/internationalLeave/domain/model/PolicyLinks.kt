/*
 * Holds the policy-and-link data for each leave type in sixteen read-only PolicyAndLinkModel
 * fields. It compares, hashes and prints instances by the values of those fields rather than by
 * identity. equals, hashCode and toString each go through the same sixteen fields in the same
 * declared order. A field added to the class has to be added to all three, or equal objects could
 * hash differently or print incompletely.
 */
package com.bratano.myAIApp.features.internationalLeave.domain.model

/**
 * One PolicyAndLinkModel per leave type. Every field starts as an empty PolicyAndLinkModel(), so a newly
 * built instance holds no nulls. The nullable types still make equals, hashCode and toString
 * handle null.
 */
class PolicyLinks {
    /**
     * Each field is a val, so the model a field points to is fixed once the instance is built.
     */
    val motherAdoption: PolicyAndLinkModel? = PolicyAndLinkModel()
    val fatherAdoption: PolicyAndLinkModel? = PolicyAndLinkModel()
    val cL: PolicyAndLinkModel? = PolicyAndLinkModel()
    val compoff: PolicyAndLinkModel? = PolicyAndLinkModel()
    val lWPAUTH: PolicyAndLinkModel? = PolicyAndLinkModel()
    val mT: PolicyAndLinkModel? = PolicyAndLinkModel()
    val miscaMedtermPregnancy: PolicyAndLinkModel? = PolicyAndLinkModel()
    val pT: PolicyAndLinkModel? = PolicyAndLinkModel()
    val pL: PolicyAndLinkModel? = PolicyAndLinkModel()
    val sL: PolicyAndLinkModel? = PolicyAndLinkModel()
    val commissioningMother: PolicyAndLinkModel? = PolicyAndLinkModel()
    val commissioningFather: PolicyAndLinkModel? = PolicyAndLinkModel()
    val rL3: PolicyAndLinkModel? = PolicyAndLinkModel()
    val rL2: PolicyAndLinkModel? = PolicyAndLinkModel()
    val rL4: PolicyAndLinkModel? = PolicyAndLinkModel()
    val rL1: PolicyAndLinkModel? = PolicyAndLinkModel()

    /**
     * Returns true at once for the same reference and false for any non-PolicyLinks value. It then
     * compares the fields pair by pair with PolicyAndLinkModel's own equals and stops at the first
     * mismatch.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is PolicyLinks) return false
        val that = o
        // The nested if makes null equal only null. For example, if this.motherAdoption is null
        // and that.motherAdoption is not, the else branch yields true and the method returns
        // false.
        if (if (this.motherAdoption != null) this.motherAdoption != that.motherAdoption else that.motherAdoption != null) return false
        if (if (this.fatherAdoption != null) this.fatherAdoption != that.fatherAdoption else that.fatherAdoption != null) return false
        if (if (this.cL != null) this.cL != that.cL else that.cL != null) return false
        if (if (this.compoff != null) this.compoff != that.compoff else that.compoff != null) return false
        if (if (this.lWPAUTH != null) this.lWPAUTH != that.lWPAUTH else that.lWPAUTH != null) return false
        if (if (this.mT != null) this.mT != that.mT else that.mT != null) return false
        if (if (this.miscaMedtermPregnancy != null) this.miscaMedtermPregnancy != that.miscaMedtermPregnancy else that.miscaMedtermPregnancy != null) return false
        if (if (this.pT != null) this.pT != that.pT else that.pT != null) return false
        if (if (this.pL != null) this.pL != that.pL else that.pL != null) return false
        if (if (this.sL != null) this.sL != that.sL else that.sL != null) return false
        if (if (this.commissioningMother != null) this.commissioningMother != that.commissioningMother else that.commissioningMother != null) return false
        if (if (this.commissioningFather != null) this.commissioningFather != that.commissioningFather else that.commissioningFather != null) return false
        if (if (this.rL3 != null) this.rL3 != that.rL3 else that.rL3 != null) return false
        if (if (this.rL2 != null) this.rL2 != that.rL2 else that.rL2 != null) return false
        if (if (this.rL4 != null) this.rL4 != that.rL4 else that.rL4 != null) return false
        // The last check is negated, so true comes back only when rL1 also matches after all
        // fifteen earlier fields passed.
        return !(if (this.rL1 != null) this.rL1 != that.rL1 else that.rL1 != null)
    }

    /**
     * Builds a base-31 polynomial over the fields in declared order, with a null field counting as
     * 0, so objects that are equal under equals get equal hashes.
     */
    override fun hashCode(): Int {
        // Position matters: a field hashing to 5 adds 5 when it is rL1 (last) but 31 × 5 = 155
        // when it is rL4 (second to last). Int overflow wraps silently rather than failing.
        var result = 0
        result = 31 * result + (motherAdoption?.hashCode() ?: 0)
        result = 31 * result + (fatherAdoption?.hashCode() ?: 0)
        result = 31 * result + (cL?.hashCode() ?: 0)
        result = 31 * result + (compoff?.hashCode() ?: 0)
        result = 31 * result + (lWPAUTH?.hashCode() ?: 0)
        result = 31 * result + (mT?.hashCode() ?: 0)
        result = 31 * result + (miscaMedtermPregnancy?.hashCode() ?: 0)
        result = 31 * result + (pT?.hashCode() ?: 0)
        result = 31 * result + (pL?.hashCode() ?: 0)
        result = 31 * result + (sL?.hashCode() ?: 0)
        result = 31 * result + (commissioningMother?.hashCode() ?: 0)
        result = 31 * result + (commissioningFather?.hashCode() ?: 0)
        result = 31 * result + (rL3?.hashCode() ?: 0)
        result = 31 * result + (rL2?.hashCode() ?: 0)
        result = 31 * result + (rL4?.hashCode() ?: 0)
        result = 31 * result + (rL1?.hashCode() ?: 0)
        return result
    }

    /**
     * Concatenating a nullable field into the String prints "null" for a null field; otherwise the
     * text comes from that model's toString.
     */
    override fun toString(): String {
        return "PolicyLinks(" +
                "motherAdoption=" + motherAdoption +
                ", fatherAdoption=" + fatherAdoption +
                ", cL=" + cL +
                ", compoff=" + compoff +
                ", lWPAUTH=" + lWPAUTH +
                ", mT=" + mT +
                ", miscaMedtermPregnancy=" + miscaMedtermPregnancy +
                ", pT=" + pT +
                ", pL=" + pL +
                ", sL=" + sL +
                ", commissioningMother=" + commissioningMother +
                ", commissioningFather=" + commissioningFather +
                ", rL3=" + rL3 +
                ", rL2=" + rL2 +
                ", rL4=" + rL4 +
                ", rL1=" + rL1 +
                ")"
    }
}
