/*
 * Shows a scrollable help screen for when no card machine is found during POS link setup. It uses
 * only two things from the presenter's CardMachineNotFoundHelp state: the onBack callback and
 * helpCenterUrl. The layout is three white rounded cards of title and subtitle text, then a
 * support card that pairs text with a QR code encoding the help center URL. The scaffold's back
 * button calls back into uiState.onBack. Titles and subtitles come from generated string
 * resources, so wording changes belong there.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui.help

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.scaffolds.TeyaScreenScaffold
import com.belrono.designsystem.screenContentPadding
import com.belrono.designsystem.smallPadding
import com.belrono.qrcodeimage.utils.urlToQrCodeImageBitmap
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkSetupFlowUiPresenter
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.help_account_support_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.help_account_support_title
import telteza.unified_epos_sdk.poslink.generated.resources.ic_chat_bubble
import telteza.unified_epos_sdk.poslink.generated.resources.terminals_empty_help_machine_available_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.terminals_empty_help_machine_available_title
import telteza.unified_epos_sdk.poslink.generated.resources.terminals_empty_help_search_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.terminals_empty_help_search_title
import telteza.unified_epos_sdk.poslink.generated.resources.terminals_empty_help_title
import telteza.unified_epos_sdk.poslink.generated.resources.terminals_empty_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.terminals_empty_title

/**
 * Holds no state of its own. It reads everything from uiState, so passing a new state object
 * redraws the screen with that state's callback and URL.
 */
@Composable
internal fun CardMachineNotFoundHelpScreen(
  uiState: PosLinkSetupFlowUiPresenter.UiState.CardMachineNotFoundHelp,
) {
  // The wrapper lambda is remembered with uiState as its key. The scaffold gets the same instance
  // across recompositions, and a new state object yields a fresh lambda that calls that state's
  // onBack.
  val onBack = remember(uiState) { { uiState.onBack() } }
  TeyaScreenScaffold(
    title = stringResource(Res.string.terminals_empty_help_title),
    onBackClick = onBack,
  ) {
    // Modifier order matters here. The background is drawn first across the whole screen, then
    // padding is applied before verticalScroll. The padding therefore frames the scrolling area
    // rather than scrolling away with the content.
    Column(
      modifier =
        Modifier.fillMaxSize()
          .background(TeyaTheme.colors.primaryOffWhite)
          .padding(screenContentPadding)
          .verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // Each card applies its top padding before its background, so the gap between cards stays
      // off-white. The inner padding comes after the background, so the text sits inside the white
      // rounded area. The same pattern repeats for every card below.
      Column(
        modifier =
          Modifier.padding(top = screenContentPadding)
            .background(
              color = TeyaTheme.colors.primaryPureWhite,
              shape = RoundedCornerShape(size = 16.dp),
            )
            .padding(screenContentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // Each card puts a semibold dark title above a lighter regular subtitle. The subtitle is
        // offset by smallPadding.
        Text(
          text = stringResource(Res.string.terminals_empty_title),
          color = TeyaTheme.colors.primaryCharcoal100,
          style = TeyaTheme.typography.bodySemibold,
        )
        Text(
          text = stringResource(Res.string.terminals_empty_subtitle),
          modifier = Modifier.padding(top = smallPadding),
          color = TeyaTheme.colors.primaryCharcoal60,
          style = TeyaTheme.typography.bodyRegular,
        )
      }
      // The second card has the same structure and holds the search help text. Like the first
      // card, it has no fillMaxWidth, so it wraps its content and is centred by the outer column.
      Column(
        modifier =
          Modifier.padding(top = screenContentPadding)
            .background(
              color = TeyaTheme.colors.primaryPureWhite,
              shape = RoundedCornerShape(size = 16.dp),
            )
            .padding(screenContentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Text(
          text = stringResource(Res.string.terminals_empty_help_search_title),
          color = TeyaTheme.colors.primaryCharcoal100,
          style = TeyaTheme.typography.bodySemibold,
        )
        Text(
          text = stringResource(Res.string.terminals_empty_help_search_subtitle),
          modifier = Modifier.padding(top = smallPadding),
          color = TeyaTheme.colors.primaryCharcoal60,
          style = TeyaTheme.typography.bodyRegular,
        )
      }
      // The third card uses the same structure for the machine-available help text.
      Column(
        modifier =
          Modifier.padding(top = screenContentPadding)
            .background(
              color = TeyaTheme.colors.primaryPureWhite,
              shape = RoundedCornerShape(size = 16.dp),
            )
            .padding(screenContentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Text(
          text = stringResource(Res.string.terminals_empty_help_machine_available_title),
          color = TeyaTheme.colors.primaryCharcoal100,
          style = TeyaTheme.typography.bodySemibold,
        )
        Text(
          text = stringResource(Res.string.terminals_empty_help_machine_available_subtitle),
          modifier = Modifier.padding(top = smallPadding),
          color = TeyaTheme.colors.primaryCharcoal60,
          style = TeyaTheme.typography.bodyRegular,
        )
      }
      // Unlike the text-only cards, this row fills the full width. spacedBy puts smallPadding
      // between the support text and the QR image.
      Row(
        modifier =
          Modifier.fillMaxWidth()
            .padding(top = screenContentPadding)
            .background(
              color = TeyaTheme.colors.primaryPureWhite,
              shape = RoundedCornerShape(size = 16.dp),
            )
            .padding(screenContentPadding),
        horizontalArrangement = Arrangement.spacedBy(smallPadding),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // weight(1f) gives the text column all the width left after the QR image is measured. Long
        // support text therefore wraps instead of pushing the image out of the row.
        Column(
          modifier = Modifier.weight(1f),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          Icon(
            painter = painterResource(Res.drawable.ic_chat_bubble),
            contentDescription = "Chat",
            tint = TeyaTheme.colors.primaryCharcoal60,
          )
          // No colour is given here, so this title uses Text's default colour, unlike the other
          // titles.
          Text(
            text = stringResource(Res.string.help_account_support_title),
            modifier = Modifier.padding(top = smallPadding),
            style = TeyaTheme.typography.bodySemibold,
          )
          Text(
            text = stringResource(Res.string.help_account_support_subtitle),
            modifier = Modifier.padding(top = smallPadding),
            color = TeyaTheme.colors.primaryCharcoal60,
            style = TeyaTheme.typography.bodyRegular,
          )
        }
        val qrCodeSize = 150.dp
        // The density converts the display size to pixels. For example, at density 2.0, 150.dp
        // becomes 300 px, and toInt truncates any fraction, so a 300 by 300 bitmap is requested.
        val density = LocalDensity.current
        // QR bitmap is rendered at the pixel size of the displayed image
        val px = with(density) { qrCodeSize.toPx() }.toInt()
        val qrCode =
          remember(uiState.helpCenterUrl) {
            // Keying remember on the URL means the QR bitmap is encoded again only when the URL
            // changes, not on every recomposition.
            urlToQrCodeImageBitmap(uiState.helpCenterUrl, px, px)
          }
        // The URL itself serves as the image's content description. FillBounds stretches the
        // bitmap to whatever bounds the image is given.
        Image(
          bitmap = qrCode,
          contentDescription = uiState.helpCenterUrl,
          modifier = Modifier.height(qrCodeSize),
          contentScale = ContentScale.FillBounds,
        )
      }
    }
  }
}
