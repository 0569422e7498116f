package com.eldevia.smslauncher.manager

/**
 * Where experiments report to. No analytics service is linked into this build.
 */
class AnalyticsManager
