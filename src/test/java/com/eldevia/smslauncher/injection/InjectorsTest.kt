/*
 * Builds several generated factories and a members injector from lambdas that read the app
 * component's objects, and checks that each one produces an instance. It then injects the
 * conversation repository into a chooser target service and reads that service's share targets.
 * HostData must be installed and filled before appComponent is read, because the expected target
 * titles come from that data.
 */
package com.eldevia.smslauncher.injection

import android.content.ComponentName
import android.content.IntentFilter
import com.eldevia.smslauncher.HostData
import com.eldevia.smslauncher.common.util.QkChooserTargetService
import com.eldevia.smslauncher.common.util.QkChooserTargetService_MembersInjector
import com.eldevia.smslauncher.common.util.TextViewStyler_Factory
import com.eldevia.smslauncher.feature.aftercall.SimpleConversationsAdapter_Factory
import com.eldevia.smslauncher.feature.backup.BackupAdapter_Factory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InjectorsTest {

    @Test
    fun factoriesAndInjectorsUseTheProvidersTheyAreBuiltWith() {
        HostData.install()
        HostData.sample()
        val c = appComponent
        assertNotNull(SimpleConversationsAdapter_Factory({ c.colors }, { c.dateFormatter }, { c.navigator }, { c.phoneNumberUtils }).get())
        assertNotNull(BackupAdapter_Factory({ c.context }, { c.dateFormatter }).get())
        assertNotNull(TextViewStyler_Factory({ c.prefs }, { c.colors }).get())

        val service = Robolectric.buildService(QkChooserTargetService::class.java).get()
        QkChooserTargetService_MembersInjector { c.conversationRepo }.injectMembers(service)
        val targets = service.onGetChooserTargets(ComponentName(c.context, "share"), IntentFilter())
        // Expects exactly three targets in this order. The first two are titled by contact name
        // and the last by its bare number.
        assertEquals(listOf("Bob Jones", "Alice Smith", "5550003"), targets.map { it.title.toString() })
    }
}
