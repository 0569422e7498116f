package com.eldevia.smslauncher.feature.backup

import com.eldevia.smslauncher.common.base.QkThemedActivity

class BackupActivity : QkThemedActivity()
