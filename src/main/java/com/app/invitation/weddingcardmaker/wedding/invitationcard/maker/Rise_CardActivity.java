/*
 * Runs the card editor screen. It loads a template background from assets, scaled from a 720x1280
 * layout to the card area, and places the date, time and name text views where the template says.
 * The user can add text, quote and sticker items, draw over the card, and pan or pinch a photo
 * that sits under a frame. Child screens are started with startActivityForResult, and
 * onActivityResult picks the action by request code: it adds items or reloads the template. The
 * static fields itemViews, selectedIndex and textList are shared across instances and with
 * openTextEditor. Saving copies canvasLayout's pixels to a file and passes it through AdConfig to
 * the view screen.
 */
package com.app.invitation.weddingcardmaker.wedding.invitationcard.maker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.app.invitation.Rise_FingerView;
import com.app.invitation.weddingcardmaker.custom.textview.Rise_CustomText;
import com.app.invitation.weddingcardmaker.custom.textview.Rise_CustomTextView;
import com.app.invitation.weddingcardmaker.drawingboard.views.DrawView;
import com.app.invitation.weddingcardmaker.st.StActivity;
import com.facebook.R;
import com.facebook.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AdBannerView;
import unnamed.AdConfig;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.BirthdayCards;
import unnamed.BitmapUtils;
import unnamed.CardTemplate;
import unnamed.ColorPalette;
import unnamed.EditableView;
import unnamed.Sticker;
import unnamed.StickerStore;
import unnamed.TemplateList;

/**
 * The activity is its own click listener for the date and time views and its own touch listener
 * for the photo view.
 */
public class Rise_CardActivity extends Activity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Static list of the text and quote items on the canvas. Each view's tag is set to its index
     * here just before it is added. Because the list is static, it outlives this activity
     * instance.
     */
    public static ArrayList<Rise_FingerView> itemViews = new ArrayList<>();
    /**
     * Index into itemViews of the item added most recently, set in onActivityResult.
     * openTextEditor also uses it as an index into textList.
     */
    public static int selectedIndex;
    static String string = "";
    public static ArrayList<String> textList = new ArrayList();
    static int hour;
    static int minute;
    private File storageDir;
    /**
     * Position chosen in the template screen. It indexes either cardAssets or frameAssets and the
     * matching template list.
     */
    public static int templateIndex;
    private static String fname = "";
    /**
     * Card-area size in pixels. It holds the display size until canvasLayout is laid out, then
     * canvasLayout's own size, and every 720x1280 conversion uses these.
     */
    int screenHeight, screenWidth;
    private int brushColor = -1;
    int day;
    DisplayMetrics dm;
    int month;
    int year;
    private DrawView drawView;
    private Sticker contentData;
    ImageView photoView;
    private File tempPhotoFile;
    private String[] cardAssets;
    private String[] frameAssets;
    Calendar calender;
    Rise_FingerView currentItemView;
    /**
     * isCard and isFrame choose which asset folder and template list loadTemplateAsync reads. When
     * both are false it uses the first card.
     */
    boolean isCard;
    boolean isFrame = false;
    boolean isReady = false;
    public static Bitmap main_Bitmap;
    public static int brushSize;
    /**
     * Gesture state for the photo: 0 none, 1 drag, 2 zoom. onTouch sets it and reads it.
     */
    int mode = 0;
    /**
     * matrix is the transform shown by photoView. savedMatrix holds it at the start of a gesture,
     * so each move applies its offset or scale to that base instead of adding up.
     */
    Matrix matrix = new Matrix();
    Time selectedTime;
    SimpleDateFormat timeFormat;
    /**
     * Midpoint between the two fingers when a pinch starts. It is the pivot for scaling.
     */
    PointF mid = new PointF();
    FrameLayout canvasLayout;
    Rise_CustomText groupNameText;
    Rise_CustomText coupleNameText;
    Rise_CustomTextView dateText;
    Rise_CustomTextView timeText;
    /**
     * Finger spacing when a pinch starts. The zoom factor is the current spacing divided by this
     * value.
     */
    float oldDist = 1.0f;
    Matrix savedMatrix = new Matrix();
    ImageButton changeTemplate;
    ImageButton stickerButton;
    String quoteText;
    LinearLayout bottomPanel;
    Bitmap photoBitmap;
    Bitmap textBitmap;
    ImageButton quotesButton;
    LinearLayout brushSizePanel;
    ImageButton pencil;
    ImageButton save;
    ImageButton addText;
    RelativeLayout rootLayout;
    ImageView imageView;
    TextView textPreview;
    TextView textView;
    /**
     * The sticker currently in edit mode. setActiveItem and onSelect keep edit state on one
     * sticker at a time.
     */
    EditableView activeItem;
    ImageButton photoButton;
    private AdView adView;
    private Context appContext;
    /**
     * Sticker views in the order they were added or brought to front, so the last entry is the
     * newest or most recently raised.
     */
    private ArrayList<View> itemList;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    String appName;
    CardTemplate currentTemplate;
    SeekBar brushSeek;
    Uri imageUri;
    ImageButton hideBrushPanel;
    /**
     * First finger position at ACTION_DOWN. Drag offsets are measured from it.
     */
    PointF start = new PointF();


    /**
     * Asks for text in a dialog. If the text is not empty, it opens the text editor with request
     * code 1, and onActivityResult then adds the rendered text as a new canvas item.
     */
    public void showTextDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogview = getLayoutInflater().inflate(R.layout.delete_dialog, null);
        builder.setView(dialogview);
        final EditText editText = (EditText) dialogview.findViewById(R.id.edit_text);
        builder.setMessage("Enter text below");
        builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                String text = editText.getText().toString();
                // equalsIgnoreCase("") is true only for the empty string, so text made only of
                // spaces still goes through.
                if (text.equalsIgnoreCase("")) {
                    Toast.makeText(Rise_CardActivity.this, "Please Wtite Text!", Toast.LENGTH_LONG).show();
                    return;
                }
                // The entered text goes to the editor under the "Text" extra, the same key
                // openTextEditor uses.
                Intent i = new Intent(Rise_CardActivity.this, Rise_Add_Txt_Activity.class);
                i.putExtra("Text", text);
                startActivityForResult(i, 1);
            }
        });
        builder.create().show();
    }

    // Reopens the text editor for the currently selected text item.
    public static void openTextEditor(Context context) {
        // Precondition: textList must have an entry at selectedIndex, or get throws
        // IndexOutOfBoundsException. context must be an Activity because it is cast to start the
        // editor, and the result comes back to that activity with code 1.
        String text = textList.get(selectedIndex);
        Intent intent = new Intent(context, Rise_Add_Txt_Activity.class);
        intent.putExtra("Text", text);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    /**
     * Pans and pinch-zooms the photo in photoView by changing matrix, then applies matrix at the
     * end of every event. Returning true consumes the event, so the MOVE and UP events that follow
     * keep coming to this listener.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent event) {
        logTouchEvent(event);
        // Masking drops the pointer index bits and leaves the action code. mode is 0 for none, 1
        // for drag and 2 for zoom.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Takes a snapshot of the current transform so that drag offsets are applied from
                // where the photo was when the finger went down.
                this.savedMatrix.set(this.matrix);
                this.start.set(event.getX(), event.getY());
                Log.d("Touch", "mode=DRAG");
                this.mode = 1;
                // Touching the photo takes the active sticker out of edit mode.
                if (this.activeItem != null) {
                    this.activeItem.setInEdit(false);
                    break;
                }
                break;
            case MotionEvent.ACTION_UP:
            // Lifting any finger ends the gesture. A finger left on the screen does not drag again
            // until a new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                this.mode = 0;
                Log.d("Touch", "mode=NONE");
                break;
            case MotionEvent.ACTION_MOVE:
                // The condition is true only when mode is 2. Then a spacing above 10 px scales
                // around mid, and 10 px or less translates. In every other mode the photo follows
                // the first finger's offset from start: start (100,100) with the finger at
                // (130,90) translates savedMatrix by (30,-10).
                if (!(this.mode == 1 || this.mode != 2)) {
                    float newDist = getDistance(event);
                    Log.d("Touch", "newDist=" + newDist);
                    if (newDist <= 10.0f) {
                        this.matrix.set(this.savedMatrix);
                        this.matrix.postTranslate(event.getX() - this.start.x, event.getY() - this.start.y);
                        break;
                    }
                    this.matrix.set(this.savedMatrix);
                    // Example: oldDist 100 and newDist 150 scale the saved transform by 1.5 around
                    // mid.
                    float scale = newDist / this.oldDist;
                    this.matrix.postScale(scale, scale, this.mid.x, this.mid.y);
                    break;
                }
                this.matrix.set(this.savedMatrix);
                this.matrix.postTranslate(event.getX() - this.start.x, event.getY() - this.start.y);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pinch starts only when the second finger lands more than 10 px from the first.
                // If it lands closer, mode stays as it was and the gesture goes on as a drag.
                this.oldDist = getDistance(event);
                Log.d("Touch", "oldDist=" + this.oldDist);
                if (this.oldDist > 10.0f) {
                    this.savedMatrix.set(this.matrix);
                    computeMidpoint(this.mid, event);
                    this.mode = 2;
                    Log.d("Touch", "mode=ZOOM");
                    break;
                }
                break;
        }
        // The matrix is applied on every event, including DOWN and UP, so the view always shows
        // the current transform.
        this.photoView.setImageMatrix(this.matrix);
        return true;
    }

    /**
     * Distance between pointers 0 and 1. It needs at least two pointers, since getX(1) throws
     * otherwise. Example: (0,0) and (30,40) give 50.
     */
    private float getDistance(MotionEvent param) {
        float x = param.getX(0) - param.getX(1);
        float y = param.getY(0) - param.getY(1);
        return (float) Math.sqrt((x * x) + (y * y));
    }

    /**
     * Writes one debug log line for each touch event. It does not change state.
     */
    private void logTouchEvent(MotionEvent param) {
        // names is indexed by the masked action code, so codes 0 to 9 have a label.
        String names[] = new String[]{"DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE", "POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?"};
        StringBuilder sb = new StringBuilder();
        int action = param.getAction();
        int actionCode = action & MotionEvent.ACTION_MASK;
        sb.append("event ACTION_").append(names[actionCode]);
        if (actionCode == MotionEvent.ACTION_POINTER_DOWN || actionCode == MotionEvent.ACTION_POINTER_UP) {
            // Shifting by ACTION_POINTER_INDEX_SHIFT gives the index of the pointer that went down
            // or up. It is logged under the label "pid".
            sb.append("(pid ").append(action >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
            sb.append(")");
        }
        sb.append("[");
        int index = 0;
        // Adds each pointer as "#index(pid id)=x,y", with semicolons between entries and none
        // after the last, for example "[#0(pid 0)=120,340;#1(pid 1)=400,512]".
        while (index < param.getPointerCount()) {
            sb.append("#").append(index);
            sb.append("(pid ").append(param.getPointerId(index));
            sb.append(")=").append((int) param.getX(index));
            sb.append(",").append((int) param.getY(index));
            index++;
            if (index < param.getPointerCount()) {
                sb.append(";");
            }
        }
        sb.append("]");
        Log.d("Touch", sb.toString());
    }

    /**
     * Writes the result into param instead of making a new object. Example: (100,200) and
     * (300,400) give (200,300).
     */
    private void computeMidpoint(PointF param, MotionEvent motionEvent) {
        param.set((motionEvent.getX(0) + motionEvent.getX(1)) / 2.0f, (motionEvent.getY(0) + motionEvent.getY(1)) / 2.0f);
    }

    /**
     * Full display size in pixels, read from the window manager. The color dialog is sized from
     * it.
     */
    @SuppressLint("NewApi")
    private Point getDisplaySize() {
        Display display = ((WindowManager) this.appContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point;
    }

    /**
     * Returns a folder named after the app under external storage and creates it if needed. If
     * mkdirs fails it returns the external storage root. onCreate calls it after appName is set.
     */
    private File getStorageDirectory() {
        File path = Environment.getExternalStorageDirectory();
        if (path == null) {
            return Environment.getExternalStorageDirectory();
        }
        File workDir = new File(path, this.appName);
        if (workDir.exists()) {
            return workDir;
        }
        return workDir.mkdirs() ? workDir : Environment.getExternalStorageDirectory();
    }

    /**
     * The draw view is raised above the other canvas children so strokes draw on top. The pencil
     * button later raises the text views above it.
     */
    private void bindDrawView() {
        this.drawView = (DrawView) findViewById(R.id.drawview);
        this.drawView.bringToFront();
    }

    /**
     * The listener's callbacks are empty, so drawing events cause no extra work here.
     */
    private void setupDrawListener() {
        this.drawView.setOnDrawViewListener(new DrawView.OnDrawViewListener() {
            public void onDrawStart() {
            }

            public void onDrawEnd() {
            }

            public void onDrawCancel() {
            }

            public void onDrawClear() {
            }
        });
    }

    /**
     * Wraps the bitmap in a new EditableView, adds it to the canvas and to itemList, and makes it
     * the active item. The listener keeps itemList in step with the layout: delete removes the
     * view from both, select moves edit state, and bring-to-front moves the entry to the end of
     * the list.
     */
    private void addBitmapItem(Bitmap bitmap) {
        final EditableView view = new EditableView(this);
        view.setBitmap(bitmap);
        view.setOperationListener(new EditableView.OperationListener() {
            public void onDelete() {
                Rise_CardActivity.this.itemList.remove(view);
                Rise_CardActivity.this.canvasLayout.removeView(view);
            }

            public void onSelect(EditableView item) {
                // Passes edit state from the previous sticker to the chosen one, so only one
                // sticker shows it.
                Rise_CardActivity.this.activeItem.setInEdit(false);
                Rise_CardActivity.this.activeItem = item;
                Rise_CardActivity.this.activeItem.setInEdit(true);
            }

            public void onBringToFront(EditableView item) {
                int index = Rise_CardActivity.this.itemList.indexOf(item);
                // Nothing changes when the item is already last. Otherwise remove(index) returns
                // the item and add appends it. Example: [a,b,c] with a becomes [b,c,a].
                if (index != Rise_CardActivity.this.itemList.size() - 1) {
                    Rise_CardActivity.this.itemList.add(Rise_CardActivity.this.itemList.remove(index));
                }
            }
        });
        // Each sticker view covers the whole canvas.
        this.canvasLayout.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.itemList.add(view);
        setActiveItem(view);
    }

    /**
     * Clears edit state on the previous sticker before marking the new one. item must not be null,
     * since setInEdit is called on it.
     */
    private void setActiveItem(EditableView item) {
        if (this.activeItem != null) {
            this.activeItem.setInEdit(false);
        }
        this.activeItem = item;
        this.activeItem.setInEdit(true);
    }

    /**
     * Decodes and scales the background on a worker thread, then sets it on imageView and lays out
     * the text views on the UI thread. A progress dialog that cannot be cancelled is shown before
     * the work and closed at the end of onPostExecute, which blocks input in between. It must run
     * after screenWidth and screenHeight hold the card-area size and after the asset lists are
     * read.
     */
    @SuppressLint({"StaticFieldLeak"})
    private void loadTemplateAsync() {
        new AsyncTask<Void, Void, Void>() {
            Bitmap imageBitmap = null;
            ProgressDialog progressDialog;

            protected Void doInBackground(Void... params) {
                try {
                    if (Rise_CardActivity.this.isCard) {
                        // templateIndex indexes both the asset file list and the template list, so
                        // the two must stay in the same order.
                        InputStream in = Rise_CardActivity.this.getApplicationContext().getAssets().open("Magazine/" + Rise_CardActivity.this.cardAssets[Rise_CardActivity.templateIndex]);
                        this.imageBitmap = BitmapFactory.decodeStream(in);
                        in.close();
                        // Assets are laid out for a 720x1280 reference card and scaled to the
                        // card area. Multiplying before dividing keeps integer precision: a
                        // 720x1280 image on a 1080x1776 card area becomes 1080x1776.
                        this.imageBitmap = Bitmap.createScaledBitmap(this.imageBitmap, (Rise_CardActivity.this.screenWidth * this.imageBitmap.getWidth()) / 720, (Rise_CardActivity.this.screenHeight * this.imageBitmap.getHeight()) / 1280, false);
                        // A BirthdayCards object is created, then only the static cards list is
                        // read. The object itself is not kept.
                        new BirthdayCards();
                        Rise_CardActivity.this.currentTemplate = BirthdayCards.cards.get(Rise_CardActivity.templateIndex);
                    } else if (Rise_CardActivity.this.isFrame) {
                        InputStream in = Rise_CardActivity.this.getApplicationContext().getAssets().open("photo_frames/" + Rise_CardActivity.this.frameAssets[Rise_CardActivity.templateIndex]);
                        this.imageBitmap = BitmapFactory.decodeStream(in);
                        in.close();
                        this.imageBitmap = Bitmap.createScaledBitmap(this.imageBitmap, (Rise_CardActivity.this.screenWidth * this.imageBitmap.getWidth()) / 720, (Rise_CardActivity.this.screenHeight * this.imageBitmap.getHeight()) / 1280, false);
                        new TemplateList();
                        Rise_CardActivity.this.currentTemplate = TemplateList.templates.get(Rise_CardActivity.templateIndex);
                    } else if (!Rise_CardActivity.this.isFrame && !Rise_CardActivity.this.isCard) {
                        InputStream in = Rise_CardActivity.this.getApplicationContext().getAssets().open("Magazine/" + Rise_CardActivity.this.cardAssets[0]);
                        this.imageBitmap = BitmapFactory.decodeStream(in);
                        in.close();
                        this.imageBitmap = Bitmap.createScaledBitmap(this.imageBitmap, (Rise_CardActivity.this.screenWidth * this.imageBitmap.getWidth()) / 720, (Rise_CardActivity.this.screenHeight * this.imageBitmap.getHeight()) / 1280, false);
                        new BirthdayCards();
                        Rise_CardActivity.this.currentTemplate = BirthdayCards.cards.get(0);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            protected void onPostExecute(Void result) {
                // Frame templates show the photo button so a photo can go under the frame. Card
                // templates hide it but keep its layout space. With neither flag set, its
                // visibility does not change.
                if (Rise_CardActivity.this.isFrame) {
                    Rise_CardActivity.this.photoButton.setVisibility(View.VISIBLE);
                }
                if (Rise_CardActivity.this.isCard) {
                    Rise_CardActivity.this.photoButton.setVisibility(View.INVISIBLE);
                }
                Rise_CardActivity.this.imageView.setImageBitmap(this.imageBitmap);
                // textPreview is used only to render quote text into bitmaps, so it stays hidden.
                Rise_CardActivity.this.textPreview.setVisibility(View.INVISIBLE);
                // Type 1 templates show only the date. The time view is taken out of layout and
                // the name views keep their previous state. All other types place all four text
                // views.
                if (Rise_CardActivity.this.currentTemplate.type != 1) {
                    Rise_CardActivity.this.dateText.setTextFont(Rise_CardActivity.this.currentTemplate.dateFont);
                    Rise_CardActivity.this.dateText.setTextColor(Color.parseColor(Rise_CardActivity.this.currentTemplate.dateColor));
                    // For these templates the text size is used as given. In the type 1 branch it
                    // is scaled by the card width instead.
                    Rise_CardActivity.this.dateText.setTextSize(Rise_CardActivity.this.currentTemplate.dateTextSize);
                    FrameLayout.LayoutParams dateLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // Text positions are also given in 720x1280 coordinates. For example, dateX
                    // 360 on a 1080 px wide card area gives a left margin of 540.
                    dateLayoutParams.leftMargin = (Rise_CardActivity.this.screenWidth * Rise_CardActivity.this.currentTemplate.dateX) / 720;
                    // Example: dateY 640 on a 1776 px tall card area gives a top margin of 888.
                    dateLayoutParams.topMargin = (Rise_CardActivity.this.screenHeight * Rise_CardActivity.this.currentTemplate.dateY) / 1280;
                    Rise_CardActivity.this.dateText.setLayoutParams(dateLayoutParams);
                    Rise_CardActivity.this.dateText.setVisibility(View.VISIBLE);
                    Rise_CardActivity.this.timeText.setTextFont(Rise_CardActivity.this.currentTemplate.timeFont);
                    Rise_CardActivity.this.timeText.setTextColor(Color.parseColor(Rise_CardActivity.this.currentTemplate.timeColor));
                    Rise_CardActivity.this.timeText.setTextSize(Rise_CardActivity.this.currentTemplate.timeTextSize);
                    FrameLayout.LayoutParams timeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    timeParams.leftMargin = (Rise_CardActivity.this.screenWidth * Rise_CardActivity.this.currentTemplate.timeX) / 720;
                    timeParams.topMargin = (Rise_CardActivity.this.screenHeight * Rise_CardActivity.this.currentTemplate.timeY) / 1280;
                    Rise_CardActivity.this.timeText.setLayoutParams(timeParams);
                    Rise_CardActivity.this.timeText.setVisibility(View.VISIBLE);
                    Rise_CardActivity.this.groupNameText.setTextFont(Rise_CardActivity.this.currentTemplate.nameFont);
                    Rise_CardActivity.this.groupNameText.setTextColor(Color.parseColor(Rise_CardActivity.this.currentTemplate.nameColor));
                    Rise_CardActivity.this.groupNameText.setTextSize(Rise_CardActivity.this.currentTemplate.nameTextSize);
                    FrameLayout.LayoutParams nameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    nameParams.leftMargin = (Rise_CardActivity.this.screenWidth * Rise_CardActivity.this.currentTemplate.nameX) / 720;
                    nameParams.topMargin = (Rise_CardActivity.this.screenHeight * Rise_CardActivity.this.currentTemplate.nameY) / 1280;
                    Rise_CardActivity.this.groupNameText.setLayoutParams(nameParams);
                    Rise_CardActivity.this.groupNameText.setVisibility(View.VISIBLE);
                    Rise_CardActivity.this.coupleNameText.setTextFont(Rise_CardActivity.this.currentTemplate.name2Font);
                    Rise_CardActivity.this.coupleNameText.setTextColor(Color.parseColor(Rise_CardActivity.this.currentTemplate.name2Color));
                    Rise_CardActivity.this.coupleNameText.setTextSize(Rise_CardActivity.this.currentTemplate.name2TextSize);
                    FrameLayout.LayoutParams name2Params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    name2Params.leftMargin = (Rise_CardActivity.this.screenWidth * Rise_CardActivity.this.currentTemplate.name2X) / 720;
                    name2Params.topMargin = (Rise_CardActivity.this.screenHeight * Rise_CardActivity.this.currentTemplate.name2Y) / 1280;
                    Rise_CardActivity.this.coupleNameText.setLayoutParams(name2Params);
                    Rise_CardActivity.this.coupleNameText.setVisibility(View.VISIBLE);
                } else {
                    Rise_CardActivity.this.dateText.setVisibility(View.VISIBLE);
                    Rise_CardActivity.this.timeText.setVisibility(View.GONE);
                    Rise_CardActivity.this.dateText.setTextFont(Rise_CardActivity.this.currentTemplate.dateFont);
                    Rise_CardActivity.this.dateText.setTextColor(Color.parseColor(Rise_CardActivity.this.currentTemplate.dateColor));
                    // Example: dateTextSize 30 on a 1080 px wide card area gives a size of 45.
                    Rise_CardActivity.this.dateText.setTextSize((Rise_CardActivity.this.screenWidth * Rise_CardActivity.this.currentTemplate.dateTextSize) / 720);
                    FrameLayout.LayoutParams dateLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    dateLayoutParams.leftMargin = (Rise_CardActivity.this.screenWidth * Rise_CardActivity.this.currentTemplate.dateX) / 720;
                    dateLayoutParams.topMargin = (Rise_CardActivity.this.screenHeight * Rise_CardActivity.this.currentTemplate.dateY) / 1280;
                    Rise_CardActivity.this.dateText.setLayoutParams(dateLayoutParams);
                }
                // The dialog is closed last so it covers every view update above.
                this.progressDialog.dismiss();
            }

            protected void onPreExecute() {
                this.progressDialog = new ProgressDialog(Rise_CardActivity.this);
                this.progressDialog.setMessage("Loading...");
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
            }
        }.execute();
    }

    /**
     * Offers camera, gallery or cancel. The camera writes to tempPhotoFile under request 11, and
     * the gallery returns a URI under request 16. Choices are matched by their label text, so if a
     * label changes, its comparison must change too.
     */
    private void showImageSourceDialog() {
        final CharSequence[] items = new CharSequence[]{"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Image From...!");
        builder.setIcon(R.drawable.ic_launcher_round);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(Rise_CardActivity.this.tempPhotoFile));
                    Rise_CardActivity.this.startActivityForResult(cameraIntent, 11);
                } else if (items[item].equals("Choose from Gallery")) {
                    // setType after the constructor replaces the data URI given there, because
                    // Intent.setType clears any data that was set.
                    Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    pickIntent.setType("image/*");
                    Rise_CardActivity.this.startActivityForResult(pickIntent, 16);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Writes the card image, asks the media scanner to index it, opens Rise_ViewActivity, shows an
     * interstitial if one is loaded, and advances a save counter in preferences. The save button
     * clears edit state and handles before calling it, so they do not appear in the image.
     */
    private void saveCard() {
        this.canvasLayout.setDrawingCacheEnabled(true);
        // The card is saved as a copy of canvasLayout's drawing cache, which disabling the cache
        // below recycles. AdConfig keeps the bitmap and path for the share screen started below.
        AdConfig.sharedBitmap = Bitmap.createBitmap(this.canvasLayout.getDrawingCache());
        // Files are saved under external storage in a folder named after AdConfig.appName. mkdirs
        // creates it if it is missing.
        File fullDir = new File(Environment.getExternalStorageDirectory() + "/" + AdConfig.appName);
        fullDir.mkdirs();
        // The timestamp makes each save a new file, so the delete below only runs if two saves get
        // the same name.
        File path = new File(fullDir, "Wedding_Card_" + System.currentTimeMillis() + ".jpg");
        // AdConfig.shareText holds the saved file's path. It is read back below to build imageUri.
        AdConfig.shareText = path.getPath();
        if (path.exists()) {
            path.delete();
        }
        try {
            if (!path.exists()) {
                path.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(path);
            // PNG is lossless, so Bitmap.compress ignores the quality argument 10.
            AdConfig.sharedBitmap.compress(Bitmap.CompressFormat.PNG, 10, out);
            this.canvasLayout.setDrawingCacheEnabled(false);
            out.close();
        } catch (Exception e) {
            // On any failure the method shows a toast and returns before the scan, the view screen
            // and the counter update.
            e.printStackTrace();
            Toast.makeText(this, "Could not save the card", Toast.LENGTH_SHORT).show();
            return;
        }
        // The scan broadcast makes the new file visible to gallery apps.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        AdConfig.imageUri = Uri.fromFile(new File(AdConfig.shareText));
        intent.setData(AdConfig.imageUri);
        sendBroadcast(intent);
        Toast.makeText(this, "Saved SuccessFull..", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(getApplicationContext(), Rise_ViewActivity.class));
        if (AdConfig.interstitialAd.isLoaded()) {
            AdConfig.interstitialAd.show();
        }
        // "iii" counts up to the stored "Counter_Later_Now" value and is then removed, so it
        // starts again from 0. Example: with Counter_Later_Now 3, saves store 1, 2 and 3, and the
        // next save removes it. With neither key stored, both read 0 and the key is removed every
        // time.
        this.prefs = getApplicationContext().getSharedPreferences("mypref", MODE_PRIVATE);
        int x = this.prefs.getInt("Counter_Later_Now", 0);
        int y = this.prefs.getInt("iii", 0);
        if (y < x) {
            this.prefsEditor = this.prefs.edit();
            this.prefsEditor.putInt("iii", y + 1);
        } else {
            this.prefsEditor = this.prefs.edit();
            this.prefsEditor.remove("iii");
        }
        this.prefsEditor.commit();
    }

    /**
     * Drawing menu, matched by label. Color opens a grid from ColorPalette, Brush Size shows the
     * seek panel, and Eraser switches drawView to erasing.
     */
    private void showDrawDialog() {
        final CharSequence[] items = new CharSequence[]{"Color", "Brush Size", "Eraser", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Draw Canvas!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Color")) {
                    GridView gridView = (GridView) ColorPalette.createColorGrid(Rise_CardActivity.this);
                    AlertDialog.Builder builder = new AlertDialog.Builder(Rise_CardActivity.this);
                    builder.setView(gridView);
                    final AlertDialog colorDialog = builder.create();
                    colorDialog.show();
                    // Sizes the color dialog to the display minus the root padding and the status
                    // bar. Example: a 1080x1920 display with no padding and a 63 px status bar
                    // gives 1080x1857.
                    colorDialog.getWindow().setLayout((Rise_CardActivity.this.getDisplaySize().x - Rise_CardActivity.this.rootLayout.getPaddingLeft()) - Rise_CardActivity.this.rootLayout.getPaddingRight(), ((Rise_CardActivity.this.getDisplaySize().y - Rise_CardActivity.this.getStatusBarHeight()) - Rise_CardActivity.this.rootLayout.getPaddingTop()) - Rise_CardActivity.this.rootLayout.getPaddingBottom());
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The grid's items must be Integer colors, or this cast throws.
                            Rise_CardActivity.this.brushColor = (Integer) parent.getItemAtPosition(position);
                            Rise_CardActivity.this.drawView.setBrushColor(Rise_CardActivity.this.brushColor);
                            colorDialog.dismiss();
                        }
                    });
                } else if (items[item].equals("Eraser")) {
                    Rise_CardActivity.this.drawView.setEraserMode();
                } else if (items[item].equals("Brush Size")) {
                    Rise_CardActivity.this.brushSizePanel.setVisibility(View.VISIBLE);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. It returns 0 when the lookup
     * gives id 0, meaning the resource was not found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Codes used here: 1 is the text editor, 2 quotes, 7 the template chooser, 11 the camera, 16
     * the gallery, 18 a template reload and 1001 stickers. Any other code is ignored.
     */
    protected void onActivityResult(int requestCode, int resultcode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultcode == RESULT_OK) {
            int stickerNumber;
            switch (requestCode) {
                case 1:
                case 2:
                    // A quote is drawn by textPreview into its drawing cache, and createBitmap
                    // makes a separate copy from it.
                    if (requestCode == 2) {
                        this.quoteText = data.getStringExtra("Text");
                        this.textPreview.setText(this.quoteText);
                        this.textPreview.setDrawingCacheEnabled(true);
                        this.textPreview.buildDrawingCache();
                        this.textBitmap = Bitmap.createBitmap(this.textPreview.getDrawingCache());
                    }
                    // inflate with a non-null root attaches the new finger view to canvasLayout
                    // and returns canvasLayout itself, so the new view is its last child.
                    FrameLayout fv = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.finger_view, this.canvasLayout);
                    this.currentItemView = (Rise_FingerView) fv.getChildAt(fv.getChildCount() - 1);
                    // The tag is set before the add, so it equals the view's index in itemViews.
                    this.currentItemView.setTag(itemViews.size());
                    itemViews.add(this.currentItemView);
                    selectedIndex = itemViews.size() - 1;
                    if (requestCode == 2) {
                        this.currentItemView.setDrawable(new BitmapDrawable(cropBitmap(this.textBitmap)));
                    } else {
                        // Code 1 reads the bitmap from Rise_Add_Txt_Activity's static textBitmap,
                        // so that field must be set before the editor returns RESULT_OK.
                        this.currentItemView.setDrawable(new BitmapDrawable(cropBitmap(Rise_Add_Txt_Activity.textBitmap)));
                    }
                    // Hides handles on every item, then shows them only on the new one.
                    for (int i = 0; i < itemViews.size(); i++) {
                        itemViews.get(i).hideHandles();
                    }
                    this.currentItemView.showHandles();
                    return;
                case 3:
                case 4:
                case 5:
                case 6:
                default:
                    return;
                case 7:
                    if (data != null) {
                        // The chooser reports the template kind and position. Missing extras
                        // default to false and 0, which loads the first card.
                        this.isCard = data.getBooleanExtra("isCard", false);
                        this.isFrame = data.getBooleanExtra("isFrame", false);
                        templateIndex = data.getIntExtra("position", 0);
                        loadTemplateAsync();
                        return;
                    }
                    return;
                case 11:
                    // Request 11 reads the file the camera wrote to tempPhotoFile through the
                    // EXTRA_OUTPUT extra.
                    this.photoBitmap = BitmapUtils.decodeFile(this.tempPhotoFile, this.screenHeight, this.screenWidth);
                    this.photoBitmap = BitmapUtils.rotateImage(this.tempPhotoFile, this.photoBitmap);
                    // copy with ARGB_8888 and true returns a new bitmap that can be changed.
                    this.photoBitmap = this.photoBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    this.photoView.setImageBitmap(this.photoBitmap);
                    return;
                case 16:
                    // data must not be null here, because getData is called on it directly.
                    this.imageUri = data.getData();
                    try {
                        // If decoding fails, the stack trace is logged and the previous photo
                        // stays shown.
                        this.photoBitmap = BitmapUtils.decodeUri(getApplicationContext(), this.imageUri, this.screenHeight);
                        this.photoBitmap = this.photoBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        this.photoView.setImageBitmap(this.photoBitmap);
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                case 18:
                    loadTemplateAsync();
                    return;
                case 1001:
                    // Adds one sticker view for each resource queued in StickerStore.stickers, in
                    // queue order, then clears the queue so a later result does not add the same
                    // stickers again. An empty queue adds nothing.
                    this.contentData = StickerStore.getInstance().getLastSticker();
                    if (!StickerStore.stickers.isEmpty()) {
                        // stickerNumber runs from 1 to size, so the list is read at stickerNumber
                        // - 1.
                        for (stickerNumber = 1; stickerNumber <= StickerStore.stickers.size(); stickerNumber++) {
                            addBitmapItem(BitmapFactory.decodeResource(getResources(), StickerStore.stickers.get(stickerNumber - 1).getResId()));
                        }
                        StickerStore.stickers.clear();
                        return;
                    }
                    return;
            }
        }
    }

    // Trims the empty border around the drawn content.
    public static Bitmap cropBitmap(Bitmap bitmap) {
        // Finds the bounding box of non-zero pixels, where 0 is fully transparent, and crops to
        // it. For example, content spanning columns 10–60 and rows 5–40 gives a crop at (10,5) of
        // size 51x36. -1 marks a bound not found yet.
        int h = bitmap.getHeight();
        int w = bitmap.getWidth();
        int minX = -1;
        // Scans columns from left to right. The outer condition stops at the first column that has
        // a non-transparent pixel, and break ends that column's scan. In the worst case getPixel
        // is called for every pixel.
        for (int i = 0; i < w && minX == -1; i++) {
            for (int j = 0; j < h; j++) {
                if (bitmap.getPixel(i, j) != 0) {
                    minX = i;
                    break;
                }
            }
        }
        int maxX = -1;
        // Scans columns from right to left to find the last column with content.
        for (int i = w - 1; i >= 0 && maxX == -1; i--) {
            for (int j = 0; j < h; j++) {
                if (bitmap.getPixel(i, j) != 0) {
                    maxX = i;
                    break;
                }
            }
        }
        int minY = -1;
        // Scans rows from top to bottom to find the first row with content.
        for (int i = 0; i < h && minY == -1; i++) {
            for (int j = 0; j < w; j++) {
                if (bitmap.getPixel(j, i) != 0) {
                    minY = i;
                    break;
                }
            }
        }
        int maxY = -1;
        // Scans rows from the bottom up to find the last row with content.
        for (int i = h - 1; i >= 0 && maxY == -1; i--) {
            for (int j = 0; j < w; j++) {
                if (bitmap.getPixel(j, i) != 0) {
                    maxY = i;
                    break;
                }
            }
        }
        // An all-transparent bitmap leaves every bound at -1, and createBitmap rejects the
        // negative x with IllegalArgumentException.
        return Bitmap.createBitmap(bitmap, minX, minY, maxX - minX + 1, maxY - minY + 1);
    }

    /**
     * Shows the interstitial if it is loaded, then the normal back handling finishes the activity.
     */
    public void onBackPressed() {
        if (AdConfig.interstitialAd.isLoaded()) {
            AdConfig.interstitialAd.show();
        }
        super.onBackPressed();
    }

    /**
     * Sets the layout and adds a banner when the network is connected. It reads the display size
     * and the current date and time as picker defaults, finds the views, connects each button to
     * its child screen and request code, lists the assets, and posts the first template load.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getfinal);

        // The banner is created and loaded only when AdConfig reports a network connection.
        if (AdConfig.isNetworkConnected(this)){
            AdBannerView adBannerView = new AdBannerView(this);
            adBannerView.setAdSize(AdSize.banner);
            adBannerView.setAdUnitId(AdConfig.adMobBannerId);
            ((LinearLayout) findViewById(R.id.ads)).addView(adBannerView);
            adBannerView.loadAd(new AdRequest.Builder().build());
        }
        // Keeps the display awake while this activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(this.dm);
        // The display's pixel size is used until canvasLayout, the card area, is laid out; from
        // then on its size is used for all 720x1280 scaling in this class.
        this.screenHeight = this.dm.heightPixels;
        this.screenWidth = this.dm.widthPixels;
        // getStorageDirectory below needs appName, so appName is set first.
        this.appName = getResources().getString(R.string.app_name);
        fname = this.appName;
        storageDir = getStorageDirectory();
        this.appContext = getApplicationContext();
        this.itemList = new ArrayList();
        this.rootLayout = (RelativeLayout) findViewById(R.id.activity_final_get);
        this.bottomPanel = (LinearLayout) findViewById(R.id.bottomPanel);
        this.brushSizePanel = (LinearLayout) findViewById(R.id.brushPanel);
        this.canvasLayout = (FrameLayout) findViewById(R.id.canvasLayout);
        // Tapping an empty part of the canvas takes the active sticker out of edit mode.
        this.canvasLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Rise_CardActivity.this.activeItem != null) {
                    Rise_CardActivity.this.activeItem.setInEdit(false);
                }
            }
        });
        this.imageView = (ImageView) findViewById(R.id.backView);
        this.changeTemplate = (ImageButton) findViewById(R.id.changeTemplate);
        this.stickerButton = (ImageButton) findViewById(R.id.stickers);
        this.quotesButton = (ImageButton) findViewById(R.id.QuotesView);
        this.pencil = (ImageButton) findViewById(R.id.drawing);
        this.save = (ImageButton) findViewById(R.id.save_button);
        this.hideBrushPanel = (ImageButton) findViewById(R.id.imageButton);
        this.addText = (ImageButton) findViewById(R.id.addText);
        this.brushSeek = (SeekBar) findViewById(R.id.seekBar);
        this.textView = (TextView) findViewById(R.id.text);
        this.photoView = (ImageView) findViewById(R.id.frame);
        this.photoButton = (ImageButton) findViewById(R.id.imagepic);
        // Photo gestures go to onTouch, which moves the photo by its image matrix.
        this.photoView.setOnTouchListener(this);
        this.groupNameText = (Rise_CustomText) findViewById(R.id.groupName);
        this.coupleNameText = (Rise_CustomText) findViewById(R.id.coupleName);
        this.dateText = (Rise_CustomTextView) findViewById(R.id.date);
        this.timeText = (Rise_CustomTextView) findViewById(R.id.time);
        // Both views use this activity's onClick, which chooses the picker by view id.
        this.dateText.setOnClickListener(this);
        this.timeText.setOnClickListener(this);


        this.dateText.setTag(0);
        this.timeText.setTag(1);
        this.calender = Calendar.getInstance();
        // hour and minute are the time picker's starting values. year, month and day are the date
        // picker's, and Calendar.MONTH is 0-based, which is what DatePickerDialog expects.
        hour = this.calender.get(Calendar.HOUR_OF_DAY);
        minute = this.calender.get(Calendar.MINUTE);
        this.year = this.calender.get(Calendar.YEAR);
        this.month = this.calender.get(Calendar.MONTH);
        this.day = this.calender.get(Calendar.DAY_OF_MONTH);
        // Camera output goes to external storage when it is mounted, otherwise to the app's
        // internal files folder.
        this.tempPhotoFile = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg") : new File(getFilesDir(), "temp_photo.jpg");
        bindDrawView();
        setupDrawListener();
        this.textPreview = (TextView) findViewById(R.id.textView);
        this.changeTemplate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The template chooser returns with request code 7, which reloads the template
                // from its extras.
                Rise_CardActivity.this.startActivityForResult(new Intent(Rise_CardActivity.this.getApplicationContext(), Rise_Tab_Activity.class), 7);
            }
        });
        this.quotesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rise_CardActivity.this.startActivityForResult(new Intent(Rise_CardActivity.this.getApplicationContext(), Rise_Qoutes.class), 2);
            }
        });
        this.stickerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rise_CardActivity.this.startActivityForResult(new Intent(Rise_CardActivity.this, StActivity.class), 1001);

            }
        });
        this.save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Edit state and handles are cleared before saveCard so none of them appear in the
                // saved image.
                if (Rise_CardActivity.this.activeItem != null) {
                    Rise_CardActivity.this.activeItem.setInEdit(false);
                }
                for (int i = 0; i < Rise_CardActivity.itemViews.size(); i++) {
                    Rise_CardActivity.itemViews.get(i).hideHandles();
                }
                Rise_CardActivity.this.saveCard();
            }
        });
        this.pencil.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Shows the draw layer and raises the four text views above it so they stay
                // visible and tappable while drawing.
                Rise_CardActivity.this.drawView.setVisibility(View.VISIBLE);
                Rise_CardActivity.this.dateText.bringToFront();
                Rise_CardActivity.this.timeText.bringToFront();
                Rise_CardActivity.this.groupNameText.bringToFront();
                Rise_CardActivity.this.coupleNameText.bringToFront();
                Rise_CardActivity.this.showDrawDialog();
            }
        });
        this.hideBrushPanel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rise_CardActivity.this.brushSizePanel.setVisibility(View.INVISIBLE);
            }
        });
        this.addText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rise_CardActivity.this.showTextDialog();
            }
        });
        this.photoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rise_CardActivity.this.showImageSourceDialog();
            }
        });
        this.brushSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 gives a brush size of 1. The local variable has the same name as the
                // static field, so the static field is set through the class name.
                int brushSize = progress + 1;
                Rise_CardActivity.brushSize = brushSize;
                Rise_CardActivity.this.textView.setText(String.valueOf(brushSize));
                Rise_CardActivity.this.drawView.setBrushSize(Rise_CardActivity.brushSize);
            }
        });
        try {
            // loadTemplateAsync looks up these file names by templateIndex, or by 0 for the
            // default card.
            this.cardAssets = getApplicationContext().getAssets().list("Magazine");
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            this.frameAssets = getApplicationContext().getAssets().list("photo_frames");
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        // The card is drawn in canvasLayout, so its size, known once it is laid out, replaces the
        // display's before the template is scaled.
        this.canvasLayout.post(new Runnable() {
            public void run() {
                Rise_CardActivity.this.screenWidth = Rise_CardActivity.this.canvasLayout.getWidth();
                Rise_CardActivity.this.screenHeight = Rise_CardActivity.this.canvasLayout.getHeight();
                Rise_CardActivity.this.loadTemplateAsync();
            }
        });
    }

    /**
     * Opens a date picker starting at the date read in onCreate and writes the chosen date as
     * dd/MM/yyyy.
     */
    public void showDatePicker() {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                    // The month is given 1 added because picker months start at 0. Parsing and
                    // formatting again adds zero padding: day 5 and month index 2 give "05/03/"
                    // followed by the year. A failure is ignored and the text stays as it was.
                    Rise_CardActivity.this.dateText.setText(sdf.format(sdf.parse(selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear)));
                } catch (Exception e) {
                }
            }
        }, this.year, this.month, this.day).show();
    }

    /**
     * Opens a time picker starting at the time read in onCreate. The device's 24-hour setting
     * changes only how the picker looks.
     */
    public void showTimePicker() {
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
                try {
                    String time = selectedHour + ":" + selectedMinute;
                    Rise_CardActivity.this.timeFormat = new SimpleDateFormat("HH:mm");
                    // The time is parsed as HH:mm and shown through java.sql.Time's toString,
                    // which uses hh:mm:ss with 24-hour hours. Example: 9 and 5 become "09:05:00".
                    // A failure is ignored.
                    Rise_CardActivity.this.selectedTime = new Time(Rise_CardActivity.this.timeFormat.parse(time).getTime());
                    Rise_CardActivity.this.timeText.setText(String.valueOf(Rise_CardActivity.this.selectedTime));
                } catch (Exception e) {
                }
            }
        }, hour, minute, DateFormat.is24HourFormat(this)).show();
    }

    /**
     * Opens the same pickers as showDatePicker and showTimePicker, written inline and chosen by
     * view id. Clicks from other views are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.date:
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                            Rise_CardActivity.this.dateText.setText(sdf.format(sdf.parse(selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear)));
                        } catch (Exception e) {
                        }
                    }
                }, this.year, this.month, this.day).show();
                return;
            case R.id.time:
                new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
                        try {
                            String time = selectedHour + ":" + selectedMinute;
                            Rise_CardActivity.this.timeFormat = new SimpleDateFormat("HH:mm");
                            Rise_CardActivity.this.selectedTime = new Time(Rise_CardActivity.this.timeFormat.parse(time).getTime());
                            Rise_CardActivity.this.timeText.setText(String.valueOf(Rise_CardActivity.this.selectedTime));
                        } catch (Exception e) {
                        }
                    }
                }, hour, minute, DateFormat.is24HourFormat(this)).show();
                return;
            default:
                return;
        }
    }

    protected void onDestroy() {
        // Frees the ad view, if one is set, before the activity is destroyed.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }
}
