/*
 * Callback interface passing a code string to its single onSuccess method.
 */
package com.ld.shandian.util.sendCode;

public interface OnSendSuccessListener {
    void onSuccess(String code);
}
