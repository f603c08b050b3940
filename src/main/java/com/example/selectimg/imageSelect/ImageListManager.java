/*
 * Manages a three-column grid backed by mList, which holds only pictures. The adapter gets a copy
 * that ends in a null "+" tile until maxNum is reached. Tapping "+" opens the camera/album chooser
 * for the room left. onActivityResult appends the returned files, redraws, then hands each new one
 * with its grid index to upDataFile. setList may run before init; its pictures appear once init
 * draws the grid.
 */
package com.example.selectimg.imageSelect;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.selectimg.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A grid of pictures that are uploaded one by one: each picked file becomes a tile and is handed
 * to upDataFile; the caller marks it with setSuccess or setError. The activity forwards its
 * onActivityResult here (request code setChooseRequest).
 */
public class ImageListManager {

    public interface OnImageFileListener {
        /**
         * Upload this newly picked picture; posi is its tile in adapter.
         */
        void upDataFile(ImgFileModel fileModel, BaseQuickAdapter adapter, int posi);

        /**
         * A picture tile was tapped; view is its ImageView.
         */
        void showFile(ImgFileModel fileModel, View view);
    }

    private final Activity activity;
    private final RecyclerView recyclerView;
    /**
     * Read on every redraw and every pick, so a change after init applies from the next showList.
     */
    private int maxNum = 9;
    /**
     * Used as the request code for both camera and album, so onActivityResult cannot tell them
     * apart.
     */
    private int chooseRequest = 100;
    private final List<ImgFileModel> mList = new ArrayList<>();
    private BaseQuickAdapter<ImgFileModel, BaseViewHolder> adapter;
    private OnImageFileListener listener;

    public ImageListManager(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    public ImageListManager setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public ImageListManager setChooseRequest(int chooseRequest) {
        this.chooseRequest = chooseRequest;
        return this;
    }

    public ImageListManager init(OnImageFileListener listener) {
        this.listener = listener;
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new BaseQuickAdapter<ImgFileModel, BaseViewHolder>(R.layout.cool_item_image) {
            @Override
            protected void convert(BaseViewHolder helper, ImgFileModel item) {
                // The null entry is the "+" tile.
                if (item == null) {
                    ImageSelectUtil.bindTile(helper, null, null);
                    return;
                }
                // A non-empty server path is shown in preference to the local file.
                Object image = TextUtils.isEmpty(item.getImgURl()) ? item.getFile() : item.getImgURl();
                // Uploading wins over failed; a model in neither state shows no state text.
                String state = item.isUploading() ? activity.getString(R.string.cool_uploading)
                        : item.isError() ? activity.getString(R.string.cool_upload_failed) : null;
                ImageSelectUtil.bindTile(helper, image, state);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                ImgFileModel model = adapter.getData().get(position);
                if (model == null) {
                    // The room left is maxNum - mList.size(). With 9 allowed and 7 shown, at most
                    // 2 more can be picked.
                    ImageSelectUtil.choose(activity, maxNum - mList.size(), chooseRequest, chooseRequest);
                } else {
                    listener.showFile(model, view.findViewById(R.id.cool_img));
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // Only the delete mark is registered as a child click, and the "+" tile is always
                // last, so position is the picture's index in mList.
                mList.remove(position);
                showList();
            }
        });
        recyclerView.setAdapter(adapter);
        showList();
        return this;
    }

    /**
     * Tiles of pictures already on the server (their paths).
     */
    public void setList(List<String> urls) {
        // Replaces the list rather than appending to it; blank paths are skipped.
        mList.clear();
        for (String url : urls) {
            if (!TextUtils.isEmpty(url)) {
                mList.add(new ImgFileModel(url));
            }
        }
        showList();
    }

    /**
     * True when no picture is still uploading; otherwise says so in a toast.
     */
    public boolean isFinsh() {
        for (ImgFileModel model : mList) {
            // Failed uploads do not block; only a picture still uploading makes this return false.
            if (model.isUploading()) {
                Toast.makeText(activity, R.string.cool_wait_upload, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * The pictures in grid order (without the "+" tile).
     */
    public List<ImgFileModel> getmList() {
        // Returns the live list, not a copy; edits show up in the grid at the next redraw.
        return mList;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled picks are ignored, so the activity can forward every
        // result here.
        if (requestCode != chooseRequest || resultCode != Activity.RESULT_OK) {
            return;
        }
        int start = mList.size();
        // getFiles is capped at the room left, so a pick never grows mList past maxNum.
        for (File file : ImageSelectUtil.getFiles(activity, data, maxNum - mList.size())) {
            mList.add(new ImgFileModel(file));
        }
        // The grid is redrawn before uploading so the adapter already holds the tiles whose
        // positions are passed on. With 2 pictures and 3 picked, upDataFile gets indices 2, 3 and
        // 4.
        showList();
        for (int i = start; i < mList.size(); i++) {
            listener.upDataFile(mList.get(i), adapter, i);
        }
    }

    private void showList() {
        if (adapter == null) {
            return;
        }
        // A copy, so the trailing null never enters mList.
        List<ImgFileModel> tiles = new ArrayList<>(mList);
        // At maxNum pictures the "+" tile is left out; with 9 of 9 there is no "+".
        if (tiles.size() < maxNum) {
            tiles.add(null);
        }
        adapter.setNewData(tiles);
    }
}
