package com.eldevia.smslauncher.feature.notificationprefs

import com.eldevia.smslauncher.common.base.QkThemedActivity

class NotificationPrefsActivity : QkThemedActivity()
