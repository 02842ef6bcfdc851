/*
 * Room table row that stores the hamburger menu in flattened form, keyed by hamburgerId and
 * stamped with updatedAt. Icons, labels and flags are plain nullable columns, and the menu item
 * list is one column that HamburgerAemEntityTypeConverter turns into and back from JSON text.
 * equals, hashCode and toString are written by hand so that two rows built from the same values
 * compare equal and print readably, which a plain class would not do by default.
 */
package com.bratano.myAIApp.features.hamburger.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(
    tableName = "hamburger"
)
/**
 * Room needs this converter because it cannot store List<MenuItem> as a column by itself.
 */
@TypeConverters(HamburgerAemEntityTypeConverter::class)
class HamburgerAemEntity(
    @PrimaryKey
    val hamburgerId: Int,
    val updatedAt: Long,
    val iconLeftArrow: String?,
    val iconRightArrow: String?,
    val labelEmpId: String?,
    val version: String?,
    val showVersionDetails: Boolean?,
    val imageAirIndiaLogoBnw: String?,
    val menuItems: List<MenuItem>?,
    val buildVersionCode: Int?,
    val isWorkVivoEnable: Boolean?
){

    override fun equals(other: Any?): Boolean {
        if(this === other ) return true
        if(other == null || other !is HamburgerAemEntity) return false

        // Inside apply, this is the other object and this@HamburgerAemEntity is the receiver;
        // apply is inline, so each return false leaves equals itself.
        other.apply {
            if(this.hamburgerId != this@HamburgerAemEntity.hamburgerId) return false
            if(this.updatedAt != this@HamburgerAemEntity.updatedAt) return false
            if(this.iconLeftArrow != this@HamburgerAemEntity.iconLeftArrow) return false
            if(this.iconRightArrow != this@HamburgerAemEntity.iconRightArrow) return false
            if(this.labelEmpId != this@HamburgerAemEntity.labelEmpId) return false
            if(this.version != this@HamburgerAemEntity.version) return false
            if(this.showVersionDetails != this@HamburgerAemEntity.showVersionDetails) return false
            if(this.imageAirIndiaLogoBnw != this@HamburgerAemEntity.imageAirIndiaLogoBnw) return false
            // The lists are equal only when they have the same MenuItem elements in the same
            // order, using MenuItem.equals.
            if(this.menuItems != this@HamburgerAemEntity.menuItems) return false
            if(this.buildVersionCode != this@HamburgerAemEntity.buildVersionCode) return false
            if(this.isWorkVivoEnable != this@HamburgerAemEntity.isWorkVivoEnable) return false
        }
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field, with 0 for a null field. With id 1 and
     * updatedAt 0, the first two steps give 31, and a null iconLeftArrow then gives 961.
     * Int.hashCode() returns the value itself, so result.hashCode() is just result, and overflow
     * wraps with no error. The same fields are used as in equals, so equal rows hash the same.
     */
    override fun hashCode(): Int {
        var result = hamburgerId
        result = result.hashCode() * 31+updatedAt.hashCode()
        result = result.hashCode() * 31+(iconLeftArrow?.hashCode() ?: 0)
        result = result.hashCode() * 31+(iconRightArrow?.hashCode() ?: 0)
        result = result.hashCode() * 31+(labelEmpId?.hashCode() ?: 0)
        result = result.hashCode() * 31+(version?.hashCode() ?: 0)
        result = result.hashCode() * 31+(showVersionDetails?.hashCode() ?: 0)
        result = result.hashCode() * 31+(imageAirIndiaLogoBnw?.hashCode() ?: 0)
        result = result.hashCode() * 31+(menuItems?.hashCode() ?: 0)
        result = result.hashCode() * 31+(buildVersionCode?.hashCode() ?: 0)
        result = result.hashCode() * 31+(isWorkVivoEnable?.hashCode() ?: 0)

        return result
    }
    override fun toString(): String {
        // Labels hamburgerId as "id" in the text.
        return "HamburgerAemEntity(" +
                "id=${hamburgerId}, " +
                "updatedAt=${updatedAt}, " +
                "iconLeftArrow=${iconLeftArrow}, " +
                "iconRightArrow=${iconRightArrow}, " +
                "labelEmpId=${labelEmpId}, " +
                "version=${version}, " +
                "showVersionDetails=${showVersionDetails}, " +
                "imageAirIndiaLogoBnw=${imageAirIndiaLogoBnw}, " +
                "menuItems=${menuItems}, " +
                "buildVersionCode=${buildVersionCode}, " +
                "isWorkVivoEnable=${isWorkVivoEnable}" +
                ")"
    }

}
