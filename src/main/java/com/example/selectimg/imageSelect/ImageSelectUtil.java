/*
 * Helpers shared by the image managers. choose shows a two-item dialog and starts either the
 * camera (after a permission check) or the album for a result. getFiles later turns the result
 * Intent into a capped list of local files, copying content Uris into the cache directory or
 * saving the camera's bitmap as JPEG. bindTile draws a picture tile or the "+" tile.
 */
package com.example.selectimg.imageSelect;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.selectimg.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared by the two image managers: the camera/album chooser, reading its result as files, and
 * drawing one grid tile.
 */
final class ImageSelectUtil {
    private ImageSelectUtil() {
    }

    /**
     * Asks "camera or album", then starts that picker for a result on the activity.
     */
    static void choose(final Activity activity, final int maxCount, final int cameraRequest, final int albumRequest) {
        // Item order matters: which 0 opens the camera and any other value opens the album.
        String[] items = {activity.getString(R.string.cool_camera), activity.getString(R.string.cool_album)};
        new AlertDialog.Builder(activity)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            openCamera(activity, cameraRequest);
                        } else {
                            openAlbum(activity, maxCount, albumRequest);
                        }
                    }
                })
                .show();
    }

    /**
     * The camera starts only when the permission listener reports isAgree true; otherwise nothing
     * happens and no result arrives.
     */
    private static void openCamera(final Activity activity, final int requestCode) {
        new PermissionUtil(activity, new PermissionUtil.onPermissionListener() {
            @Override
            public void onResult(int code, boolean isAgree) {
                if (isAgree) {
                    // No output Uri is passed, so the camera's answer arrives as a Bitmap under
                    // the "data" extra, which getFiles saves.
                    activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
                }
            }
        }).openCamera();
    }

    private static void openAlbum(Activity activity, int maxCount, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Multiple selection is requested only when more than one picture fits; getFiles still
        // enforces maxCount.
        if (maxCount > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The pictures of a picker result (its Uris, or the camera's bitmap), at most maxCount. Content
     * Uris are copied into the cache directory; file Uris are used as they are.
     */
    static List<File> getFiles(Context context, Intent data, int maxCount) {
        List<File> files = new ArrayList<>();
        // A full grid (maxCount 0 or less) or a missing Intent yields an empty list.
        if (data == null || maxCount <= 0) {
            return files;
        }
        List<Uri> uris = new ArrayList<>();
        // A multi-pick returns its Uris in ClipData; getData is used only when there is no
        // ClipData.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            // Extra picks are dropped: five Uris with maxCount 2 keep the first two that read
            // successfully.
            if (files.size() >= maxCount) {
                break;
            }
            // Using files.size() as the index keeps cache names distinct within one call, even
            // within the same millisecond.
            File file = toFile(context, uri, files.size());
            if (file != null) {
                files.add(file);
            }
        }
        // Runs only when no Uri came back, and maxCount is at least 1 here, so the single bitmap
        // file stays within the cap.
        if (uris.isEmpty() && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            File file = newCacheFile(context, 0);
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                files.add(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return files;
    }

    private static File toFile(Context context, Uri uri, int index) {
        // File Uris are used in place without copying.
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = newCacheFile(context, index);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while (in != null && (count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            // Returns null if reading or writing fails; getFiles skips it.
            return null;
        }
    }

    private static File newCacheFile(Context context, int index) {
        // Names follow select_<millis>_<index>.jpg.
        return new File(context.getCacheDir(), "select_" + System.currentTimeMillis() + "_" + index + ".jpg");
    }

    /**
     * Draws a tile (layout cool_item_image): the picture (a File or a path) with its delete mark
     * and state text, or the "+" tile when image is null.
     */
    static void bindTile(BaseViewHolder helper, Object image, String state) {
        boolean add = image == null;
        ImageView img = helper.getView(R.id.cool_img);
        // The "+" tile shows the add icon and hides both the delete mark and the state text.
        helper.getView(R.id.cool_img_add).setVisibility(add ? View.VISIBLE : View.GONE);
        helper.getView(R.id.cool_img_delete).setVisibility(add ? View.GONE : View.VISIBLE);
        TextView tvState = helper.getView(R.id.cool_img_state);
        tvState.setText(state);
        tvState.setVisibility(add || state == null ? View.GONE : View.VISIBLE);
        if (add) {
            // Clearing stops a Glide load still pending on a recycled view from drawing an earlier
            // picture onto the "+" tile.
            Glide.with(img).clear(img);
            img.setImageDrawable(null);
        } else {
            // Glide accepts both a File and a path string, which is why image is an Object.
            Glide.with(img).load(image).into(img);
            // Only the delete mark is registered, so it is the sole source of the managers' item
            // child clicks.
            helper.addOnClickListener(R.id.cool_img_delete);
        }
    }
}
