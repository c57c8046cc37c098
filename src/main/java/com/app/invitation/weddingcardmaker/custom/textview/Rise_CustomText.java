/*
 * Provides a text view that the user moves by dragging and edits by tapping. Each touch goes first
 * to a GestureDetector: a single tap opens a bottom popup whose EditText is prefilled with the
 * current text, and any event the detector does not consume is passed to dragView, which moves the
 * view to follow the finger. The popup and its EditText sit in static fields, so they refer to the
 * editor most recently opened by any instance. setTextFont loads a typeface from the app's assets
 * by path.
 */
package com.app.invitation.weddingcardmaker.custom.textview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.invitation.weddingcardmaker.R;

import unnamed.TouchHandler;

@SuppressLint("AppCompatCustomView")
public class Rise_CustomText extends TextView implements View.OnTouchListener{

    /**
     * Static, so only the latest editor from any instance is reachable; each showTextEditor
     * replaces both.
     */
    public static EditText editText;
    public static PopupWindow popupWindow;
    public Rise_CustomText(Context context) {
        super(context);
        this.context = context;
        touchDetector = new TouchHandler(context, new TextDetectorListener());
        gestureDetector = new GestureDetector(context, new TextTapListener());
        // This constructor needs an Activity context because of this cast; the two constructors
        // used for layout inflation skip it and the touch handler.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        centerX = (float) display.getWidth() / 2;
        centerY = (float) display.getHeight() / 2;
        setOnTouchListener(this);
    }
    public Rise_CustomText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        gestureDetector = new GestureDetector(context, new TextTapListener());
        setOnTouchListener(this);
    }
    public Rise_CustomText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        gestureDetector = new GestureDetector(context, new TextTapListener());
        setOnTouchListener(this);
    }

    private GestureDetector gestureDetector;
    private TouchHandler touchDetector;
    float dragOffsetX;
    float dragOffsetY;
    boolean dragging;
    private float centerX = 0;
    private float centerY = 0;
    InputMethodManager inputMethodManager;
    Button okButton;
    Context context;
    class TextDetectorListener extends TouchHandler.NoOpListener {

        private TextDetectorListener() {
        }
    };
    /**
     * Builds a new popup on every tap, full width and 125 pixels high, anchored to the bottom of
     * the window that holds this view.
     */
    private void showTextEditor() {
        View layout;
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layout = inflater.inflate(R.layout.rise_dialog_change_text,
                null);
        okButton = (Button) layout.findViewById(R.id.button_set_text);
        editText = (EditText) layout.findViewById(R.id.edittext_text);
        editText.setText(getText());
        // Places the cursor after the existing text.
        editText.setSelection(editText.getText().length());

        int width = getResources().getInteger(R.integer.custom_edittext_dialog_width);
        popupWindow = new PopupWindow(layout,
                ViewGroup.LayoutParams.MATCH_PARENT, 125, true);
        // ADJUST_RESIZE lets the window resize when the keyboard opens, and the background
        // drawable is what lets outside touches close the popup.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(layout);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(this, Gravity.BOTTOM, 0, 0);
        try{
            // Attached before requestFocus below, so the focus gain that call triggers already
            // reaches this listener and forces the keyboard open.
            editText.setOnFocusChangeListener(new OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {

                    InputMethodManager inputMethodManager;
                    int showFlags = InputMethodManager.SHOW_IMPLICIT;
                    if (hasFocus) {
                        inputMethodManager = (InputMethodManager) context
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(
                                InputMethodManager.SHOW_FORCED, 0);
                    } else {
                        inputMethodManager = (InputMethodManager) context
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(
                                InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                        showFlags = InputMethodManager.SHOW_IMPLICIT | InputMethodManager.SHOW_FORCED;
                    }
                    inputMethodManager.showSoftInput(v, showFlags);
                }
            });
        }catch (Exception e){

        }
        editText.requestFocus();
        // applies the entered text to this view and closes the popup
        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String userEntered = editText.getText().toString();
                // Empty input keeps the current text instead of blanking the view.
                if (!userEntered.equals("")) {
                    setText(userEntered);
                }
                // Clearing focus runs the focus-loss branch above. The keyboard is then hidden
                // using the EditText's window token, so this happens before dismiss removes that
                // window.
                editText.clearFocus();
                inputMethodManager = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(
                        editText.getWindowToken(), 0);
                popupWindow.dismiss();
            }
        });
        // Right after showAtLocation this is normally false; the keyboard is hidden here only if
        // the popup did not come up.
        if(!popupWindow.isShowing()){

            inputMethodManager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    editText.getWindowToken(), 0);

        }

    }

    /**
     * On the down event, records the offset between the view's position and the finger's screen
     * position; each move places the view at the finger plus that offset with a zero-duration
     * animation, so it tracks without lag. Example: view x 100 and finger raw x 150 give an offset
     * of -50, and a finger at 210 then puts the view at 160.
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

    class TextTapListener extends GestureDetector.SimpleOnGestureListener {

        private TextTapListener() {
        }

        /**
         * Consuming the tap keeps it from reaching dragView.
         */
        public boolean onSingleTapUp(MotionEvent e) {
            showTextEditor();

            return true;
        }

    }

    /**
     * Always returns true so this view keeps receiving the whole gesture. The detector's onDown
     * returns false, so the down event still reaches dragView and sets the drag offset.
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
}
