package com.eldevia.smslauncher.feature.scheduled

import com.eldevia.smslauncher.common.base.QkThemedActivity

class ScheduledActivity : QkThemedActivity()
