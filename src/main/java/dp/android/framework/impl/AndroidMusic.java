/*
 * Wraps one MediaPlayer per track, prepared synchronously from an asset descriptor when it is
 * built. The prepared flag records whether the player can start, which lets play() recover after
 * stop() instead of failing.
 */
package dp.android.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import dp.android.framework.Music;

import java.io.IOException;

public class AndroidMusic implements Music {
    final MediaPlayer mediaPlayer;
    boolean prepared;

    public AndroidMusic(AssetFileDescriptor descriptor) throws IOException {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                descriptor.getLength());
        // Blocks until the file is ready, so the first play() can start the track straight away.
        mediaPlayer.prepare();
        prepared = true;
    }

    public void play() {
        // A second play() while the track runs keeps its current position.
        if (mediaPlayer.isPlaying()) {
            return;
        }
        try {
            // stop() leaves the player unprepared; prepare it again so the track can restart.
            if (!prepared) {
                mediaPlayer.prepare();
                prepared = true;
            }
            mediaPlayer.start();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void stop() {
        mediaPlayer.stop();
        prepared = false;
    }

    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }
}
