/*
 * Marks strings holding a payroll card type; kept in source only.
 */
package com.bratano.myaiappcomponents.payroll

@Target(AnnotationTarget.VALUE_PARAMETER,AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class PayrollCardType {
}
