/*
 * Builds the palettes returned by darkColors and lightColors. Each call creates a new ThemeColors
 * by passing colour constants to its constructor by position, not by name. Both lists keep the
 * same order and mostly the same shared constants, so the dark and light results differ only where
 * an entry is swapped.
 */
package com.bratano.myaiappcomponents.theme

// Arguments are passed in ThemeColors' declaration order.
fun darkColors(): ThemeColors {
    // No argument is named, so position alone decides which ThemeColors field each colour fills.
    // Inserting, removing or swapping one entry shifts every later colour into its neighbour's
    // field, and where neighbouring parameters share a type the compiler accepts this silently. A
    // field added to ThemeColors therefore needs an entry at the same slot here and in
    // lightColors, or the two lists no longer line up.
    return ThemeColors(
        DarkPrimary,
        DarkSecondary,
        DarkBackground,
        DarkStatusBarColor,
        DarkSurface,

        DarkOnPrimary,
        DarkOnSecondary,
        DarkOnBackground,
        DarkOnSurface,

        DarkTextPrimary,
        DarkTextSecondary,
        DarkTextOnSurface,

        DarkCtaActive,
        DarkCtaDisabled,
        GRAY_110,
        GRAY_120,
        GRAY150,
        GRAY_250,
        GRAY400,
        GRAY500,
        GRAY700,
        DARK_GRAY,
        GRAY900,

        MEDIUM_GRAY,
        LIGHT_GRAY,
        BORDER_COLOR,
        RED_100,
        RED_200,
        RED_250,
        RED_300,
        LIGHT_RED,
        WHITE,

        LightCardBackground,

        LIGHT_GREEN_300,
        LIGHT_GREEN_500,
        LIGHT_RED_400,
        LIGHT_RED_500,
        LIGHT_BROWN_300,
        LIGHT_BROWN_500,
        LIGHT_BROWN_700,

        LIGHT_GRAY_300,
        LIGHT_GREEN_700,
        LightCardWithBackground,
        BLUE,

        GRAY_OPACITY,
        BLUE_150,

        LIGHT_GREEN,
        TRANSPARENT,
        LIGHT_BLUE_200,
        LIGHT_BLUE_300,
        LIGHT_BLUE_400,
        LIGHT_BLUE_600,
        LIGHT_YELLOW_100,
        ORANGE_500,
        LIGHT_GRAY_100,
        GRAY_200,
        WHITE300,
        WHITE200,
        ORANGE_200,
        PINK_200,
        GRAY_100,

        LIGHT_YELLOW_200,
        YELLOW_900,
        PURPLE_700,
        RED_900,
        SEMI_TRANSPARENT,
        BLACK_COLOR,
        RED,
        PURPLE_500,
        PURPLE_600,
        GRAY_350,
        YELLOW_400,
        GRAY_450,

        CHIP_TEXT_GREEN,
        RED_450,

        LIGHT_GREEN_800,
        BLUE_850,

        GOLDEN_100,
        LIGHT_GREEN_600,
        BLUE_900,

        VIOLET_100,
        VIOLET_200,

        RED_1200,
        RED_SEMI_TRANSPARENT,
        RED_1400,
        ORANGE_800,
        YELLOW_800,
        GREEN_350,
        GREEN_650,
        GRAY_550,
        GRAY_600,
        DARK_GRAY_950,
        GRAY_1250,
        GRAY_1350,
        GREEN_MEXICAN,
        GRAY_CYAN,
        GRAY_LIGHT,
        RED_1000,
        LIGHT_GRAY_SUBTITLE,
        PURPLE,
    )

}

/**
 * Mirrors darkColors slot for slot, so the two can be compared line by line. The first fourteen
 * entries use the Light role colours in place of the Dark ones. The slot after MEDIUM_GRAY takes
 * GRAY_800 where darkColors takes LIGHT_GRAY. Every other entry is the same shared constant.
 */
fun lightColors(): ThemeColors = ThemeColors(
    LightPrimary,
    LightSecondary,
    LightBackground,
    LightStatusBarColor,
    LightSurface,

    LightOnPrimary,
    LightOnSecondary,
    LightOnBackground,
    LightOnSurface,

    LightTextPrimary,
    LightTextSecondary,
    LightTextOnSurface,

    LightCtaActive,
    LightCtaDisabled,
    GRAY_110,
    GRAY_120,
    GRAY150,
    GRAY_250,
    GRAY400,
    GRAY500,
    GRAY700,
    DARK_GRAY,
    GRAY900,

    MEDIUM_GRAY,
    GRAY_800,
    BORDER_COLOR,
    RED_100,
    RED_200,
    RED_250,
    RED_300,
    LIGHT_RED,
    WHITE,

    LightCardBackground,

    LIGHT_GREEN_300,
    LIGHT_GREEN_500,
    LIGHT_RED_400,
    LIGHT_RED_500,
    LIGHT_BROWN_300,
    LIGHT_BROWN_500,
    LIGHT_BROWN_700,

    LIGHT_GRAY_300,
    LIGHT_GREEN_700,
    LightCardWithBackground,
    BLUE,

    GRAY_OPACITY,
    BLUE_150,

    LIGHT_GREEN,
    TRANSPARENT,
    LIGHT_BLUE_200,
    LIGHT_BLUE_300,
    LIGHT_BLUE_400,
    LIGHT_BLUE_600,

    LIGHT_YELLOW_100,
    ORANGE_500,
    LIGHT_GRAY_100,

    GRAY_200,
    WHITE300,
    WHITE200,
    ORANGE_200,
    PINK_200,
    GRAY_100,

    LIGHT_YELLOW_200,
    YELLOW_900,
    PURPLE_700,
    RED_900,
    SEMI_TRANSPARENT,
    BLACK_COLOR,
    RED,
    PURPLE_500,
    PURPLE_600,
    GRAY_350,
    YELLOW_400,
    GRAY_450,

    CHIP_TEXT_GREEN,
    RED_450,

    LIGHT_GREEN_800,
    BLUE_850,

    GOLDEN_100,
    LIGHT_GREEN_600,
    BLUE_900,

    VIOLET_100,
    VIOLET_200,

    RED_1200,
    RED_SEMI_TRANSPARENT,
    RED_1400,
    ORANGE_800,
    YELLOW_800,
    GREEN_350,
    GREEN_650,

    GRAY_550,
    GRAY_600,
    DARK_GRAY_950,
    GRAY_1250,
    GRAY_1350,
    GREEN_MEXICAN,
    GRAY_CYAN,
    GRAY_LIGHT,
    RED_1000,
    LIGHT_GRAY_SUBTITLE,
    PURPLE,
)
