package live.wallpaper.chelsea;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
