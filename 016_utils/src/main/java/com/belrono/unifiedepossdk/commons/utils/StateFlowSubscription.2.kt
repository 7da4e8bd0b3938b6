package com.belrono.unifiedepossdk.commons.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun onUiThread(block: () -> Unit) {
    // Block runs later, even from the main thread; nothing cancels it.
    GlobalScope.launch(Dispatchers.Main) { block() }
}
