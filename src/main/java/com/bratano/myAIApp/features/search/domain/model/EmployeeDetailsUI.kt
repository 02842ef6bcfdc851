package com.bratano.myAIApp.features.search.domain.model

class EmployeeDetailsUI {
    /**
     * Any two instances are equal, so distinct objects are interchangeable in equality checks.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmployeeDetailsUI) return false

        // Instances carry no state, so any two are equal.
        return true
    }

    /**
     * Using an instance as a HashSet element or HashMap key throws.
     */
    override fun hashCode(): Int {
        // Hashing is not supported for this type.
        throw NullPointerException()
    }

    /**
     * Returns the same fixed text for every instance.
     */
    override fun toString(): String {
        return "EmployeeDetailsUI(empId=null, employeeImage=null, joiningDate=null, empName=null, reportingManager=null, empEducation=null, empJobTitle=null, empFunction=null)"
    }
}
