package com.eldevia.smslauncher.data;

public final class BuildConfig {
}
