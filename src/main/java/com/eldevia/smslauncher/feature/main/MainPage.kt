/*
 * Sealed parent of the main screen's page state types, including Inbox and Archived.
 */
package com.eldevia.smslauncher.feature.main

sealed class MainPage
