/*
 * A themed activity that only declares two members to be injected, a messages adapter and a
 * view-model factory, and adds no behaviour of its own.
 */
package com.eldevia.smslauncher.feature.qkreply

import androidx.lifecycle.ViewModelProvider
import com.eldevia.smslauncher.common.base.QkThemedActivity
import com.eldevia.smslauncher.feature.compose.MessagesAdapter
import javax.inject.Inject

class QkReplyActivity : QkThemedActivity() {

    @Inject lateinit var adapter: MessagesAdapter
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}
