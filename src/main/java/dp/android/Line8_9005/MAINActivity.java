package dp.android.Line8_9005;

import android.os.Bundle;

import dp.android.framework.Screen;
import dp.android.framework.impl.AndroidGame;

/**
 * Entry activity. Starting on LoadingScreen makes assets load before any other screen runs.
 */
public class MAINActivity extends AndroidGame {	
	@Override
    public Screen getStartScreen() {
        return new LoadingScreen(this);
    }

	// The saved state is loaded before the loop starts, so LoadingScreen reads it.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Settings.load(getFileIO(), this);
	}

	@Override
	public void onPause() {
		super.onPause();
		Settings.save(getFileIO(), this);
	}
}
