package vx.funnyfarteffects.funnyfarteffects;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
