/*
 * Because the class extends AppTest, its @BeforeClass starts the server and sets api.base.url
 * before WelcomeActivity is built, so the launched screen uses that server. The screen is rendered
 * into an off-screen bitmap, and its visible texts are listed on standard output.
 */
package com.torvonia;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvonia.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * README's start command (not part of the test suite): starts the backend stand-in, launches the
 * launcher activity pointed at it, saves the screen as target/start.png and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + server.baseUrl());
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly the bitmap's size before drawing, so
        // that it fills the 1080x1920 bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and writing throws if no
        // target directory exists there.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        printTexts(root);
        System.out.println("saved target/start.png");
    }

    /**
     * Walks the tree depth-first. A view that is not visible hides its whole subtree, and only
     * TextViews with non-empty text are printed, which includes buttons since Button extends
     * TextView.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
