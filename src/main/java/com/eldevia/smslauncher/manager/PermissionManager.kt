/*
 * Tells whether this app is the phone's default SMS app and whether the system offers the SMS role
 * at all.
 */
package com.eldevia.smslauncher.manager

import android.app.role.RoleManager
import android.content.Context
import android.os.Build
import android.provider.Telephony

class PermissionManager(private val context: Context) {

    /**
     * On Android 10 and later it asks RoleManager whether the SMS role is held. Before that it
     * compares the default SMS package with this app's package, and a null default package gives
     * false.
     */
    val isDefaultSms: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getSystemService(RoleManager::class.java)!!.isRoleHeld(RoleManager.ROLE_SMS)
        } else {
            Telephony.Sms.getDefaultSmsPackage(context) == context.packageName
        }

    /**
     * Android 10 and later hands out the default SMS app as a role; some devices don't offer it.
     */
    val isQButRoleUnavailable: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && !context.getSystemService(RoleManager::class.java)!!.isRoleAvailable(RoleManager.ROLE_SMS)
}
