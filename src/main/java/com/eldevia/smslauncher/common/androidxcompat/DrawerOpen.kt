package com.eldevia.smslauncher.common.androidxcompat
