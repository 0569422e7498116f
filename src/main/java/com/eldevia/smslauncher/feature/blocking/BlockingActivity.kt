package com.eldevia.smslauncher.feature.blocking

import com.eldevia.smslauncher.common.base.QkThemedActivity

class BlockingActivity : QkThemedActivity()
