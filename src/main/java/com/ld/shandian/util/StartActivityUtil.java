/*
 * Launches the app's screens from an Activity, using one shared instance. Each method builds an
 * Intent for its target, attaches string-keyed extras, and passes it through
 * startActivity(Activity, Intent). Some methods also set task flags or a transition. Keys such as
 * intent_Type carry a boolean, a String or an int depending on the target, so a caller must match
 * the type the receiving screen reads. startMain reads the saved login to choose a screen, and
 * startMap asks for location permission before it launches anything.
 */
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

    /**
     * The JVM creates the instance when this holder class is first loaded, which happens on the
     * first getInstance call.
     */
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
        // Must follow the startActivity call, because it only replaces the animation of the
        // transition that was just started.
        activity.overridePendingTransition(R.anim.v_enter, R.anim.v_exit);
    }

    /**
     * Every launch method in this class ends here, so behaviour added to this method applies to
     * all of them.
     */
    public void startActivity(Activity fromActivity, Intent toIntent) {
        fromActivity.startActivity(toIntent);
    }

    /**
     * @param activity
     * @param flag       true 跳转到密码登录   false 跳转到验证码登录
     */
    public void startLoginMain(Activity activity, boolean flag) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // If LoginActivity is already in the task, the activities above it are finished and it
        // comes back to the top instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intent_Type", flag);
        startActivity(activity, intent);
    }


    /**
     * @param activity
     * @param flag       true 跳转到密码登录   false 跳转到验证码登录
     */
    public void startLoginMain_new(Activity activity, boolean flag) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK. It finishes every activity in the
        // task, so the login screen becomes the root and back leaves the app. setFlags replaces
        // any earlier flags, and addFlags then ORs the second one in.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("intent_Type", flag);
        startActivity(activity, intent);
    }


    /**
     * @param activity
     * @param isCloseAll true 会finish掉所有其他界面，            false: 不会删除其他页面
     */
    public void startMain(Activity activity, boolean isCloseAll) {
        Intent intent;
        // Must only be called after setLogin has saved a user. Otherwise getLogin returns null and
        // isUser() throws a NullPointerException.
        if (SpDataUtil.getLogin().isUser()) {//用户
            intent = new Intent(activity, MainUserActivity.class);

        } else {//商户
            intent = new Intent(activity, MainShActivity.class);
        }

        // When isCloseAll is false, no flags are set, and the main screen is pushed on top of the
        // current back stack.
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
        // Here intent_Type carries a String, while startLoginMain puts a boolean under the same
        // key.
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
        // Reuses an existing details screen in the task by finishing the activities above it. The
        // new id still arrives with this Intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intent_id", id);
        startActivity(activity, intent);
    }

    public void startAddress(Activity activity, int type) {
        Intent intent = new Intent(activity, AddRessActivity.class);
        intent.putExtra("intent_Type", type);
        startActivity(activity, intent);
    }


    public void startAddress_updata(Activity activity, int type, GetAddressInfoModel.DeliverUserInfoBean model) {
        Intent intent = new Intent(activity, AddRessActivity.class);
        intent.putExtra("intent_Type", type);
        // putExtra only accepts the model because its type is Serializable or Parcelable. The
        // target receives a copy of the model, not the caller's object.
        intent.putExtra("intent_model", model);
        startActivity(activity, intent);
    }

    public void startYunfeiList(Activity activity, int type) {
        Intent intent = new Intent(activity, YunfeiListActivity.class);
        intent.putExtra("intent_Type", type);
        startActivity(activity, intent);
    }


    public void startDinDanShList(Activity activity, String type) {
        Intent intent = new Intent(activity, DinDanShListActivity.class);
        intent.putExtra("intent_Type", type);
        startActivity(activity, intent);
    }

    public void startHuiLu(Activity activity, GetOrderNumModel model) {
        Intent intent = new Intent(activity, HuiLuActivity.class);
        intent.putExtra("intent_model", model);
        startActivity(activity, intent);
    }


    public void startAddressSelect(Activity activity, int type) {
        Intent intent = new Intent(activity, AddressSelectActivity.class);
        intent.putExtra("intent_Type", type);
        startActivity(activity, intent);
    }


    public void startFaHuoInfo(Activity activity, SendAddOrderModel orderInfoModel) {
        Intent intent = new Intent(activity, FahuoInfoActivity.class);
        intent.putExtra("intent_model", orderInfoModel);
        startActivity(activity, intent);
    }


    public void startFaHuoMinxi(Activity activity, SendAddOrderModel orderInfoModel) {
        Intent intent = new Intent(activity, FahuoMinXiActivity.class);
        intent.putExtra("intent_model", orderInfoModel);
        startActivity(activity, intent);
    }


    public void startAddCity(Activity activity, AreaListBean country) {
        Intent intent = new Intent(activity, AddCityActivity.class);
        intent.putExtra("intent_model", country);
        startActivity(activity, intent);
    }

    public void startH5(Activity activity, String url) {
        Intent intent = new Intent(activity, H5Activity.class);
        intent.putExtra("intent_Url", url);
        startActivity(activity, intent);
    }

    public void startH5(Activity activity, String url, String name) {
        Intent intent = new Intent(activity, H5Activity.class);
        intent.putExtra("intent_Url", url);
        intent.putExtra("intent_name", name);
        startActivity(activity, intent);
    }

    public void startMap(final Activity activity, final String address) {
        LogUtil.e("city:" + address);
        // The callback runs after the permission request. It acts only for the location request
        // code and only when permission was granted, so a denial does nothing. activity and
        // address are final so the anonymous listener can capture them.
        PermissionUtil mPermissionUtil = new PermissionUtil(activity, new PermissionUtil.onPermissionListener() {
            @Override
            public void onResult(int code, boolean isAgree) {
                if (code == PermissionUtil.codeLocation) {
                    if (isAgree) {
                        // When location services are off, this opens the GPS settings instead of
                        // the map. The user then has to start this flow again to reach the map.
                        if (LocationUtils.isLocationEnabled()) {
                            Intent intent = new Intent(activity, SelectMapActivity.class);
                            intent.putExtra("intent_name", address);
                            startActivity(activity, intent);
                        } else {
                            LocationUtils.openGpsSettings();
                        }
                    }
                }
            }
        });
        mPermissionUtil.openLocation();


    }

    public void startChangePhone(Activity activity, String key, String res, String type) {
        Intent intent = new Intent(activity, ChangePhoneActivity.class);
        intent.putExtra("intent_key", key);
        intent.putExtra("intent_Res", res);
        // Unlike the other launches, type goes under intent_name here, not intent_Type.
        intent.putExtra("intent_name", type);
        startActivity(activity, intent);
    }


    public void startMinxiSousuo(Activity activity, int position) {
        Intent intent = new Intent(activity, SouSuoMinXiActivity.class);
        intent.putExtra("intent_position", position);
        startActivity(activity, intent);
    }

}
