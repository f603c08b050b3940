/*
 * Callback interface passing a code string to its single onClick method.
 */
package com.ld.shandian.util.sendCode;

public interface OnSendHttpListener {
    void onClick(String code);
}
