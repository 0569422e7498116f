package com.eldevia.smslauncher.common.util

import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.service.chooser.ChooserTarget
import android.service.chooser.ChooserTargetService
import com.eldevia.smslauncher.repository.ConversationRepository
import javax.inject.Inject

/**
 * Offers the newest conversations as direct share targets.
 */
class QkChooserTargetService : ChooserTargetService() {

    @Inject lateinit var conversationRepo: ConversationRepository

    override fun onGetChooserTargets(targetActivityName: ComponentName, matchedFilter: IntentFilter): List<ChooserTarget> {
        return conversationRepo.getConversations().take(3).mapIndexed { index, conversation ->
            ChooserTarget(conversation.title, null, 1f - index / 10f, targetActivityName,
                    Bundle().apply { putLong("threadId", conversation.id) })
        }
    }
}
