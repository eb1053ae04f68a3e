/*
 * Pages through full-screen, zoomable images in a ViewPager. Each list entry is a JSON string
 * whose "img" field holds Base64 image bytes. instantiateItem decodes it into a new PhotoView,
 * adds that view to the container and returns the view itself as the page key. isViewFromObject
 * compares against that key by identity, and destroyItem removes the view.
 */
package com.torvonia.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.torvonia.utils.OnItemClickListener;

import java.util.List;

import org.json.JSONObject;

import uk.co.senab.photoview.PhotoView;

public class FullScreenImageAdapter extends PagerAdapter {

    private Context context;
    private List<String> images;
    private LayoutInflater inflater;
    private OnItemClickListener.OnItemClickCallback onItemClickCross;

    public FullScreenImageAdapter(Context context, List<String> images, OnItemClickListener.OnItemClickCallback onItemClickCross) {
        this.context = context;
        this.images = images;
        this.onItemClickCross = onItemClickCross;

    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        PhotoView imgDisplay = new PhotoView(context);

        try {

            // Each entry is a JSON object carrying the Base64-encoded image under "img"
            JSONObject jsonObject = new JSONObject(images.get(position));
            byte[] decodedString = Base64.decode(jsonObject.getString("img"), Base64.DEFAULT);
            imgDisplay.setImageBitmap(BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length));

        } catch (Exception e) {
            e.printStackTrace();
        }

        container.addView(imgDisplay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return imgDisplay;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The key is the PhotoView added in instantiateItem, so removing it frees that page.
        container.removeView((View) object);

    }

}
