/*
 * Draws skeleton placeholders for two NOC letter edit screens, built from plain Boxes whose
 * modifier chains size them, round them and then apply shimmerLoadingAnimation with isLoaded =
 * false. Each composable stacks two layers in one Box aligned to BottomCenter. The first layer is
 * a column with a fixed header and a scrolling card of placeholder rows. The second is a white bar
 * of two equal-width button shapes, drawn over the bottom of that column. Both functions build the
 * same tree with the same dimensions, so a layout change made to one must be copied into the other
 * to keep them matching.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.home.LinksItem
import com.bratano.myaiappcomponents.theme.LocalColors

// Loading placeholder shown while the NOC letter edit screen is loading.
@Composable
fun MyDocNocLetterEditShimmer() {
    // A Box draws its children in order, each on top of the last, so the button bar declared after
    // the Column covers the Column's lower edge. BottomCenter pins that bar to the bottom of the
    // Box.
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
        Column {

            // Leaves 44dp blank above the header bars. This spacer is outside the scroll area, so
            // it never scrolls away.
            MyAiSpacer(Modifier.height(44.dp))
            // The header placeholders sit outside the scrolling Column, so they stay in place
            // while the content below them scrolls.
            Column(Modifier.fillMaxWidth()) {
                // Padding comes before fillMaxWidth, so the bar spans the width less 20dp on each
                // side, for example 320dp on a 360dp-wide screen. clip precedes the shimmer, so
                // whatever later modifiers draw is cut to the 6dp rounded shape.
                Box(
                    Modifier
                        .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                        .fillMaxWidth()
                        .height(20.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmerLoadingAnimation(isLoaded = false)
                )
                // The fixed 250dp width keeps this second header line shorter than the full-width
                // line above it.
                Box(
                    Modifier
                        .padding(horizontal = 20.dp, vertical = 8.dp)
                        .width(250.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmerLoadingAnimation(isLoaded = false)
                )
            }
            // fillMaxSize takes the height left under the header. verticalScroll lets a card
            // taller than that be scrolled, and rememberScrollState keeps the scroll position
            // across recompositions.
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState())
            ) {
                MyAiSpacer(Modifier.height(24.dp))
                Column(
                    Modifier.fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 12.dp)
                ) {
                    // width(340.dp) respects the incoming constraints, so on a screen with less
                    // than 340dp left after the 20dp side padding the bar is narrowed to fit, for
                    // example to 320dp on a 360dp screen.
                    Box(
                        Modifier
                            .padding(vertical = 2.dp)
                            .width(340.dp)
                            .height(14.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .shimmerLoadingAnimation(isLoaded = false)
                    )
                    Box(
                        Modifier
                            .padding(vertical = 2.dp)
                            .width(280.dp)
                            .height(14.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .shimmerLoadingAnimation(isLoaded = false)
                    )
                }
                // Modifier order matters here. The first padding is an outer margin; its 120dp
                // bottom lets the card's end scroll clear of the 96dp button bar laid over it (24
                // + 48 + 24). clip and shimmer then cover the card itself. The last padding insets
                // every child by 16dp at the sides and 24dp at top and bottom, so the child
                // placeholders shimmer on top of a shimmering card.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 120.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmerLoadingAnimation(isLoaded = false)
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                ) {
                    // A title-sized bar, 30dp tall and taller than the other lines, with 32dp
                    // below it before the next bar.
                    Box(
                        Modifier
                            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 32.dp)
                            .width(180.dp)
                            .height(30.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .shimmerLoadingAnimation(isLoaded = false)
                    )
                    Box(
                        Modifier
                            .padding(start = 20.dp, end = 20.dp, bottom = 24.dp)
                            .width(120.dp)
                            .height(24.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .shimmerLoadingAnimation(isLoaded = false)
                    )
                    // LinksItem is composed as is, between the two title bars and the circle row.
                    LinksItem()
                    // CenterVertically lines up the 16dp circle with the 22dp bar, leaving 3dp
                    // above and below the circle.
                    Row(
                        Modifier.fillMaxWidth().padding(vertical = 24.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Padding comes before size, so the 8dp gap lies outside the 16dp circle:
                        // it separates the circle from the bar and is not shimmered.
                        Box(
                            Modifier
                                .padding(end = 8.dp)
                                .size(16.dp, 16.dp)
                                .clip(CircleShape)
                                .shimmerLoadingAnimation(isLoaded = false)
                        )
                        Box(
                            Modifier
                                .width(220.dp)
                                .height(22.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .shimmerLoadingAnimation(isLoaded = false)
                        )
                    }
                    // Two stacked 22dp lines, one full width and one 160dp. The 4dp gap between
                    // them comes from the first bar's bottom padding.
                    Column {
                        Box(
                            Modifier
                                .padding(bottom = 4.dp)
                                .fillMaxWidth()
                                .height(22.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .shimmerLoadingAnimation(isLoaded = false)
                        )
                        Box(
                            Modifier
                                .width(160.dp)
                                .height(22.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .shimmerLoadingAnimation(isLoaded = false)
                        )
                    }
                    // spacedBy puts 24dp between the two 58dp field shapes, and the 24dp vertical
                    // padding adds the same gap above and below the group.
                    Column(
                        Modifier.padding(vertical = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(24.dp)
                    ) {
                        // CenterEnd places the small square at the right end of the field, drawn
                        // over the field's own shimmer.
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(58.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .shimmerLoadingAnimation(isLoaded = false),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            // 17dp of padding on each side plus the 24dp size equals the 58dp
                            // field height (17 + 24 + 17). The square is therefore vertically
                            // centred and sits 17dp from the field's right edge.
                            Box(
                                Modifier
                                    .padding(17.dp)
                                    .width(24.dp)
                                    .height(24.dp)
                                    .clip(RoundedCornerShape(4.dp))
                                    .shimmerLoadingAnimation(isLoaded = false)
                            )
                        }
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(58.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .shimmerLoadingAnimation(isLoaded = false),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            Box(
                                Modifier
                                    .padding(17.dp)
                                    .width(24.dp)
                                    .height(24.dp)
                                    .clip(RoundedCornerShape(4.dp))
                                    .shimmerLoadingAnimation(isLoaded = false)
                            )
                        }
                    }
                    // ApproveDetailShimmer is the last item in the card, just above the inner 24dp
                    // padding and the 120dp bottom margin.
                    ApproveDetailShimmer()
                }
            }
        }
        // The opaque white background from LocalColors is needed because this bar overlays the
        // scrolling column. Without it, placeholders passing underneath would show through between
        // and around the buttons.
        Box(
            Modifier
                .fillMaxWidth().background(LocalColors.current.white),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Both boxes use weight(1f), so they split what remains after 40dp of side padding and
            // 12dp of spacing. On a 360dp-wide screen each one is (360 - 40 - 12) / 2 = 154dp.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // A 50dp corner radius exceeds half of the 48dp height, so the shape scales its
                // corners down to 24dp and the result is a full pill. The 24dp top and bottom
                // padding brings the bar's total height to 96dp.
                Box(
                    Modifier
                        .padding(top = 24.dp, bottom = 24.dp)
                        .weight(1f)
                        .height(48.dp)
                        .clip(RoundedCornerShape(50.dp))
                        .shimmerLoadingAnimation(isLoaded = false)
                )
                Box(
                    Modifier
                        .padding(top = 24.dp, bottom = 24.dp)
                        .weight(1f)
                        .height(48.dp)
                        .clip(RoundedCornerShape(50.dp))
                        .shimmerLoadingAnimation(isLoaded = false)
                )
            }
        }
    }
}

/**
 * Placeholder composed as the same tree as MyDocNocLetterEditShimmer, box for box and dp for dp,
 * so the two differ on screen only after one of them is edited.
 */
@Composable
fun PersonalNocLetterEditShimmer() {
    // The later child, the button bar, is drawn over the scrolling column and aligned to the Box's
    // bottom edge.
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
        Column {

            // The 44dp gap above the header is not part of the scroll, so it stays fixed with the
            // header.
            MyAiSpacer(Modifier.height(44.dp))
            Column(Modifier.fillMaxWidth()) {
                // With 20dp of padding applied before fillMaxWidth, this bar is always 40dp
                // narrower than the screen.
                Box(
                    Modifier
                        .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                        .fillMaxWidth()
                        .height(20.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmerLoadingAnimation(isLoaded = false)
                )
                Box(
                    Modifier
                        .padding(horizontal = 20.dp, vertical = 8.dp)
                        .width(250.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmerLoadingAnimation(isLoaded = false)
                )
            }
            // This column fills the height left below the header and scrolls its content, keeping
            // its position in rememberScrollState.
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState())
            ) {
                MyAiSpacer(Modifier.height(24.dp))
                Column(
                    Modifier.fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 12.dp)
                ) {
                    // On screens with less than 340dp of room inside the 20dp side padding, the
                    // fixed width is clamped to the available width.
                    Box(
                        Modifier
                            .padding(vertical = 2.dp)
                            .width(340.dp)
                            .height(14.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .shimmerLoadingAnimation(isLoaded = false)
                    )
                    Box(
                        Modifier
                            .padding(vertical = 2.dp)
                            .width(280.dp)
                            .height(14.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .shimmerLoadingAnimation(isLoaded = false)
                    )
                }
                // The 120dp bottom margin is larger than the 96dp overlaid button bar. When the
                // column's end meets the Box's bottom, 24dp of margin therefore stays visible
                // above the bar. The inner padding applied after the shimmer insets all children,
                // so they shimmer over the card's own shimmer.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 120.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmerLoadingAnimation(isLoaded = false)
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                ) {
                    Box(
                        Modifier
                            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 32.dp)
                            .width(180.dp)
                            .height(30.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .shimmerLoadingAnimation(isLoaded = false)
                    )
                    Box(
                        Modifier
                            .padding(start = 20.dp, end = 20.dp, bottom = 24.dp)
                            .width(120.dp)
                            .height(24.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .shimmerLoadingAnimation(isLoaded = false)
                    )
                    // LinksItem is placed between the title bars and the circle row, exactly as in
                    // the first function.
                    LinksItem()
                    // The 24dp vertical padding spaces this row from LinksItem above and from the
                    // two-line block below.
                    Row(
                        Modifier.fillMaxWidth().padding(vertical = 24.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 8dp end padding sits outside the clipped 16dp circle, giving an
                        // unshimmered gap before the 220dp bar.
                        Box(
                            Modifier
                                .padding(end = 8.dp)
                                .size(16.dp, 16.dp)
                                .clip(CircleShape)
                                .shimmerLoadingAnimation(isLoaded = false)
                        )
                        Box(
                            Modifier
                                .width(220.dp)
                                .height(22.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .shimmerLoadingAnimation(isLoaded = false)
                        )
                    }
                    // The full-width line and the 160dp line are separated only by the first bar's
                    // 4dp bottom padding.
                    Column {
                        Box(
                            Modifier
                                .padding(bottom = 4.dp)
                                .fillMaxWidth()
                                .height(22.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .shimmerLoadingAnimation(isLoaded = false)
                        )
                        Box(
                            Modifier
                                .width(160.dp)
                                .height(22.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .shimmerLoadingAnimation(isLoaded = false)
                        )
                    }
                    // The two 58dp fields sit 24dp apart, with the same 24dp of padding above and
                    // below the pair.
                    Column(
                        Modifier.padding(vertical = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(24.dp)
                    ) {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(58.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .shimmerLoadingAnimation(isLoaded = false),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            // The square is inset 17dp and is 24dp in size, so it exactly fills
                            // the 58dp field height (17 + 24 + 17) and hugs the right end through
                            // CenterEnd.
                            Box(
                                Modifier
                                    .padding(17.dp)
                                    .width(24.dp)
                                    .height(24.dp)
                                    .clip(RoundedCornerShape(4.dp))
                                    .shimmerLoadingAnimation(isLoaded = false)
                            )
                        }
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(58.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .shimmerLoadingAnimation(isLoaded = false),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            Box(
                                Modifier
                                    .padding(17.dp)
                                    .width(24.dp)
                                    .height(24.dp)
                                    .clip(RoundedCornerShape(4.dp))
                                    .shimmerLoadingAnimation(isLoaded = false)
                            )
                        }
                    }
                    // ApproveDetailShimmer closes the card before its bottom margin.
                    ApproveDetailShimmer()
                }
            }
        }
        // White is painted behind the buttons so that content scrolling under this overlay is
        // hidden.
        Box(
            Modifier
                .fillMaxWidth().background(LocalColors.current.white),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Two weight(1f) buttons with 12dp between them each take half of the width left over.
            // On a 380dp screen that is (380 - 40 - 12) / 2 = 164dp each.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Clipping a 48dp-tall box to a 50dp radius gives fully rounded ends, because the
                // shape reduces the corners to 24dp to fit.
                Box(
                    Modifier
                        .padding(top = 24.dp, bottom = 24.dp)
                        .weight(1f)
                        .height(48.dp)
                        .clip(RoundedCornerShape(50.dp))
                        .shimmerLoadingAnimation(isLoaded = false)
                )
                Box(
                    Modifier
                        .padding(top = 24.dp, bottom = 24.dp)
                        .weight(1f)
                        .height(48.dp)
                        .clip(RoundedCornerShape(50.dp))
                        .shimmerLoadingAnimation(isLoaded = false)
                )
            }
        }
    }
}
