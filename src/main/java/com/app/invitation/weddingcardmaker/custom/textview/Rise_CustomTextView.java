/*
 * Supplies a draggable text view that, on a single tap, asks the hosting Rise_CardActivity to show
 * its date picker or its time picker, depending on the view's tag. Touch handling mirrors
 * Rise_CustomText: a GestureDetector takes the tap, and events it does not consume move the view
 * through dragView, using offsets recorded on the down event. setTextFont loads a typeface from
 * assets. KeyboardFocusListener offers the same keyboard toggling as that class's editor, bound to
 * a view's context.
 */
package com.app.invitation.weddingcardmaker.custom.textview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.app.invitation.weddingcardmaker.wedding.invitationcard.maker.Rise_CardActivity;

import unnamed.TouchHandler;

@SuppressLint("AppCompatCustomView")
public class Rise_CustomTextView extends TextView implements View.OnTouchListener{

    public Rise_CustomTextView(Context context) {
        super(context);
        this.context = context;
        touchDetector = new TouchHandler(context, new ViewDetectorListener());
        gestureDetector = new GestureDetector(context, new ViewTapListener());
        // Requires an Activity context; the inflation constructors skip the display read and the
        // touch handler.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        centerX = (float) display.getWidth() / 2;
        centerY = (float) display.getHeight() / 2;
        setOnTouchListener(this);
    }
    public Rise_CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        gestureDetector = new GestureDetector(context, new ViewTapListener());
        setOnTouchListener(this);
    }
    public Rise_CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        gestureDetector = new GestureDetector(context, new ViewTapListener());
        setOnTouchListener(this);
    }

    private GestureDetector gestureDetector;
    private TouchHandler touchDetector;
    float dragOffsetX;
    float dragOffsetY;
    boolean dragging;
    private float centerX = 0;
    private float centerY = 0;
    Context context;

    class ViewDetectorListener extends TouchHandler.NoOpListener {

        private ViewDetectorListener() {
        }
    };

    /**
     * Same offset drag as Rise_CustomText: the down event stores the view position minus the raw
     * finger position and each move adds it back, so the point gripped under the finger stays
     * fixed. Example: view y 40 and finger raw y 100 store -60, so a finger at 130 places the view
     * at 70.
     */
    public void dragView(MotionEvent event , View view){
        switch(event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                dragging = false;
                dragOffsetX = view.getX() - event.getRawX();
                dragOffsetY = view.getY() - event.getRawY();

                break;

            case MotionEvent.ACTION_UP:
                dragging = false;

                break;

            case MotionEvent.ACTION_MOVE:
                dragging = true;

                view.animate()
                        .x(event.getRawX() + dragOffsetX)
                        .y(event.getRawY() + dragOffsetY)
                        .setDuration(0)
                        .start();

                break;
            default:
                break;
        }

    }

    class ViewTapListener extends GestureDetector.SimpleOnGestureListener {

        private ViewTapListener() {
        }

        public boolean onSingleTapUp(MotionEvent e) {
            // A tag equal to Integer 0 picks the date picker and any other tag picks the time
            // picker; a String "0" tag does not match. The context must be a Rise_CardActivity for
            // the cast to succeed.
            if(getTag().equals(0)){
                ((Rise_CardActivity)context).showDatePicker();
            }else {
                ((Rise_CardActivity)context).showTimePicker();
            }

            return true;
        }

    }

    /**
     * Returns true for every event so the view keeps receiving the gesture; only events the
     * detector leaves unconsumed drive the drag, and the down event always reaches dragView
     * because the default onDown returns false.
     */
    public boolean onTouch(View v, MotionEvent event){
        boolean gestureResult = gestureDetector.onTouchEvent(event);
        if (!gestureResult){
            dragView(event, v);

        }
        return true;
    }
    public void setTextFont(String fontvalue){
        Typeface face = Typeface.createFromAsset(context.getAssets(),fontvalue);
        setTypeface(face, Typeface.NORMAL);
    }

    /**
     * Focus listener that forces the keyboard open on focus gain and toggles it with
     * HIDE_IMPLICIT_ONLY on focus loss; textView must be set before the first focus change, since
     * its context supplies the input method service.
     */
    static class KeyboardFocusListener implements View.OnFocusChangeListener {
        Rise_CustomTextView textView;

        public void onFocusChange(View v, boolean hasFocus) {
            InputMethodManager inputMethodManager;
            // Focus gain ends with a showSoftInput call using the implicit flag only, while focus
            // loss first toggles with HIDE_IMPLICIT_ONLY and then calls showSoftInput with
            // implicit and forced combined.
            int showFlags = InputMethodManager.SHOW_IMPLICIT;
            if (hasFocus) {
                inputMethodManager = (InputMethodManager) textView.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                inputMethodManager = (InputMethodManager) textView.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                showFlags = InputMethodManager.SHOW_IMPLICIT | InputMethodManager.SHOW_FORCED;
            }
            inputMethodManager.showSoftInput(v, showFlags);
        }
    }
}
