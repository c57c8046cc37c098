/*
 * Shows one sticker image with three corner handles inside a frame, and sizes and places them from
 * XML attributes or from setDrawable. The constructor inflates the child layout, finds the sticker
 * and handle image views and wires their touch listeners. The bottom-right handle drives a
 * FingerRotateListener bound to the sticker, the top-right handle hides the whole view, and the
 * top-left handle hides it and opens Rise_CardActivity's text editor. Layout runs from the first
 * onMeasure that finds layout params, through layoutOnce into layoutSticker. setDrawable later
 * re-runs layoutSticker against a fixed 1000 by 1000 area, and a touch that reaches the frame
 * itself hides the handles.
 */
package com.app.invitation;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.invitation.weddingcardmaker.wedding.invitationcard.maker.Rise_CardActivity;

import unnamed.R;
import unnamed.FingerRotateListener;
import unnamed.StickerDragListener;

/**
 * Custom view for moving and editing stickers
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Rise_FingerView extends FrameLayout {

    /**
     * When true, layoutSticker centres the sticker in the size it is given and ignores marginLeft
     * and marginTop.
     */
    private boolean centered = true;
    private int     marginLeft = 0;
    private int     marginTop = 0;
    /**
     * Set by the first layoutOnce call that has layout params, so later measure passes never
     * reposition the sticker.
     */
    private boolean laidOut = false;
    /**
     * Pixels per dp, used to turn the 50dp handle default and the 200dp and 50dp attribute
     * fallbacks into pixels.
     */
    private float   density;

    /**
     * Public, so other code can reach the sticker and its handles directly.
     */
    public ImageView stickerView, bottomRightHandle, topRightHandle, topLeftHandle;

    /**
     * A null drawable makes layoutSticker leave that view's current background as it is.
     */
    private Drawable stickerDrawable, topLeftHandleDrawable, topRightHandleDrawable, bottomRightHandleDrawable;
    /**
     * Sizes in pixels; layoutSticker casts them to int, which drops any fraction.
     */
    private float    stickerWidth, stickerHeight;
    private float    handleWidth,  handleHeight;

    public Rise_FingerView(Context context) {
        this(context, null);
    }

    public Rise_FingerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public Rise_FingerView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);

        // Converting 1 dip gives the pixel count of one dp, for example 3.0 on a screen scaled 3x,
        // which makes the default handles 150 px.
        density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());

        // Must run before layout so that sizes and drawables are ready when layoutOnce first
        // fires.
        readAttributes(context, attrs);

        View v = View.inflate(context, 2131492984, null);
        // The inflated child fills the frame, so the sticker and handles are placed inside it
        // purely by their margins.
        addView(v, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        bottomRightHandle = (ImageView) v.findViewById(2131296609);
        topRightHandle = (ImageView) v.findViewById(2131296607);
        topLeftHandle = (ImageView) v.findViewById(2131296608);
        stickerView = (ImageView) v.findViewById(2131296733);
        bottomRightHandle.setOnTouchListener(new FingerRotateListener(stickerView));
                topRightHandle.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN acts, but returning true consumes the whole gesture, so none of
                // it reaches onTouchEvent below.
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    Rise_FingerView.this.setVisibility(INVISIBLE);

                }

                return true;
            }
        });
                topLeftHandle.setOnTouchListener(new OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if(event.getAction() == MotionEvent.ACTION_DOWN) {
                            // Precondition: Rise_CardActivity.selectedIndex must point into
                            // textList before this handle is pressed, because it is read here.
                            Log.d("INFO","Size : "+ Rise_CardActivity.textList.get(Rise_CardActivity.selectedIndex));
                            Rise_FingerView.this.setVisibility(INVISIBLE);
                            Rise_CardActivity.openTextEditor(Rise_FingerView.this.getContext());
                        }

                        return true;
                    }
        });




        // The sticker's drag listener is given all three handles.
        stickerView.setOnTouchListener(new StickerDragListener(bottomRightHandle, topRightHandle, topLeftHandle));
    }

    /**
     * Applies any drawables, sets the sticker's size and margins, and then centres each handle on
     * a corner offset. Example: centered, a 1000x1000 parent, a 400x300 sticker and 150 px handles
     * give margins 500-200=300 and 500-150=350. The bottom-right handle then goes to (300+400-75,
     * 350+300-75) = (625, 575), and the top-left handle to (300-75, 350+75) = (225, 425).
     */
    private void layoutSticker(int parentWidth, int parentHeight){
        if(stickerDrawable != null){
            stickerView.setBackgroundDrawable(stickerDrawable);
        }
        if(topLeftHandleDrawable != null){
            topLeftHandle.setBackgroundDrawable(topLeftHandleDrawable);
        }
        if(topRightHandleDrawable != null){
            topRightHandle.setBackgroundDrawable(topRightHandleDrawable);
        }
        if(bottomRightHandleDrawable != null){
            bottomRightHandle.setBackgroundDrawable(bottomRightHandleDrawable);
        }

        // LayoutParams here is FrameLayout.LayoutParams, so the sticker's params must be of that
        // type for the cast to work.
        LayoutParams params = (LayoutParams) stickerView.getLayoutParams();
        params.width = (int)stickerWidth;
        params.height = (int)stickerHeight;

        int leftMargin, topMargin;
        if(centered){
            // Integer division; a sticker larger than the parent gets a negative margin and sits
            // partly off the left or top edge.
            leftMargin = parentWidth / 2 - params.width/2;
            topMargin = parentHeight / 2 - params.height/2;
        }else{
            // Margins of zero or below are clamped to 0.
            leftMargin = marginLeft > 0 ? marginLeft : 0;
            topMargin = marginTop > 0 ? marginTop : 0;
        }
        params.leftMargin = leftMargin;
        params.topMargin = topMargin;
        stickerView.setLayoutParams(params);

        params = (LayoutParams) bottomRightHandle.getLayoutParams();
        params.width = (int)handleWidth;
        params.height = (int)handleHeight;
        params.leftMargin = (int)(leftMargin + stickerWidth - handleWidth/2f);
        params.topMargin = (int)(topMargin + stickerHeight - handleHeight/2f);
        bottomRightHandle.setLayoutParams(params);

        params = (LayoutParams) topRightHandle.getLayoutParams();
        params.width = (int)handleWidth;
        params.height = (int)handleHeight;
        params.leftMargin = (int)(leftMargin + (int)stickerWidth - handleWidth/2f);
        // The top handles are centred horizontally on the sticker's edge, but their top margin is
        // half a handle height below the sticker's top.
        params.topMargin = (int)(topMargin + handleHeight/2f);
        topRightHandle.setLayoutParams(params);

        params = (LayoutParams) topLeftHandle.getLayoutParams();
        params.width = (int)handleWidth;
        params.height = (int)handleHeight;
        params.leftMargin = (int)(leftMargin - handleWidth/2f);
        params.topMargin = (int)(topMargin + handleHeight/2f );
        topLeftHandle.setLayoutParams(params);
    }

    /**
     * With no attrs (built from code), the handles keep the 50dp default, centered is true and the
     * sticker size is 0 until setDrawable is called.
     */
    private void readAttributes(Context context, AttributeSet attrs){
        // The default is set before the null check, so views built in code also get 50dp handles.
        handleWidth = handleHeight = 50 * density;
        if(attrs == null)
            return;

        TypedArray typedArr = context.obtainStyledAttributes(attrs, R.styleable.SingleFingerView);
        if (typedArr != null) {
            int indexCount = typedArr.getIndexCount();
            // Only attributes that have a value are visited, so an absent sticker size stays 0 and
            // an absent handle size keeps the default set above.
            for (int i = 0; i < indexCount; i++) {
                int attr = typedArr.getIndex(i);

                if(attr == R.styleable.SingleFingerView_centered){
                    centered = typedArr.getBoolean(attr, true);
                }else if(attr == R.styleable.SingleFingerView_image){
                    stickerDrawable = typedArr.getDrawable(attr);
                }else if(attr == R.styleable.SingleFingerView_image_height){
                    stickerHeight = typedArr.getDimension(attr, 200 * density);
                }else if(attr == R.styleable.SingleFingerView_image_width){
                    stickerWidth = typedArr.getDimension(attr, 200 * density);
                }else if(attr == R.styleable.SingleFingerView_marker_zoom){
                    bottomRightHandleDrawable = typedArr.getDrawable(attr);
                }else if(attr == R.styleable.SingleFingerView_marker_top_right){
                    topRightHandleDrawable = typedArr.getDrawable(attr);
                }else if(attr == R.styleable.SingleFingerView_marker_top_left){
                    topLeftHandleDrawable = typedArr.getDrawable(attr);
                }else if(attr == R.styleable.SingleFingerView_push_width){
                    handleWidth = typedArr.getDimension(attr, 50 * density);
                }else if(attr == R.styleable.SingleFingerView_push_height){
                    handleHeight = typedArr.getDimension(attr, 50 * density);
                }else if(attr == R.styleable.SingleFingerView_left){
                    // Truncated to int; used only when centered is false.
                    marginLeft = (int) typedArr.getDimension(attr, 50 * density);
                }else if(attr == R.styleable.SingleFingerView_top){
                    marginTop = (int) typedArr.getDimension(attr, 50 * density);
                }
            }
        }
    }

    /**
     * Only MATCH_PARENT reads the measured size. Any other value, including WRAP_CONTENT's
     * negative constant, is passed on as the size as it stands.
     */
    private void layoutOnce(int widthMeasureSpec, int heightMeasureSpec) {
        // Layout params stay null until the view has a parent; laidOut stays false then, so the
        // next measure tries again.
        if(getLayoutParams() != null && !laidOut){
            laidOut = true;

            int parentWidth, parentHeight;

            if( getLayoutParams().width == LayoutParams.MATCH_PARENT ){
                parentWidth = MeasureSpec.getSize(widthMeasureSpec);
            }else{
                parentWidth = getLayoutParams().width;
            }

            if( getLayoutParams().height == LayoutParams.MATCH_PARENT ){
                parentHeight = MeasureSpec.getSize(heightMeasureSpec);
            }else{
                parentHeight = getLayoutParams().height;
            }

            layoutSticker(parentWidth, parentHeight);
        }
    }

    /** Hide handles of this view */
    public void hideHandles(){
        // GONE rather than INVISIBLE, so hidden handles take no space and get no touches.
        bottomRightHandle.setVisibility(GONE);
        topRightHandle.setVisibility(GONE);
        topLeftHandle.setVisibility(GONE);
    }

    /** Show handles of this view */
    public void showHandles(){
        bottomRightHandle.setVisibility(VISIBLE);
        topRightHandle.setVisibility(VISIBLE);
        topLeftHandle.setVisibility(VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after the frame's own measurement; only the first call with layout params changes
        // anything.
        layoutOnce(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Touches consumed by the handle listeners never arrive here.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            hideHandles();
        }
        return super.onTouchEvent(event);
    }

    /** Sets the image for this sticker */
    public void setDrawable(Drawable drawable){
        // The drawable must be non-null, because the next line reads its size.
        stickerDrawable = drawable;

        // The sticker is shown at twice the drawable's intrinsic size, for example 120x80 becomes
        // 240x160.
        stickerWidth = stickerDrawable.getIntrinsicWidth()*2;
        stickerHeight = stickerDrawable.getIntrinsicHeight()*2;

        // Uses a fixed 1000x1000 area instead of the measured size. With centered true, a 240x160
        // sticker gets margins 380 and 420.
        layoutSticker(1000, 1000);
    }

    /** Set the alpha transparency of this view. In range 0-1 */
    public void setStickerAlpha(float alpha){
        // Only the sticker view changes opacity; the handles keep theirs.
        stickerView.setAlpha(alpha);
    }
}
