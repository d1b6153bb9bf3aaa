package dp.android.framework;

import java.io.IOException;
import java.io.InputStream;

/**
 * Files of the game: its read-only assets. Settings.load/save take it beside the Context that
 * holds the save files.
 */
public interface FileIO {
    public InputStream readAsset(String fileName) throws IOException;
}
