// Stand-in for XPopup 1.8 (com.lxj.xpopup): callback of the list popups with the chosen item.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
