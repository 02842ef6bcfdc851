/*
 * Holds one FAQ entry: nullable question and answer text, plus icons for expanding and collapsing
 * it, which default to plus and minus drawables.
 */
package com.bratano.myaiappcomponents.footer

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData

data class FAQCardItem(
    val question: String?,
    val answer: String?,
    val expandIcon: IconData? =
        IconData(iconId = R.drawable.ic_plus),
    val collapseIcon: IconData? =
        IconData(iconId = R.drawable.ic_minus)
)
