/*
 * Feeds XPopup's image viewer through Glide: loadImage draws the image at its original size, and
 * getImageFile downloads it to a file.
 */
package com.ld.shandian.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class DialogImgLoader implements XPopupImageLoader {
    @Override
    public void loadImage(final int position, @NonNull Object uri, @NonNull ImageView imageView) {
        //按原图尺寸加载
        Glide.with(imageView).load(uri).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        File file = null;
        try {
            // Blocks the calling thread until the download finishes. Any failure is printed and
            // null is returned.
            file = Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
