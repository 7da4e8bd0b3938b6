@file:OptIn(InternalResourceApi::class)

package telteza.teya_auth.ui_compose_impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/*
 * Accessors the login screens call that the generated set (002 String0_commonMain.kt) lacks. Their
 * records follow the last one of the default strings file (written by 020_com/tools/gen_compose_resources.py);
 * other languages fall back to it.
 */
private const val MD = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/"

internal val Res.string.activation_verification_scan_qrcode_phone: StringResource by lazy {
    StringResource("string:activation_verification_scan_qrcode_phone", "activation_verification_scan_qrcode_phone", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4890, 105),
    ))
}

internal val Res.string.activation_verification_scan_qrcode_title_phone: StringResource by lazy {
    StringResource("string:activation_verification_scan_qrcode_title_phone", "activation_verification_scan_qrcode_title_phone", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4996, 119),
    ))
}

internal val Res.string.terminal_activation_verification_cta_help: StringResource by lazy {
    StringResource("string:terminal_activation_verification_cta_help", "terminal_activation_verification_cta_help", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5116, 105),
    ))
}
