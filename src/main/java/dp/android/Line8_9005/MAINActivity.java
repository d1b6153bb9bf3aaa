package dp.android.Line8_9005;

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
}
