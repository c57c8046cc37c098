/*
 * Lets the user style a piece of text and return it as an image. onCreate reads the text from the
 * "Text" intent extra, lists the fonts in the fonts_add assets folder, and wires four buttons:
 * color opens a palette dialog, font opens a popup list whose taps land in onItemClick, back goes
 * through onBackPressed, and save records the text and snapshots the TextView. The chosen color
 * and typeface live only on the TextView, so the snapshot shows whatever was applied last.
 */
package com.app.invitation.weddingcardmaker.wedding.invitationcard.maker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.IOException;

import unnamed.AdConfig;
import unnamed.ColorPalette;
import unnamed.FontAdapter;

public class Rise_Add_Txt_Activity extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * Static so the rendered text outlives finish(); only the save button assigns it, so it holds
	 * the last saved snapshot.
	 */
	public static Bitmap textBitmap;

	TextView textView;

	/**
	 * Full asset file names, indexed by list position when a font is picked in onItemClick.
	 */
	String[] fontFiles;
	/**
	 * Display names from a second listing of the same folder, so each index matches fontFiles.
	 */
	String[] fontNames;
	ListView fontList;

	ImageView colorButton;
	ImageView fontButton;
	ImageButton saveButton;
	ImageButton backButton;

	String text;
	PopupWindow fontPopup;
	private Context context;

	LinearLayout container;
	
	private boolean menuItemHidden;
	private Typeface typeface;
	private int selectedColor = Color.WHITE;

	@SuppressLint("NewApi")
	private Point getScreenSize() {
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		return size;
	}

	/**
	 * Looks up the platform's status_bar_height dimension by name and returns 0 when no such
	 * resource id is found.
	 */
	public int getStatusBarHeight() {
		int result = 0;
		int resourceId = getResources()
				.getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}
	
	/**
	 * Builds a new full-screen, focusable popup on each call and keeps it in fontPopup so
	 * onItemClick can dismiss it after a font is chosen.
	 */
	protected void showFontPopup() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View fontPopupView = inflater.inflate(R.layout.popup_add, null);
		Animation animation = AnimationUtils.loadAnimation(Rise_Add_Txt_Activity.this,
				R.anim.zoom_in_pointer);
		fontPopupView.setAnimation(animation);
		fontPopup = new PopupWindow(fontPopupView, LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT, true);
		fontPopup.setContentView(fontPopupView);
		fontPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		fontPopup.setOutsideTouchable(true);
		fontPopup.showAtLocation(container, Gravity.CENTER, 0, 0);
		fontList = (ListView) fontPopupView.findViewById(R.id.fontsList);
		fontList.setAdapter(new FontAdapter(this, fontFiles, fontNames));
		fontList.setOnItemClickListener(this);
		fontList.setDivider(new ColorDrawable(getResources().getColor(R.color.primaryText)));
		fontList.setDividerHeight(20);
	}

	
	public void onBackPressed()
	{
		// A ready interstitial is shown and a replacement is requested at once; either way the
		// screen then closes.
		if(AdConfig.interstitialAd.isLoaded() )
		{
			AdConfig.interstitialAd.show();
			AdConfig.initInterstitialAd(this, AdConfig.adMobInterstitialId);
			
		}
		super.onBackPressed();
		finish();
	}
	
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_text);
		AdConfig.initInterstitialAd(this, AdConfig.adMobInterstitialId);
		context = getApplicationContext();

		AssetManager am = getAssets();
		try {
			// The folder is listed twice to get two separate arrays, so stripping extensions from
			// fontNames leaves the full names in fontFiles for Typeface.createFromAsset.
			fontFiles = am.list("fonts_add");
			fontNames = am.list("fonts_add");
		} catch (IOException ex) {
			ex.printStackTrace();
		}

		for (int i = 0; i < fontFiles.length; i++) {
			// replaceAll takes a regular expression; for "Lato.ttf" the result is "Lato".
			fontNames[i] = fontNames[i].replaceAll(".ttf", "");
		}

		text = getIntent().getStringExtra("Text");
		textView = (TextView) findViewById(R.id.text);
		textView.setText(text);

		container = (LinearLayout) findViewById(R.id.container);

		colorButton = (ImageView) findViewById(R.id.color);
		saveButton = (ImageButton) findViewById(R.id.save);
		fontButton = (ImageView) findViewById(R.id.font);
		backButton = (ImageButton) findViewById(R.id.back);
		
		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		colorButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				GridView gridView = (GridView) ColorPalette.createColorGrid(Rise_Add_Txt_Activity.this);
				AlertDialog.Builder builder = new AlertDialog.Builder(
						Rise_Add_Txt_Activity.this);
				builder.setView(gridView);
				final AlertDialog dialog = builder.create();
				dialog.show();
				// Sizes the dialog to the screen minus the container padding and the status bar;
				// on a 1080x1920 screen with 16 px padding on every side and a 63 px status bar,
				// that gives 1048 by 1825.
				dialog.getWindow().setLayout(
						getScreenSize().x - container.getPaddingLeft()
						- container.getPaddingRight(),
						getScreenSize().y
						- getStatusBarHeight()
						- container.getPaddingTop()
						- container.getPaddingBottom());
				gridView.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent,
							View view, int position, long id) {
						// Each palette item is an Integer color, which is kept in selectedColor
						// and applied straight to the TextView.
						selectedColor = (Integer) parent.getItemAtPosition(position);
						textView.setTextColor(selectedColor);
						dialog.dismiss();                   	
					}
				});
			}
		});

		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text goes into the shared list first, then the view is captured with its
				// current color and typeface.
				Rise_CardActivity.textList.add(textView.getText().toString());
				textView.setDrawingCacheEnabled(true);
				// Enabling the cache on the previous line is what makes getDrawingCache build a
				// bitmap of the view.
				textBitmap = Bitmap.createBitmap(textView.getDrawingCache());
				setResult(RESULT_OK);
				finish();
			}
		});

		fontButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showFontPopup();
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Hides the item at index 1 when menuItemHidden is set; otherwise the menu is left
		// unchanged.
		if (menuItemHidden) {
			MenuItem item = menu.getItem(1);
			item.setVisible(false);
		}
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes fontFiles, whose order matches the names the FontAdapter shows, and the
		// asset path is rebuilt with the fonts_add/ prefix.
		typeface = Typeface.createFromAsset(getAssets(), "fonts_add/" + fontFiles[position]);
		textView.setTypeface(typeface);
		fontPopup.dismiss();
	}

	
}
