/*
 * Shows the signed-in user's settings and edits them: avatar, nickname and WeChat binding, plus
 * links to phone and password changes and a logout. Displayed values come from the UserInfoModel
 * held by SpDataUtil. Each successful edit writes the changed field back into that model, and
 * refresh redraws from it on every resume. An avatar edit takes two requests: a file upload, then
 * editUserInfo with the returned path. WeChat binding runs in steps: the switch starts an auth
 * request, the result returns through onReceiveEvent, its code is exchanged for an openid, and
 * setBangWx stores the binding.
 */
package com.ld.shandian.view.wode;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.StringUtils;
import com.example.selectimg.imageSelect.ImageSelectManager;
import com.ld.cool_library.util.Ts;
import com.ld.cool_library.util.event.EventModel;
import com.ld.cool_library.util.loading.LoadingUtil;
import com.ld.shandian.R;
import com.ld.shandian.base.MyAppcation;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.FileModel;
import com.ld.shandian.model.HttpResStringModel;
import com.ld.shandian.model.UserInfoModel;
import com.ld.shandian.model.WxModel;
import com.ld.shandian.model.senHttp.SendEditUserInfoModel;
import com.ld.shandian.model.senHttp.SendWxModel;
import com.ld.shandian.util.Constants;
import com.ld.shandian.util.ImageLoader;
import com.ld.shandian.util.PuliceUtil;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.util.StartActivityUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChangeUserActivity extends BaseMyActivity {
    @BindView(R.id.layout_icon)
    LinearLayout layoutIcon;
    @BindView(R.id.layout_nicheng)
    LinearLayout layoutNicheng;
    @BindView(R.id.layout_shoujihao)
    LinearLayout layoutShoujihao;
    @BindView(R.id.layout_xiugaimima)
    LinearLayout layoutXiugaimima;
    @BindView(R.id.layout_remove)
    LinearLayout layoutRemove;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_nicheng)
    TextView tvNicheng;
    @BindView(R.id.tv_shoujihao)
    TextView tvShoujihao;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.layout_weixin)
    LinearLayout layoutWeixin;
    @BindView(R.id.switch_weixin)
    Switch switchWeixin;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;

    /**
     * Returns true because the WeChat authorization result reaches this screen as an event,
     * handled in onReceiveEvent.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_change_user;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mPublicConfig.setTopBar("系统设置");
        // For guests the phone and WeChat rows are removed from the layout with GONE, while
        // imgPhone uses INVISIBLE so its space is kept.
        if (!SpDataUtil.getLogin().isUser()) { //游客
            layoutShoujihao.setVisibility(View.GONE);
            tvWeixin.setVisibility(View.GONE);
            layoutWeixin.setVisibility(View.GONE);
            imgPhone.setVisibility(View.INVISIBLE);
        }

        //修改头像
        imageSelectManager = ImageSelectManager.create(mActivity).setMaxNum(1).setIsSave(false);
        // Only one image can be picked. The listener uploads it as a single multipart part named
        // "files". The server's returned filePath, not the local file, is then saved as the
        // portrait through getEditUserInfo with type "1".
        imageSelectManager.setOnSelectFileListener((file, selectType) -> {
            //上传头像
            final List<MultipartBody.Part> parts = new ArrayList<>();
            parts.add(MultipartBody.Part.createFormData("files", file.getName(),
                    RequestBody.create(file, MediaType.parse("multipart/form-data"))));
            RxHttp.getInstance().create().uploads(parts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CoolResObserver<FileModel>(mActivity) {
                        @Override
                        protected void onSuccess(FileModel obj) {
                            getEditUserInfo("1", obj.getFilePath());
                        }
                    }.setLoading(mActivity));
        });
        // A click listener is used rather than a checked-change listener, because refresh calls
        // setChecked and that must not trigger a bind or unbind. isChecked already reflects the
        // state after the tap: checked starts WeChat authorization, and unchecked sends a
        // SendWxModel built without an openid.
        switchWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switchWeixin.isChecked()) {
                    // The loading shown here is hidden in onReceiveEvent when the WeChat result
                    // event arrives.
                    LoadingUtil.getInstance().show(mActivity);
                    SendAuth.Req req = new SendAuth.Req();
                    // Asks WeChat for the user-info scope, which the code exchange below relies on
                    // to return an openid.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    MyAppcation.getInstance().getApi().sendReq(req);
                } else {
                    setBangWx(new SendWxModel());
                }
            }
        });
    }

    /**
     * Sends a bind or unbind request. On success the local mbBind flag follows the model's
     * optionType: "1" stores 1 and any other value stores 0. refresh then sets the switch from it.
     * On failure refresh also runs, which puts the switch back to the stored state and undoes the
     * tap that started the request.
     */
    private void setBangWx(final SendWxModel sendWxModel) {
        RxHttp.getInstance().create().optionWechat(sendWxModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<HttpResStringModel>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResStringModel obj) {
                        Ts.show("修改成功");
                        // The model is read again from SpDataUtil at success time, so the saved
                        // copy keeps any other change stored since the tap.
                        UserInfoModel userInfoModel = SpDataUtil.getLogin();
                        userInfoModel.setMbBind(sendWxModel.getOptionType().equals("1") ? 1 : 0);
                        SpDataUtil.setLogin(userInfoModel);
                        refresh();
                    }

                    @Override
                    protected void HttpError(Throwable throwable) {
                        super.HttpError(throwable);
                        refresh();
                    }
                }.setLoading(mActivity));
    }

    @Override
    protected void onReceiveEvent(EventModel eventModel) {
        super.onReceiveEvent(eventModel);
        // Only events with code Constants.event_weixin are handled, and their data is taken as the
        // WeChat BaseResp.
        if (eventModel.getCode() == Constants.event_weixin) { //微信授权结果
            LoadingUtil.getInstance().hide();
            BaseResp baseResp = (BaseResp) eventModel.getData();
            // ERR_OK means the user approved. The cast below assumes the event holds a SendAuth
            // response.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                // The one-time code is exchanged through access_token with grant type
                // "authorization_code". The openid in the reply is then bound through setBangWx,
                // so binding needs both requests to succeed.
                final String code = authResp.code;
                RxHttp.getInstance().create().access_token(
                        MyAppcation.APP_ID,
                        "YOUR_WECHAT_APP_SECRET",
                        code,
                        "authorization_code"
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CoolResObserver<WxModel>(mActivity) {
                            @Override
                            protected void onSuccess(WxModel obj) {
                                setBangWx(new SendWxModel(obj.getOpenid()));
                            }
                        }.setLoading(mActivity));
            } else {
                // Any other result, such as the user cancelling, only shows errStr. No request is
                // made and the stored mbBind is unchanged.
                Ts.show("error:" + baseResp.errStr);
            }


        }
    }

    @Override
    protected void onResume() {
        // Redraws on every return, so changes that another screen stored in the login model show
        // here.
        super.onResume();
        refresh();
    }

    /**
     * Does nothing when no login is stored, leaving the views as they were. The switch is checked
     * only when mbBind is exactly 1.
     */
    private void refresh() {
        UserInfoModel sureUserModel = SpDataUtil.getLogin();
        if (sureUserModel != null) {
            tvNicheng.setText(sureUserModel.getNickName());
            tvShoujihao.setText(sureUserModel.getMobile());
            ImageLoader.with_head(sureUserModel.getPortUrl(), imgIcon);
            switchWeixin.setChecked(sureUserModel.getMbBind() == 1);
        }
    }

    private ImageSelectManager imageSelectManager;

    /**
     * Forwarded so the image selector can receive its result and call the file listener set in
     * init.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imageSelectManager.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick({R.id.layout_icon, R.id.layout_nicheng,
            R.id.layout_shoujihao,
            R.id.layout_xiugaimima,
            R.id.layout_remove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_icon: //修改头像
                imageSelectManager.dialog_show();
                break;
            case R.id.layout_nicheng: { //修改昵称
                // The popup opens prefilled with the current nickname, and autoDismiss(false)
                // keeps it open after confirm so invalid input can be corrected. It closes only
                // through the explicit dismiss for a valid name.
                xPopup = new XPopup.Builder(mActivity)
                        .autoOpenSoftInput(true)
                        .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点
                        .isRequestFocus(false)
                        .autoDismiss(false)
                        .asInputConfirm("修改昵称", "请输入新昵称", tvNicheng.getText().toString(), "请输入昵称",
                                new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        if (StringUtils.isEmpty(text)) {
                                            Ts.show("昵称不能为空");
                                        } else {
                                            // An unchanged name returns without a request and
                                            // leaves the popup open.
                                            if (tvNicheng.getText().toString().equals(text)) {
                                                return;
                                            }
                                            // length counts UTF-16 units, so 18 Chinese characters
                                            // pass and 19 are rejected. Each emoji outside the
                                            // basic plane counts as 2.
                                            if (text.length() > 18) {
                                                Ts.show("昵称不能超过18个字符");
                                            } else {
                                                xPopup.dismiss();
                                                getEditUserInfo("2", text);
                                            }
                                        }
                                    }
                                });
                xPopup.show();
            }
            break;
            case R.id.layout_shoujihao: { //换手机号
                // Repeats the guest check from init, where this row is already hidden for guests.
                if (!SpDataUtil.getLogin().isUser()) { //游客
                    return;
                }
                StartActivityUtil.getInstance().startActivity(mActivity, ChangePhoneActivity.class);
            }
            break;
            case R.id.layout_xiugaimima: { //修改密码
                StartActivityUtil.getInstance().startActivity(mActivity, XiuGaiMiMaActivity.class);
            }
            break;
            case R.id.layout_remove: { //退出登陆
                // Logout asks for confirmation first. On confirm it removes the push alias, clears
                // the stored login and opens the login screen, the same order ChangePhoneActivity
                // uses after a successful number change.
                PuliceUtil.getAlertDialog_nessage(mActivity, "是否退出登陆？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                JPushInterface.deleteAlias(mActivity, 1);
                                SpDataUtil.removeLogin();
                                StartActivityUtil.getInstance().startLoginMain_new(mActivity, true);
                            }
                        }).show();
            }
            break;
        }
    }

    /**
     * Kept as a field so the confirm callback can dismiss the popup it belongs to.
     */
    private BasePopupView xPopup;

    /**
     * editType "2" updates the nickname; any other type is treated as a portrait URL, which is how
     * the avatar upload's "1" is handled. On success the cached login model and the matching view
     * are patched directly. The model is then saved back, so later refresh calls show the new
     * value.
     */
    final void getEditUserInfo(final String editType, final String editInfo) {
        RxHttp.getInstance().create().editUserInfo(new SendEditUserInfoModel(editType, editInfo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<HttpResStringModel>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResStringModel obj) {
                        Ts.show("修改成功");
                        final UserInfoModel sureUserModel = SpDataUtil.getLogin();
                        if (editType.equals("2")) {
                            sureUserModel.setNickName(editInfo);
                            tvNicheng.setText(editInfo);
                        } else {
                            sureUserModel.setPortUrl(editInfo);
                            ImageLoader.with_head(editInfo, imgIcon);
                        }
                        SpDataUtil.setLogin(sureUserModel);
                    }
                }.setLoading(mActivity));
    }

}
