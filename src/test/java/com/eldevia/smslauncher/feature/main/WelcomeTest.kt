/*
 * Drives the first-run flow of SplashActivity under Robolectric and checks that it ends in
 * MainActivity. The first test walks the gates in order: the consent checkbox, the
 * READ_PHONE_STATE request, a confirmation dialog, the overlay setting and then the default SMS
 * role request. Each gate is answered through the shadows before the next one can appear. The
 * second test starts with the role already held and first start cleared, and expects the splash to
 * skip every gate. setUp makes the SMS role available on the shadow RoleManager before any
 * activity is built, because both tests depend on it.
 */
package com.eldevia.smslauncher.feature.main

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.eldevia.smslauncher.HostData
import com.eldevia.smslauncher.common.Navigator
import com.eldevia.smslauncher.common.util.extensions.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {

    private val app = RuntimeEnvironment.getApplication()
    private val roles by lazy { shadowOf(app.getSystemService(RoleManager::class.java)) }

    @Before
    fun setUp() {
        HostData.install()
        roles.addAvailableRole(RoleManager.ROLE_SMS)
    }

    @Test
    fun consentPermissionsAndDefaultSmsLeadToMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // Without the checkbox ticked, apply only shows a popup and requests no permission.
        splash.binding.btnApply.performClick()
        assertNotNull(shadowOf(app).latestPopupWindow)
        assertNull(shadowOf(splash).lastRequestedPermission)

        splash.binding.checkbox.isChecked = true
        splash.binding.btnApply.performClick()
        val request = shadowOf(splash).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), request.requestedPermissions.toList())

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Overlays are allowed before idling, so once the main looper advances by one second the
        // splash moves on to asking for the SMS role.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val roleRequest = shadowOf(splash).nextStartedActivityForResult
        assertEquals(Navigator.REQUEST_DEFAULT_SMS, roleRequest.requestCode)

        // The role is marked held before the result arrives, so the check made on RESULT_OK sees
        // the app as the default SMS app.
        roles.addHeldRole(RoleManager.ROLE_SMS)
        shadowOf(splash).receiveResult(roleRequest.intent, Activity.RESULT_OK, null)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        assertFalse(app.baseConfig.firstStart.get())
        assertTrue(app.baseConfig.hasUserConsent.get())
    }

    @Test
    fun laterStartWhileDefaultGoesStraightToMain() {
        roles.addHeldRole(RoleManager.ROLE_SMS)
        app.baseConfig.firstStart.set(false)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
