package com.bratano.myaicalendar.theme
