/*
 * Wraps Glide loading into ImageViews, always through the application instance instead of the
 * caller's context, with presets for a placeholder, rounded corners, a circular avatar and a
 * circle crop.
 */
package com.ld.shandian.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ld.shandian.R;
import com.ld.shandian.base.MyAppcation;

public class ImageLoader {
    /**
     * The context argument is ignored. The request is tied to the application and returned without
     * a target, so the caller can add options and choose where it goes.
     */
    public static RequestBuilder<Drawable> with(Context context, Object ob) {
        //load后面跟任意的东西
        return Glide.with(MyAppcation.getInstance()).load(ob);

    }

    public static void with(Object ob, ImageView view) {
        with(ob, view, 0);

    }

    public static void with(Object ob, ImageView view, int radius) {
        RequestOptions mRequestOptions = getDifautImg();
        // A radius of 0 means no rounding, and with(ob, view) passes 0 to take the
        // placeholder-only path. For example, a radius of 8 adds RoundedCorners(8) on top of the
        // placeholder.
        if (radius!=0){
            mRequestOptions = mRequestOptions.transform(new RoundedCorners(radius));
            Glide.with(MyAppcation.getInstance()).load(ob).apply(mRequestOptions).into(view);
        }else {
            loadImg(ob, view, mRequestOptions);
        }

    }

    public static void with_head(Object ob, ImageView view) {//头像
        // Uses the avatar drawable as the placeholder instead of the shared background colour.
        RequestOptions mRequestOptions = new RequestOptions().placeholder(R.drawable.default_account_avatar).circleCrop();
        loadImg(ob, view, mRequestOptions);

    }

    public static void loadImg(Object ob, ImageView view, RequestOptions mRequestOptions) {
        Glide.with(MyAppcation.getInstance()).load(ob).apply(mRequestOptions).into(view);

    }

    public static void displayCicle(ImageView imageView, String url) {
        // Relative paths get the CDN host put in front. The url must not be null, and anything
        // starting with http, https included, is loaded as it is.
        if (url.startsWith("http")) {
            Glide.with(MyAppcation.getInstance()).load(url).apply(getCircleImg()).into(imageView);
        } else {
            Glide.with(MyAppcation.getInstance()).load("http://img-cdn.example" + url).apply(getCircleImg()).into(imageView);
        }
    }

    /**
     * Returns a new options object on each call, so the transform added in with() does not carry
     * over into later loads.
     */
    private static RequestOptions getDifautImg() {
        return new RequestOptions().placeholder(R.color.bg_main);
    }

    private static RequestOptions getCircleImg() {
        return new RequestOptions().placeholder(R.color.bg_main)
                .transform(new CircleCrop());
    }

}
