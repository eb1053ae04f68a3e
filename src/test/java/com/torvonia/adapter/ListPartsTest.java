/*
 * Exercises three adapters in isolation, with data parsed by Gson from inline JSON and no server.
 * Payout rows are checked after a full measure and layout of a RecyclerView. The quote rating is
 * checked by binding one holder twice, as recycling would. The image pager is checked by
 * instantiating its pages directly into a ViewPager.
 */
package com.torvonia.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.torvonia.R;
import com.torvonia.dto.BookingDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * The list parts, given their data.
 */
@RunWith(RobolectricTestRunner.class)
public class ListPartsTest {
    /**
     * Robolectric's application serves as the context for views and adapters.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void payoutRowsShowDriverAndAmount() {
        BookingDTO payouts = new Gson().fromJson("{\"data\":[{\"driverName\":\"Ben Driver\",\"amount\":\"120\"},"
                + "{\"driverName\":\"Cy Rider\",\"amount\":\"45.50\"}]}", BookingDTO.class);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // A new ArrayList copies the parsed list, so the adapter gets its own mutable list.
        list.setAdapter(new PayoutAdapter(context, new ArrayList<>(payouts.getData())));
        // Without measure and layout the RecyclerView creates no children, and getChildAt would
        // return null.
        layout(list);
        assertEquals(2, list.getChildCount());
        // Rows follow the data order, so index 1 is the second payout, and its amount text is kept
        // exactly as given, 45.50.
        assertEquals("Driver Name : - Cy Rider", text(list.getChildAt(1), R.id.tv_name));
        assertEquals("Amount : - 45.50", text(list.getChildAt(1), R.id.tv_amount));
        assertEquals("Driver Name : - Ben Driver|Amount : - 120",
                text(list.getChildAt(0), R.id.tv_name) + "|" + text(list.getChildAt(0), R.id.tv_amount));
    }

    @Test
    public void aRecycledQuoteRowShowsOnlyItsOwnDriversRating() {
        BookingDTO quotes = new Gson().fromJson("{\"data\":[{\"drivername\":\"Ben Driver\",\"rating\":\"4\"},"
                + "{\"drivername\":\"Cy Rider\",\"rating\":\"\"}]}", BookingDTO.class);
        QuoteAdapter adapter = new QuoteAdapter(context, new ArrayList<>(quotes.getData()), null, null, null);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        QuoteAdapter.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        // The same holder is bound to position 0 and then to position 1. The second driver's empty
        // rating must reset the bar to 0 rather than keep the 4 from the first bind.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(4f, ((RatingBar) holder.itemView.findViewById(R.id.ratingBar)).getRating(), 0f);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(0f, ((RatingBar) holder.itemView.findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    @Test
    public void fullScreenPagesShowEachImageAndBlankForABadEntry() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Builds a 4x3 PNG with java.awt and Base64-encodes it into the JSON field img.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        String image = "{\"img\":\"" + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}";
        // The second entry is not JSON, so the test checks that a bad entry gives a blank page
        // rather than an exception.
        FullScreenImageAdapter adapter = new FullScreenImageAdapter(context, Arrays.asList(image, "not an image"), null);
        ViewPager pager = new ViewPager(context);
        // instantiateItem adds each page to the pager, which is why the pager has two children.
        ImageView first = (ImageView) adapter.instantiateItem(pager, 0);
        ImageView second = (ImageView) adapter.instantiateItem(pager, 1);
        assertEquals(2, adapter.getCount());
        assertEquals(2, pager.getChildCount());
        // A width of 4 shows that the first page holds the decoded 4x3 image.
        assertEquals(4, ((BitmapDrawable) first.getDrawable()).getBitmap().getWidth());
        assertNull(second.getDrawable());
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
