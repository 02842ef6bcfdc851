package com.bratano.myaiappcomponents.acm

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.localColors

// Thin divider drawn in the theme's border color
val borderDivider = @Composable { Divider(thickness = 1.dp, color = localColors.current.borderColor) }
