/*
 * The touch and key listeners run on the UI thread and append to two lists. The game loop swaps
 * each list for a fresh one under the same lock when it asks for events, so no event is lost or
 * seen twice. Only down and up touches are kept, scaled from view pixels to frame-buffer pixels.
 */
package dp.android.framework.impl;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;

import dp.android.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the view's touches, scaled to the frame buffer, and its key presses until the game
 * loop takes them.
 */
public class AndroidInput implements Input, OnTouchListener, OnKeyListener {
    final int width;
    final int height;
    List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();
    List<KeyEvent> keyEvents = new ArrayList<KeyEvent>();

    public AndroidInput(View view, int width, int height) {
        this.width = width;
        this.height = height;
        view.setOnTouchListener(this);
        view.setOnKeyListener(this);
        // The view must hold focus to receive key events at all.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            TouchEvent touchEvent = new TouchEvent();
            touchEvent.type = action == MotionEvent.ACTION_DOWN ? TouchEvent.TOUCH_DOWN
                    : TouchEvent.TOUCH_UP;
            // For example, with a 640-pixel-wide view and a 320-pixel frame buffer, a touch at x
            // 401 becomes 200.
            touchEvent.x = (int) (event.getX() * width / view.getWidth());
            touchEvent.y = (int) (event.getY() * height / view.getHeight());
            synchronized (this) {
                touchEvents.add(touchEvent);
            }
        }
        // Returning true claims the gesture, so its later up event still arrives.
        return true;
    }

    public boolean onKey(View view, int keyCode, android.view.KeyEvent event) {
        if (event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
            KeyEvent keyEvent = new KeyEvent();
            keyEvent.keyCode = keyCode;
            synchronized (this) {
                keyEvents.add(keyEvent);
            }
        }
        // Returning false leaves keys such as back to the activity's normal handling.
        return false;
    }

    /**
     * The returned list is no longer shared, so the caller may read it without the lock.
     */
    public synchronized List<TouchEvent> getTouchEvents() {
        List<TouchEvent> events = touchEvents;
        touchEvents = new ArrayList<TouchEvent>();
        return events;
    }

    public synchronized List<KeyEvent> getKeyEvents() {
        List<KeyEvent> events = keyEvents;
        keyEvents = new ArrayList<KeyEvent>();
        return events;
    }
}
