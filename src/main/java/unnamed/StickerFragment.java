/*
 * Fragment that shows a sticker picker: a list of categories and a grid of the chosen category's
 * images, both backed by one StickerTable, plus a native banner ad added to the layout once it
 * loads. Tapping a category switches the grid's category, tapping a grid cell toggles that sticker
 * in the grid adapter's selection, and getStickers hands that selection to the host.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;

public class StickerFragment extends Fragment {

    private StickerTable stickerData;
    private NativeBannerAd adBanner;

    private StickerGridAdapter gridAdapter;
    private StickerCategoryAdapter listAdapter;

    GridView gridView;
    ListView listView;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        final View root = inflater.inflate(
                2131492928,
                container,
                false);

        gridView = (GridView) root.findViewById(R.id.stickerGrid);
        listView = (ListView) root.findViewById(R.id.stickerList);

        // The ad loads in the background and setupAdapters runs right after without waiting, so
        // the grid works even if the ad never arrives; onError does nothing.
        adBanner = new NativeBannerAd(getActivity(), AdConfig.facebookBannerAdId);
        adBanner.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // An invalidated ad is not rendered, so the container stays empty.
                if (ad.isAdInvalidated()) {
                    return;
                }
                View adView = NativeBannerAdView.render(getActivity(), adBanner, NativeBannerAdView.Type.HEIGHT_120);

                // Uses the root captured in onCreateView, so the ad view lands in this fragment's
                // layout even when the callback arrives later.
                LinearLayout nativeAdContainer = (LinearLayout) root.findViewById(R.id.nativeBannerAdContainer);
                nativeAdContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        adBanner.loadAd();

        setupAdapters();

        return root;
    }

    @Override
    public void onDestroy() {
        // Null only if onCreateView never ran; the ad is released before the fragment's own
        // teardown.
        if (adBanner != null) {
            adBanner.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    private void setupAdapters() {
        // Both adapters share this one table, so category positions in the list match category
        // indices in the grid.
        stickerData = new StickerTable(getContext());

        // The grid starts on category 0.
        gridAdapter = new StickerGridAdapter(getContext(), stickerData, 0);
        gridView.setOnItemClickListener(new GridClickListener());
        gridView.setAdapter(gridAdapter);

        listAdapter = new StickerCategoryAdapter(getContext(), stickerData);
        listView.setOnItemClickListener(new StickerFragment.ListClickListener());
        listView.setAdapter(listAdapter);
    }

    /**
     * Returns the adapter's live selection list, not a copy, and needs onCreateView to have run
     * first because gridAdapter is set there.
     */
    public ArrayList<Sticker> getStickers() {
        return gridAdapter.getSelected();
    }

    class ListClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            gridAdapter.setCategory(position);
        }
    }

    class GridClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            gridAdapter.toggleSticker(position);
        }
    }
}
