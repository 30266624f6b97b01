// Stand-in: replaces `await` and `ui` of com.api.common (the maker's common library, not served here).
// Both hand on to kotlinx.coroutines and lifecycle-runtime-ktx.
package com.api.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs the block off the main thread (IO dispatcher) and returns its value. */
suspend fun <T> await(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

/** Runs the block on the main thread, cancelled when the owner is destroyed. */
fun LifecycleOwner.ui(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(Dispatchers.Main, block = block)
