/*
 * Supplies Compose previews with every notice variant: each NoticeVoice crossed with title, action
 * and icon switched on or off.
 */
package com.belrono.lemonade

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.belrono.lemonade.core.NoticeVoice

private class NoticePreviewProvider : PreviewParameterProvider<NoticePreviewData> {

    /**
     * Built once when the provider is created; the full list is made eagerly and only exposed as a
     * sequence.
     */
    override val values = buildAllVariants()

    /**
     * The nested loops add eight entries per voice, with true before false on each flag.
     */
    private fun buildAllVariants(): Sequence<NoticePreviewData> = buildList {
        for (voice in NoticeVoice.entries) {
            for (withTitle in listOf(true, false)) {
                for (withAction in listOf(true, false)) {
                    for (withIcon in listOf(true, false)) {
                        add(
                            NoticePreviewData(
                                voice = voice,
                                withTitle = withTitle,
                                withAction = withAction,
                                withIcon = withIcon,
                            )
                        )
                    }
                }
            }
        }
    }.asSequence()
}
