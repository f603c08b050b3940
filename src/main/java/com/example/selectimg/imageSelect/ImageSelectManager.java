package com.example.selectimg.imageSelect;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.selectimg.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures from the camera or the album for an activity. The activity forwards its
 * onActivityResult here; the picked pictures arrive as files. With setIsSave(true) the manager
 * keeps the selection, shows it in a grid (starRvStyle) and reports the whole list on each change.
 */
public class ImageSelectManager {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_ALBUM = 2;
    private static final int REQUEST_CAMERA = 3101;
    private static final int REQUEST_ALBUM = 3102;

    public interface OnSelectFileListener {
        void onSelectFile(File file, int selectType);
    }

    public interface OnActivityListener {
        void onActivity(List<File> list);
    }

    public interface OnRemoveAdapterListener {
        void onRemove(int position);
    }

    private final Activity activity;
    private int maxNum = 1;
    private boolean isSave;
    private final List<File> files = new ArrayList<>();
    private BaseQuickAdapter<File, BaseViewHolder> adapter;
    private OnSelectFileListener onSelectFileListener;
    private OnActivityListener onActivityListener;
    private OnRemoveAdapterListener onRemoveAdapterListener;

    private ImageSelectManager(Activity activity) {
        this.activity = activity;
    }

    public static ImageSelectManager create(Activity activity) {
        return new ImageSelectManager(activity);
    }

    public ImageSelectManager setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    /**
     * True: keep the picked pictures as a selection (up to maxNum in all).
     */
    public ImageSelectManager setIsSave(boolean isSave) {
        this.isSave = isSave;
        return this;
    }

    /**
     * Each picked file, with TYPE_CAMERA or TYPE_ALBUM.
     */
    public void setOnSelectFileListener(OnSelectFileListener onSelectFileListener) {
        this.onSelectFileListener = onSelectFileListener;
    }

    /**
     * The whole selection after pictures were added (the picked ones when not saving).
     */
    public void setOnActivityListener(OnActivityListener onActivityListener) {
        this.onActivityListener = onActivityListener;
    }

    /**
     * A picture was removed from the grid, at this index of the selection.
     */
    public void setOnRemoveAdapterListener(OnRemoveAdapterListener onRemoveAdapterListener) {
        this.onRemoveAdapterListener = onRemoveAdapterListener;
    }

    /**
     * Shows the selection in the list as a grid, with a "+" tile while there is room and a delete
     * mark on each picture.
     */
    public void starRvStyle(RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(activity, spanCount));
        adapter = new BaseQuickAdapter<File, BaseViewHolder>(R.layout.cool_item_image) {
            @Override
            protected void convert(BaseViewHolder helper, File item) {
                ImageSelectUtil.bindTile(helper, item, null);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                if (adapter.getData().get(position) == null) {
                    dialog_show();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                files.remove(position);
                showFiles();
                if (onRemoveAdapterListener != null) {
                    onRemoveAdapterListener.onRemove(position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        showFiles();
    }

    /**
     * Asks "camera or album" and starts picking.
     */
    public void dialog_show() {
        int room = getRoom();
        if (room > 0) {
            ImageSelectUtil.choose(activity, room, REQUEST_CAMERA, REQUEST_ALBUM);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) || resultCode != Activity.RESULT_OK) {
            return;
        }
        List<File> picked = ImageSelectUtil.getFiles(activity, data, getRoom());
        if (picked.isEmpty()) {
            return;
        }
        if (isSave) {
            files.addAll(picked);
            showFiles();
        }
        int type = requestCode == REQUEST_CAMERA ? TYPE_CAMERA : TYPE_ALBUM;
        if (onSelectFileListener != null) {
            for (File file : picked) {
                onSelectFileListener.onSelectFile(file, type);
            }
        }
        if (onActivityListener != null) {
            onActivityListener.onActivity(isSave ? new ArrayList<>(files) : picked);
        }
    }

    private int getRoom() {
        return isSave ? maxNum - files.size() : maxNum;
    }

    private void showFiles() {
        if (adapter == null) {
            return;
        }
        List<File> tiles = new ArrayList<>(files);
        if (tiles.size() < maxNum) {
            tiles.add(null);
        }
        adapter.setNewData(tiles);
    }
}
