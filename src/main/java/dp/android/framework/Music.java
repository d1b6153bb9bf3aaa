package dp.android.framework;

public interface Music {
    /** Starts the track; a stopped track starts again from its beginning. */
    public void play();

    public void stop();

    public void setLooping(boolean looping);

    public void setVolume(float volume);
}
