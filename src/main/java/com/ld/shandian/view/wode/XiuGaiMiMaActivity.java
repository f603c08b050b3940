/*
 * Changes the account password. One shared text listener on all three fields recolours the save
 * button while the user types. The click handler repeats the length check, compares the two new
 * entries and sends the request. On success the screen closes, and on a mismatch a toast is shown.
 * When any field is shorter than six characters, a tap does nothing.
 */
package com.ld.shandian.view.wode;

import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ld.cool_library.util.Ts;
import com.ld.cool_library.util.ZhuanHuanUtil;
import com.ld.shandian.R;
import com.ld.shandian.base.MyTextChangedListener;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.HttpResStringModel;
import com.ld.shandian.model.senHttp.SendXiuGaiMiMaModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改密码页
 */
public class XiuGaiMiMaActivity extends BaseMyActivity {
    @BindView(R.id.edit_old)
    EditText editOld;
    @BindView(R.id.edit_new)
    EditText editNew;
    @BindView(R.id.edit_new2)
    EditText editNew2;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_xiugai_mima;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mPublicConfig.setTopBar("修改密码");

        MyTextChangedListener myTextChangedListener = new MyTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit re-checks all three fields, not only the edited one. The red
                // background appears only when each has at least six characters, so lengths 6, 6
                // and 5 keep the grey one. This check is visual only; the click handler checks
                // again.
                if (editOld.getText().toString().length() >= 6 &&
                        editNew.getText().toString().length() >= 6 &&
                        editNew2.getText().toString().length() >= 6)
                    tvSave.setBackground(ZhuanHuanUtil.getDrawable(R.drawable.lr_20_hong));
                else
                    tvSave.setBackground(ZhuanHuanUtil.getDrawable(R.drawable.lr_20_hui));
            }
        };
        editOld.addTextChangedListener(myTextChangedListener);
        editNew.addTextChangedListener(myTextChangedListener);
        editNew2.addTextChangedListener(myTextChangedListener);
    }


    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        String old = editOld.getText().toString();
        String new1 = editNew.getText().toString();
        String new2 = editNew2.getText().toString();
        if (old.length() >= 6 && new1.length() >= 6 && new2.length() >= 6) {
            // Only the two new entries are compared here; the old password is not compared
            // locally.
            if (new1.equals(new2)) {
                // The request runs on the io scheduler and its result is delivered on the main
                // thread, so the toast and finish() run on the UI thread. The constructor receives
                // the new password, the old one and the confirmation, in that order.
                RxHttp.getInstance().create()
                        .editPassword(new SendXiuGaiMiMaModel(new1, old, new2))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CoolResObserver<HttpResStringModel>(mActivity){
                            @Override
                            protected void onSuccess(HttpResStringModel data) {
                                Ts.show("修改成功！");
                                finish();
                            }
                        }.setLoading(mActivity));
            }
            else {
                Ts.show("新密码两次输入不正确！");
            }
        }
    }
}
