package com.eldevia.smslauncher.domain;

public final class BuildConfig {}
