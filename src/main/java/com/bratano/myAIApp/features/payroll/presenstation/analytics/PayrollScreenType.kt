/*
 * Screen and section names for payroll analytics; PayrollScreenHandler also compares a CTA's raw
 * value with FORM16 to tell Form 16 from Form 12BB.
 */
package com.bratano.myAIApp.features.payroll.presenstation.analytics

// -------------------------
// Payroll Screen Types
// -------------------------
object PayrollScreenType {
    const val PAYROLL = "Payroll"
    const val PAYSLIP = "payslips"
    const val OFF_CYCLE_PAYSLIP = "Off_Cycle_Payslip"
    const val SALARY_STATEMENT = "Salary Statement"
    const val FORM16 = "Form 16"
}
