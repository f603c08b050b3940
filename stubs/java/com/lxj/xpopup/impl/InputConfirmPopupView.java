// Stand-in for XPopup 1.8 (com.lxj.xpopup.impl.InputConfirmPopupView): a centred dialog with a title, a message, a text field and cancel/confirm buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends CenterPopupView {

    private final String title;
    private final String content;
    private final String inputContent;
    private final String hint;
    private final OnInputConfirmListener confirmListener;
    private EditText editText;
    private TextView tvCancel;
    private TextView tvConfirm;

    public InputConfirmPopupView(@NonNull Context context, String title, String content, String inputContent,
                                 String hint, OnInputConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.inputContent = inputContent;
        this.hint = hint;
        this.confirmListener = confirmListener;
    }

    @Override
    protected View onCreatePopupContent() {
        Context context = getContext();
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setBackgroundColor(Color.WHITE);
        body.setPadding(dp(20), dp(18), dp(20), dp(8));
        body.addView(ListPopupBody.titleView(context, title), matchWrap());
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setTextColor(0xFF666666);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(0, dp(10), 0, 0);
        body.addView(contentView, matchWrap());
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setHint(hint);
        editText.setText(inputContent);
        editText.setSelection(editText.getText().length());
        LinearLayout.LayoutParams editLp = matchWrap();
        editLp.topMargin = dp(12);
        body.addView(editText, editLp);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.RIGHT);
        tvCancel = button(context, "取消");
        tvConfirm = button(context, "确定");
        buttons.addView(tvCancel);
        buttons.addView(tvConfirm);
        LinearLayout.LayoutParams buttonsLp = matchWrap();
        buttonsLp.topMargin = dp(12);
        body.addView(buttons, buttonsLp);

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null confirm listener throws here, unlike the library, which checks for null
                // and skips the call.
                confirmListener.onConfirm(editText.getText().toString());
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            }
        });
        return body;
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (popupInfo.autoOpenSoftInput) {
            editText.requestFocus();
            editText.post(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            });
        }
    }

    private TextView button(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(0xFF1E88E5);
        tv.setPadding(dp(16), dp(12), dp(16), dp(12));
        tv.setClickable(true);
        return tv;
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
