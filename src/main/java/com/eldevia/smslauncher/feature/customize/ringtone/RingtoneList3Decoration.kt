package com.eldevia.smslauncher.feature.customize.ringtone

/**
 * The gaps of the three-column ringtone grid on the Customize tab.
 */
class RingtoneList3Decoration : RingtoneListDecoration(3)
