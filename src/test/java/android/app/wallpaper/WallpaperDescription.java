package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this Android 16 class, which SDK 35 lacks; without
 * it WallpaperManager can't be used in the host at all. Only its name is needed.
 */
public final class WallpaperDescription {
}
