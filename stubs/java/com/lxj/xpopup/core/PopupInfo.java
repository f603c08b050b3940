// Stand-in for XPopup 1.8 (com.lxj.xpopup): the options XPopup.Builder collects for a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    /** Anchor of attach popups. */
    public View atView;
    /** Close after an item is chosen or the input is confirmed. */
    public boolean autoDismiss = true;
    public boolean autoOpenSoftInput = false;
    /** Take the focus, so the back key closes the popup. */
    public boolean isRequestFocus = true;
}
