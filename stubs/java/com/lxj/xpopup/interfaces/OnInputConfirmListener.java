// Stand-in for XPopup 1.8 (com.lxj.xpopup): callback of the input-confirm popup with the typed text.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
