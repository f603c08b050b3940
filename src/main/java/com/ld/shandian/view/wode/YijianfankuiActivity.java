/*
 * Lets the user type feedback and a contact, pick up to four images, and submit. Picking images
 * starts an immediate multipart upload, and its reply sets filePath, a comma-separated path
 * string. Removing an image deletes the matching entry from that string. Submitting sends the
 * text, filePath and contact together. Picker results reach the image manager only through
 * onActivityResult, and that manager exists only after init has run.
 */
package com.ld.shandian.view.wode;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.example.selectimg.imageSelect.ImageSelectManager;
import com.ld.cool_library.util.Ts;
import com.ld.shandian.R;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.FileModel;
import com.ld.shandian.model.HttpResStringModel;
import com.ld.shandian.model.senHttp.SendFankuiModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * description ：意见反馈页
 */
public class YijianfankuiActivity extends BaseMyActivity {

    @BindView(R.id.et_fankui)
    EditText etFankui;
    @BindView(R.id.tv_zishu)
    TextView tvZishu;
    @BindView(R.id.rv_addimg)
    RecyclerView rvAddimg;
    @BindView(R.id.et_lianxifangshi)
    EditText etLianxifangshi;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_yijianfankui;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mPublicConfig.setTopBar("意见反馈");

        // Updates the counter on every edit, using the sequence captured in beforeTextChanged, and
        // warns once the length reaches 300. The watcher itself does not cut the input.
        etFankui.addTextChangedListener(new TextWatcher() {
            private CharSequence input;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                input = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvZishu.setText(String.format("%d/300", input.length()));
                // "Greater than 299" means 300 or more, so the warning repeats on every further
                // change at that length.
                if (input.length() > 299) {
                    Ts.show("您最多能输入300个字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getImageSelectManager();
    }


    @OnClick({R.id.tv_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tijiao:
                // The feedback text is checked before the contact, so at most one toast shows per
                // tap. The request is sent only when both fields are non-empty.
                if (StringUtils.isEmpty(etFankui.getText().toString())) {
                    Ts.show("请填写意见和反馈");
                } else if (StringUtils.isEmpty(etLianxifangshi.getText().toString())) {
                    Ts.show("请填写联系方式");
                } else
                    getTijiao();

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the image manager. imageSelectManager is set only in init, so
        // this relies on init having run.
        imageSelectManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created in getImageSelectManager; it holds the selected pictures shown in rvAddimg.
     */
    private ImageSelectManager imageSelectManager;

    /**
     * Comma-separated paths returned for uploaded pictures, sent as they stand with the feedback.
     * An empty string means there are none.
     */
    String filePath = "";

    /**
     * 选图初始化
     */
    private void getImageSelectManager() {
        // Caps the selection at four pictures and attaches the picker to rvAddimg.
        imageSelectManager = ImageSelectManager.create(mActivity)
                .setMaxNum(4)
                .setIsSave(true);
        imageSelectManager.starRvStyle(rvAddimg, 3);
        imageSelectManager.setOnActivityListener(list -> {
            // Each file in the returned list becomes a form part named "files" under its own file
            // name, and all parts go in one uploads call.
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                parts.add(MultipartBody.Part.createFormData("files", list.get(i).getName(),
                        RequestBody.create(list.get(i), MediaType.parse("multipart/form-data"))));
            }
            RxHttp.getInstance().create()
                    .uploads(parts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CoolResObserver<FileModel>(mActivity) {
                        @Override
                        protected void onSuccess(FileModel data) {
                            // Replaces filePath with the reply's path string rather than appending
                            // to it.
                            filePath = data.getFilePath();
                        }
                    }.setLoading(mActivity));
        });

        imageSelectManager.setOnRemoveAdapterListener(position -> {
            // An empty filePath splits into one empty entry, so removing position 0 still leaves
            // filePath empty.
            String[] pathList = filePath.split(",");
            // A picture whose upload failed or has not answered yet has no entry to remove.
            if (position >= pathList.length) {
                return;
            }
            // Builds a copy one entry shorter without the entry at position. For example, "a,b,c"
            // with position 1 gives [a, c].
            String[] picStr = new String[pathList.length - 1];
            int index = 0;
            for (int i = 0; i < pathList.length; i++) {

                if (position != i) {
                    picStr[index] = pathList[i];
                    index++;
                }

            }
            // Re-joins the entries with a trailing comma, then trims it: [a, c] gives "a,c," and
            // then "a,c". If nothing is left, result stays "" and filePath is reset to empty.
            StringBuffer stringBuffer = new StringBuffer();
            String result = "";
            for (String str : picStr) {
                stringBuffer.append(str + ",");
                result = stringBuffer.toString();
            }
            if (StringUtils.isEmpty(result)) {
                filePath = "";
            } else
                filePath = result.substring(0, result.length() - 1);

        });
    }

    /**
     * Sends the feedback text, filePath as it stands at tap time, and the contact. A toast and
     * finish() follow only on success.
     */
    private void getTijiao() {
        RxHttp.getInstance().create()
                .save(new SendFankuiModel(etFankui.getText().toString(), filePath, etLianxifangshi.getText().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<HttpResStringModel>(mActivity, mPublicConfig) {
                    @Override
                    protected void onSuccess(HttpResStringModel data) {
                        Ts.show("提交成功");
                        finish();
                    }
                }.setLoading(mActivity));
    }
}
