package dp.android.framework;

import java.util.List;

/**
 * Touches and keys since the last call; touches in frame-buffer coordinates.
 */
public interface Input {
    public static class KeyEvent {
        public int keyCode;
    }

    public static class TouchEvent {
        public static final int TOUCH_DOWN = 0;
        public static final int TOUCH_UP = 1;

        public int type;
        public int x, y;
    }

    public List<TouchEvent> getTouchEvents();

    public List<KeyEvent> getKeyEvents();
}
