/*
 * Callback through which the host delivers a level's fetched list to its fragment.
 */
package com.ld.shandian.view.kehu.addressView;

import java.util.List;

public interface OnFragmentListener {

    //返回列表数据接口
   void setDataList(List list);
}
