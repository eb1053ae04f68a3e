// Stand-in for PhotoView (uk.co.senab.photoview), not served in this package: a plain ImageView
// without pinch zoom.
package uk.co.senab.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    /**
     * No AttributeSet constructor, so layout XML cannot inflate it, unlike the library.
     */
    public PhotoView(Context context) {
        super(context);
    }
}
