package com.eldevia.smslauncher.feature.compose

import com.eldevia.smslauncher.common.base.QkThemedActivity

class ComposeActivity : QkThemedActivity()
