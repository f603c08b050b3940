/*
 * Callbacks from a level fragment to its dialog: an item picked at a level, the add button
 * pressed, or the list came back empty.
 */
package com.ld.shandian.view.kehu.addressView;

import com.ld.shandian.model.AreaListBean;

public interface OnDialogListener {

    //fragment返回选中的省,第几个,市的接口给到dialog
    void selectModel(int position, AreaListBean mModel);

    //fragment返回点击的接口给到dialog
    void btnClick();

    //fragment无数据了,结束dialog的接口
    void finish();

}
