package com.bratano.myAIApp.analytics

/**
 * SignInForm is the only subtype, so a when over AIEventForm needs one branch.
 */
sealed class AIEventForm {
   // Carries no call to action; equality is by type only and hashing is unsupported.
   class SignInForm : AIEventForm() {
       override fun equals(other: Any?): Boolean = this === other || other is SignInForm
       override fun hashCode(): Int = throw NullPointerException()
       override fun toString(): String = "SignInForm(cta=null)"
   }
}
