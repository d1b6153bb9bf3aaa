/*
 * A loaded short effect, played at the volume given on each call.
 */
package dp.android.framework;

public interface Sound {
    public void play(float volume);
}
