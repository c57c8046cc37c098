package com.app.invitation.weddingcardmaker.wedding.invitationcard.maker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.AdConfig;
import unnamed.TitledFlag;

public class Rise_Sticker_Activity extends Activity implements
		AdapterView.OnItemClickListener {

	/**
	 * Square grid cells whose images are drawn by the outer activity's imageLoader, using one of
	 * its two option sets.
	 */
	class StickerAdapter extends BaseAdapter {

		public Activity activity;
		private LayoutInflater inflater = null;
		int itemWidth;

		public StickerAdapter(Activity act) {
			activity = act;
			inflater = LayoutInflater.from(activity);
			inflater = act.getLayoutInflater();

			DisplayMetrics metrics = act.getResources().getDisplayMetrics();
			int screenWidth = metrics.widthPixels;
			// On a 1080 px wide screen each cell is 1080 / 5 = 216 px square; integer division
			// drops any remainder.
			itemWidth = screenWidth / 5;
		}

		@Override
		public int getCount() {
			return stickers.size();
		}

		@Override
		public Object getItem(int position) {
			return stickers.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			// Recycled cells keep their ViewHolder in the tag, so inflating and view lookups
			// happen only for new cells.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.adapter_gallery, null);
				convertView.setLayoutParams(new AbsListView.LayoutParams(
						itemWidth, itemWidth));
				holder.cardView = (CardView) convertView
						.findViewById(R.id.card_view);
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.image);
				holder.imageView.setScaleType(ScaleType.CENTER_INSIDE);
				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();
			TitledFlag item = stickers.get(position);
			// flag picks the option set: thumbOptions decodes without scaling, and exactOptions
			// scales to the target view size.
			if (item.flag)
				imageLoader.displayImage(item.title, holder.imageView, thumbOptions);
			else
				imageLoader.displayImage(item.title, holder.imageView, exactOptions);
			return convertView;
		}

		public class ViewHolder {
			CardView cardView;
			ImageView imageView;
		}
	}

	/**
	 * Static so the decoded sticker outlives finish() for the activity that receives the result.
	 */
	public static Bitmap selectedBitmap;
	StickerAdapter adapter;

	private NativeBannerAd bannerAd;
    DisplayImageOptions exactOptions;
    private ImageLoader imageLoader;
    ImageView backButton;
    String[] stickerFiles;
    GridView stickerGrid;
    String stickerFolder;

	DisplayMetrics metrics;
	DisplayImageOptions thumbOptions;
    ArrayList<TitledFlag> stickers = new ArrayList<>();
	int screenHeight;
	int screenWidth;
	int selectedIndex = 0;
	

	private void loadBannerAd() {
		// Instantiate a NativeBannerAd object.
		bannerAd = new NativeBannerAd(this, AdConfig.facebookBannerAdId);

		// Set a listener to get notified on changes or when the user interact with the ad.
		bannerAd.setAdListener(new NativeAdListener() {
			@Override
			public void onMediaDownloaded(Ad ad) {
				// Native ad finished downloading all assets
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				// Native ad failed to load
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Skip an ad that is no longer valid
				if (ad.isAdInvalidated()) {
					return;
				}
				// Inflate Native Banner Ad into Container
				View adView = NativeBannerAdView.render(Rise_Sticker_Activity.this, bannerAd, NativeBannerAdView.Type.HEIGHT_120);
				LinearLayout nativeBannerAdContainer = (LinearLayout) findViewById(R.id.native_banner_container);
				nativeBannerAdContainer.addView(adView);
			}

			@Override
			public void onAdClicked(Ad ad) {
				// Native ad clicked
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				// Native ad impression
			}
		});

		// Request an ad
		bannerAd.loadAd();
	}
	/**
	 * Builds the two option sets used by StickerAdapter, both caching on disk and decoding to
	 * ARGB_4444. It then initializes the ImageLoader singleton with exactOptions as the default
	 * and a weak memory cache.
	 */
	private void initImageLoader() {
		thumbOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.NONE)
                .showImageOnLoading(0)
                .bitmapConfig(Bitmap.Config.ARGB_4444)
                .build();


		exactOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.ARGB_4444)
                .build();
		
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
		.defaultDisplayImageOptions(exactOptions)
		.memoryCache(new WeakMemoryCache())
		.build();

		ImageLoader.getInstance().init(config);
	}
	/**
	 * Shows a ready interstitial and requests a replacement at once, then closes the screen either
	 * way.
	 */
	public void onBackPressed()
	{
		if(AdConfig.interstitialAd.isLoaded() )
		{
			AdConfig.interstitialAd.show();
			AdConfig.initInterstitialAd(this, AdConfig.adMobInterstitialId);
			
		}
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sticker);
		AdConfig.initInterstitialAd(this, AdConfig.adMobInterstitialId);
		loadBannerAd();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		metrics = new DisplayMetrics();
		// Full display size in pixels, kept in screenWidth and screenHeight.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

		try {
			stickerFiles = getAssets().list("cap_stickers");
		} catch (IOException e1) {
		}

		backButton = (ImageView) findViewById(R.id.back);

		// Cleared so stickers holds only the entries built below.
		stickers.clear();
		for (int i = 0; i < stickerFiles.length; i++) {
			// Entries are rewritten in place as asset paths such as "cap_stickers/x.png";
			// onItemClick opens them by position, so their order must match stickers.
			stickerFiles[i] = "cap_stickers/" + stickerFiles[i];
			stickers.add(new TitledFlag("assets://" + stickerFiles[i], true));
		}
		// The directory is created when missing; its files are appended after all asset entries,
		// and the local array below shadows the stickerFiles field, which keeps the asset paths.
		File stickerFolder = new File(getFilesDir() + "/cap_stickers/"
				+ this.stickerFolder);
		if (!stickerFolder.exists()) {
			stickerFolder.mkdirs();
		}
		File[] stickerFiles = stickerFolder.listFiles();
		for (File stickerFile : stickerFiles) {
			stickers.add(new TitledFlag("file://"
					+ stickerFile.getAbsolutePath(), true));
		}

		// The loader is configured before it is fetched and before the adapter can call
		// displayImage.
		initImageLoader();
		imageLoader = ImageLoader.getInstance();
		stickerGrid = (GridView) findViewById(R.id.stickerGrid);
		adapter = new StickerAdapter(this);
		stickerGrid.setAdapter(adapter);
		stickerGrid.setOnItemClickListener(this);

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		TitledFlag sticker = stickers.get(position);
		String name = new File(sticker.title).getName();

		selectedIndex = position;
		adapter.notifyDataSetChanged();
		if (sticker.flag) {
			try {
				InputStream in = getAssets().open(stickerFiles[position]);
				selectedBitmap = BitmapFactory.decodeStream(in);
				in.close();
			} catch (Exception e) {
				selectedBitmap = BitmapFactory.decodeFile(sticker.title.replace("file://", ""));
			}

			Intent intent = new Intent();
			// The result carries only imagName set to false, while the image itself travels
			// through selectedBitmap.
			intent.putExtra("imagName", false);
			setResult(RESULT_OK, intent);
			finish();
		}
	}
}
