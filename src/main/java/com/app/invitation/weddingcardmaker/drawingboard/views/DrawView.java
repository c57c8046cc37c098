package com.app.invitation.weddingcardmaker.drawingboard.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DrawMode;
import unnamed.DrawMove;
import unnamed.ShapeTool;

/**
 * The drawing layer over the card. Each finger stroke is kept as a DrawMove with its own paint, so
 * a new colour, size or the eraser applies to the next stroke only; all strokes are replayed on
 * every draw, and eraser strokes clear what was drawn before them.
 */
public class DrawView extends View {

    public interface OnDrawViewListener {
        void onDrawStart();

        void onDrawEnd();

        void onDrawCancel();

        void onDrawClear();
    }

    private final List<DrawMove> moves = new ArrayList<>();
    private OnDrawViewListener listener;
    private int brushColor = Color.BLACK;
    private int brushSize = 10;
    private boolean eraser;
    private Path currentPath;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDrawViewListener(OnDrawViewListener listener) {
        this.listener = listener;
    }

    public void setBrushSize(int size) {
        brushSize = size;
    }

    /** Picking a colour also ends the eraser. */
    public void setBrushColor(int color) {
        brushColor = color;
        eraser = false;
    }

    public void setEraserMode() {
        eraser = true;
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(brushSize);
        paint.setColor(brushColor);
        if (eraser) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The strokes go on a layer of their own, so the eraser clears them and not the card.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (DrawMove move : moves) {
            for (Path path : move.getPaths()) {
                canvas.drawPath(path, move.getPaint());
            }
        }
        canvas.restoreToCount(layer);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x, y);
                // A dot for a tap without a move.
                currentPath.lineTo(x, y);
                moves.add(DrawMove.create().setPaint(newPaint()).setPaths(Collections.singletonList(currentPath))
                        .setMode(eraser ? DrawMode.ERASER : DrawMode.DRAW).setTool(ShapeTool.PEN));
                listener.onDrawStart();
                break;
            case MotionEvent.ACTION_MOVE:
                currentPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                currentPath.lineTo(x, y);
                listener.onDrawEnd();
                break;
            case MotionEvent.ACTION_CANCEL:
                listener.onDrawCancel();
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }
}
