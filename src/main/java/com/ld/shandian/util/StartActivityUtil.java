package com.ld.shandian.util;

import android.app.Activity;
import android.content.Intent;

import com.example.selectimg.imageSelect.PermissionUtil;
import com.ld.cool_library.util.LogUtil;
import com.ld.shandian.R;
import com.ld.shandian.model.AreaListBean;
import com.ld.shandian.model.GetAddressInfoModel;
import com.ld.shandian.model.GetOrderNumModel;
import com.ld.shandian.model.senHttp.SendAddOrderModel;
import com.ld.shandian.view.dindan.OrderInfoActivity;
import com.ld.shandian.view.dindan.sh.DinDanShListActivity;
import com.ld.shandian.view.dindan.sh.HuiLuActivity;
import com.ld.shandian.view.fahuo.AddressSelectActivity;
import com.ld.shandian.view.fahuo.FahuoInfoActivity;
import com.ld.shandian.view.fahuo.FahuoMinXiActivity;
import com.ld.shandian.view.fahuo.SouSuoMinXiActivity;
import com.ld.shandian.view.kehu.AddCityActivity;
import com.ld.shandian.view.kehu.AddRessActivity;
import com.ld.shandian.view.kehu.SelectMapActivity;
import com.ld.shandian.view.login.LoginActivity;
import com.ld.shandian.view.login.RegisterCodeActivity;
import com.ld.shandian.view.login.RegisterPasswordActivity;
import com.ld.shandian.view.mian.MainShActivity;
import com.ld.shandian.view.mian.MainUserActivity;
import com.ld.shandian.view.wode.ChangePhoneActivity;
import com.ld.shandian.view.wode.H5Activity;
import com.ld.shandian.view.wode.YunfeiListActivity;

public class StartActivityUtil {

    private static class StartActivityUtilHolder {
        private static final StartActivityUtil instance = new StartActivityUtil();
    }

    public static synchronized StartActivityUtil getInstance() {
        return StartActivityUtilHolder.instance;
    }


    /**
     * 重载一个
     *
     * @param activity
     * @param desActivity
     */
    public void startActivity(Activity activity, Class<?> desActivity) {
        Intent intent = new Intent(activity, desActivity);

        startActivity(activity, intent);
    }


    public void startActivityBottom(Activity activity, Class<?> desActivity) {
        Intent intent = new Intent(activity, desActivity);

        startActivity(activity, intent);
        activity.overridePendingTransition(R.anim.v_enter, R.anim.v_exit);
    }

    public void startActivity(Activity fromActivity, Intent toIntent) {
        fromActivity.startActivity(toIntent);
    }

    /**
     * @param isPassword
     * @param flag       true 跳转到密码登录   false 跳转到验证码登录
     */
    public void startLoginMain(Activity isPassword, boolean flag) {
        Intent intent = new Intent(isPassword, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intent_Type", flag);
        startActivity(isPassword, intent);
    }


    /**
     * @param isPassword
     * @param flag       true 跳转到密码登录   false 跳转到验证码登录
     */
    public void startLoginMain_new(Activity isPassword, boolean flag) {
        Intent intent = new Intent(isPassword, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("intent_Type", flag);
        startActivity(isPassword, intent);
    }


    /**
     * @param activity
     * @param isCloseAll true 会finish掉所有其他界面，            false: 不会删除其他页面
     */
    public void startMain(Activity activity, boolean isCloseAll) {
        Intent intent;
        if (SpDataUtil.getLogin().isUser()) {//用户
            intent = new Intent(activity, MainUserActivity.class);

        } else {//商户
            intent = new Intent(activity, MainShActivity.class);
        }

        if (isCloseAll) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(activity, intent);
    }


    public void startMainSh(Activity activity) {
        Intent intent = new Intent(activity, MainShActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(activity, intent);
    }


    public void startSendCode(Activity activity, String phoneRes, String type) {
        Intent intent = new Intent(activity, RegisterCodeActivity.class);
        intent.putExtra("intent_Res", phoneRes);
        intent.putExtra("intent_Type", type);
        startActivity(activity, intent);
    }

    public void startSendPassword(Activity activity, String phoneRes, String key, String type) {
        Intent intent = new Intent(activity, RegisterPasswordActivity.class);
        intent.putExtra("intent_Res", phoneRes);
        intent.putExtra("intent_key", key);
        intent.putExtra("intent_Type", type);
        startActivity(activity, intent);
    }


    public void startDinDanInfo(Activity activity, int id) {
        Intent intent = new Intent(activity, OrderInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intent_id", id);
        startActivity(activity, intent);
    }

    public void startAddress(Activity isPassword, int type) {
        Intent intent = new Intent(isPassword, AddRessActivity.class);
        intent.putExtra("intent_Type", type);
        startActivity(isPassword, intent);
    }


    public void startAddress_updata(Activity isPassword, int type, GetAddressInfoModel.DeliverUserInfoBean model) {
        Intent intent = new Intent(isPassword, AddRessActivity.class);
        intent.putExtra("intent_Type", type);
        intent.putExtra("intent_model", model);
        startActivity(isPassword, intent);
    }

    public void startYunfeiList(Activity deliverId, int type) {
        Intent intent = new Intent(deliverId, YunfeiListActivity.class);
        intent.putExtra("intent_Type", type);
        startActivity(deliverId, intent);
    }


    public void startDinDanShList(Activity deliverId, String type) {
        Intent intent = new Intent(deliverId, DinDanShListActivity.class);
        intent.putExtra("intent_Type", type);
        startActivity(deliverId, intent);
    }

    public void startHuiLu(Activity isPassword, GetOrderNumModel model) {
        Intent intent = new Intent(isPassword, HuiLuActivity.class);
        intent.putExtra("intent_model", model);
        startActivity(isPassword, intent);
    }


    public void startAddressSelect(Activity isPassword, int type) {
        Intent intent = new Intent(isPassword, AddressSelectActivity.class);
        intent.putExtra("intent_Type", type);
        startActivity(isPassword, intent);
    }


    public void startFaHuoInfo(Activity isPassword, SendAddOrderModel orderInfoModel) {
        Intent intent = new Intent(isPassword, FahuoInfoActivity.class);
        intent.putExtra("intent_model", orderInfoModel);
        startActivity(isPassword, intent);
    }


    public void startFaHuoMinxi(Activity isPassword, SendAddOrderModel orderInfoModel) {
        Intent intent = new Intent(isPassword, FahuoMinXiActivity.class);
        intent.putExtra("intent_model", orderInfoModel);
        startActivity(isPassword, intent);
    }


    public void startAddCity(Activity isPassword, AreaListBean orderInfoModel) {
        Intent intent = new Intent(isPassword, AddCityActivity.class);
        intent.putExtra("intent_model", orderInfoModel);
        startActivity(isPassword, intent);
    }

    public void startH5(Activity isPassword, String title) {
        Intent intent = new Intent(isPassword, H5Activity.class);
        intent.putExtra("intent_Url", title);
        startActivity(isPassword, intent);
    }

    public void startH5(Activity isPassword, String title, String name) {
        Intent intent = new Intent(isPassword, H5Activity.class);
        intent.putExtra("intent_Url", title);
        intent.putExtra("intent_name", name);
        startActivity(isPassword, intent);
    }

    public void startMap(final Activity isPassword, final String address) {
        LogUtil.e("city:" + address);
        PermissionUtil mPermissionUtil = new PermissionUtil(isPassword, new PermissionUtil.onPermissionListener() {
            @Override
            public void onResult(int code, boolean isAgree) {
                if (code == PermissionUtil.codeLocation) {
                    if (isAgree) {
                        if (LocationUtils.isLocationEnabled()) {
                            Intent intent = new Intent(isPassword, SelectMapActivity.class);
                            intent.putExtra("intent_name", address);
                            startActivity(isPassword, intent);
                        } else {
                            LocationUtils.openGpsSettings();
                        }
                    }
                }
            }
        });
        mPermissionUtil.openLocation();


    }

    public void startChangePhone(Activity isPassword, String key, String res, String type) {
        Intent intent = new Intent(isPassword, ChangePhoneActivity.class);
        intent.putExtra("intent_key", key);
        intent.putExtra("intent_Res", res);
        intent.putExtra("intent_name", type);
        startActivity(isPassword, intent);
    }


    public void startMinxiSousuo(Activity isPassword, int position) {
        Intent intent = new Intent(isPassword, SouSuoMinXiActivity.class);
        intent.putExtra("intent_position", position);
        startActivity(isPassword, intent);
    }

}
