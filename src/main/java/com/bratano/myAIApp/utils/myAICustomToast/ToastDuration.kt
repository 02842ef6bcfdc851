package com.bratano.myAIApp.utils.myAICustomToast

/**
 * How long a toast stays: Short 4 s, Long 10 s, Indefinite until replaced (see CustomToastUtil).
 */
enum class ToastDuration {
    Short,
    Long,
    Indefinite
}
