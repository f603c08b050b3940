// Stand-in for XPopup 1.8 (com.lxj.xpopup): the image loader the image viewer loads its pages with.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);

    /** The image as a local file (blocking; called off the main thread), or null. */
    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
