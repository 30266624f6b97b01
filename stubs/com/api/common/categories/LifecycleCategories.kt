// Stand-in: replaces `launch` of com.api.common.categories (the maker's common library, not served here).
package com.api.common.categories

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts the block on the main thread in the owner's lifecycleScope (activities, fragments). */
fun LifecycleOwner.launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)
