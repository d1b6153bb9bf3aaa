package dp.android.framework;

/**
 * Opens music and sound effects from the app's assets.
 */
public interface Audio {
    public Music newMusic(String fileName);

    public Sound newSound(String fileName);
}
