/*
 * Callbacks the address dialog makes to its host: the finished selection path, the add button, and
 * per-level list requests.
 */
package com.ld.shandian.view.kehu.addressView;

import com.ld.shandian.model.AreaListBean;

import java.util.List;

public interface OnAddressListener {

    //选择结束开始接口
    void selectModel(List<AreaListBean> mList);

    //点击加号的接口
    void clickCity();

    //请求列表数据接口
    void SendHttp(int cityType, AreaListBean mModel, OnFragmentListener onFragmentListener);

}
