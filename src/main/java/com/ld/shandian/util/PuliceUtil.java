/*
 * Static helpers that turn server codes and values into UI pieces. They build confirm dialogs with
 * the app's two standard button labels, set an icon or hide a view for an order status code,
 * format a currency string with a smaller sign, and return display labels for cargo type, order
 * status, list button text and freight settlement. The status helpers share one code set (0, 100
 * to 600, and 1000), so a new status needs a case in setImgType, getOrderStatus and, if it has an
 * action, getOrderStatusBtnString. Each method builds its result only from its arguments.
 */
package com.ld.shandian.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.ld.cool_library.util.ZhuanHuanUtil;
import com.ld.shandian.R;
import com.ld.shandian.base.MyAppcation;

public class PuliceUtil {

    /**
     * Returns a builder that has not been shown, so callers must call show() or create(). The
     * positive button (label R.string.dialog1) runs onClickListener and the negative one only
     * dismisses. setCancelable(false) stops back presses and outside taps from closing the dialog,
     * so the two buttons are the only way out.
     */
    public static AlertDialog.Builder getAlertDialog(Activity activity, String title, String message, DialogInterface.OnClickListener onClickListener) {
        return new AlertDialog.Builder(activity, R.style.AlertDialogTheme).setTitle(title)
                .setMessage(message).setPositiveButton(MyAppcation.getInstance().getString(R.string.dialog1), onClickListener)
                .setNegativeButton(MyAppcation.getInstance().getString(R.string.dialog2), null).setCancelable(false);
    }

    public static AlertDialog.Builder getAlertDialog_nessage(Activity activity, String message, DialogInterface.OnClickListener onClickListener) {
        return new AlertDialog.Builder(activity, R.style.AlertDialogTheme).setMessage(message)
                .setPositiveButton(MyAppcation.getInstance().getString(R.string.dialog1), onClickListener)
                .setNegativeButton(MyAppcation.getInstance().getString(R.string.dialog2), null).setCancelable(false);
    }

    /**
     * Same as the overload above, except that onClickListener2 runs when the negative button is
     * pressed, for callers that must react to a refusal.
     */
    public static AlertDialog.Builder getAlertDialog_nessage(Activity activity, String message, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onClickListener2) {
        return new AlertDialog.Builder(activity, R.style.AlertDialogTheme).setMessage(message)
                .setPositiveButton(MyAppcation.getInstance().getString(R.string.dialog1), onClickListener)
                .setNegativeButton(MyAppcation.getInstance().getString(R.string.dialog2), onClickListener2).setCancelable(false);
    }

    /**
     * Maps a status code to one of seven drawables. Any other code, such as 0 or 700, hides the
     * view with GONE so it takes no layout space. The matched cases set only the drawable and
     * leave the view's visibility as it was.
     */
    public static void setImgType(ImageView img, int nowProcessType) {
        switch (nowProcessType) {
            case 100:
                img.setImageDrawable(ZhuanHuanUtil.getDrawable(R.drawable.t1));
                break;
            case 200:
                img.setImageDrawable(ZhuanHuanUtil.getDrawable(R.drawable.t2));
                break;
            case 300:
                img.setImageDrawable(ZhuanHuanUtil.getDrawable(R.drawable.t3));
                break;
            case 400:
                img.setImageDrawable(ZhuanHuanUtil.getDrawable(R.drawable.t4));
                break;
            case 500:
                img.setImageDrawable(ZhuanHuanUtil.getDrawable(R.drawable.t5));
                break;
            case 600:
                img.setImageDrawable(ZhuanHuanUtil.getDrawable(R.drawable.t6));
                break;
            case 1000:
                img.setImageDrawable(ZhuanHuanUtil.getDrawable(R.drawable.t7));
                break;
            default:
                img.setVisibility(View.GONE);
        }
    }

    /**
     * Builds two spans in the same colour: the sign at size - 1 sp and num at size sp, both
     * converted to pixels. For size 16, the sign is drawn at 15 sp and the amount at 16 sp. A null
     * num is appended as the text "null".
     */
    public static SpannableStringBuilder getMoneyText(int color, int size, String num) {
        return new SpanUtils()
                .append("¥")
                .setFontSize(ConvertUtils.sp2px(size - 1))
                .setForegroundColor(ZhuanHuanUtil.getColor(color))
                .append("" + num)
                .setFontSize(ConvertUtils.sp2px(size))
                .setForegroundColor(ZhuanHuanUtil.getColor(color))
                .create();
    }

    //货物类型（1、普货；2、特货）

    public static String getHuoWuType(int type) {
        // Only type 1 gets the first label; every other value, including 0 or a negative number,
        // falls through to the second.
        String typeStr = "";
        switch (type) {
            case 1:
                typeStr = "普货";
                break;
            default:
                typeStr = "特货";
        }
        return typeStr;
    }

    public static String getOrderStatus(int orderType) {
        String typeStr = "";
        switch (orderType) {
            case 0:
                typeStr = "全部订单";
                break;
            case 100:
                typeStr = "待发货";
                break;
            case 200:
                typeStr = "待收货";
                break;
            case 300:
                typeStr = "待回录";
                break;
            case 400:
                typeStr = "已收货";
                break;
            case 500:
                typeStr = "已退回";
                break;
            case 600:
                typeStr = "问题件";
                break;
            case 1000:
                typeStr = "已删除";
                break;
            // Codes outside the listed set end up here instead of raising an error. A new server
            // status therefore shows this label until a case is added for it.
            default:
                typeStr = "已完成";
                break;
        }
        return typeStr;
    }

    //商户订单列表按钮的文字
    public static String getOrderStatusBtnString(int orderStatus) {
        String str = "";
        switch (orderStatus) {
            case 0:
                str = "查看详情";
                break;
            case 100:
                str = "发货";
                break;
            case 200:
                str = "确认收货";
                break;
            case 300:
                str = "回录";
                break;
            // Code 0, code 400 and any other unlisted code all get the same details label. Only
            // 100, 200 and 300 get action labels.
            default:
                str = "查看详情";

        }
        return str;
    }

    // 运费结算类型（0、不包清关；其他、包清关）
    public static String getQinguanType(int qingguan) {
        String typeStr = "";
        // Only 0 maps to the first label; any non-zero value, including negative ones, maps to the
        // second.
        switch (qingguan) {
            case 0:
                typeStr = "不包清关";
                break;
            default:
                typeStr = "包清关";
        }
        return typeStr;
    }

}
