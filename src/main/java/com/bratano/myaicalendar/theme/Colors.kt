package com.bratano.myaicalendar.theme

// The theme's colour local under the name the calendar's components read it by.
val localColors = LocalColors
