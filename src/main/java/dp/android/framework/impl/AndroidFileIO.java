/*
 * Opens read-only streams over files in the app's assets folder; each caller must close the stream
 * it gets.
 */
package dp.android.framework.impl;

import android.content.res.AssetManager;

import dp.android.framework.FileIO;

import java.io.IOException;
import java.io.InputStream;

public class AndroidFileIO implements FileIO {
    final AssetManager assets;

    public AndroidFileIO(AssetManager assets) {
        this.assets = assets;
    }

    public InputStream readAsset(String fileName) throws IOException {
        return assets.open(fileName);
    }
}
