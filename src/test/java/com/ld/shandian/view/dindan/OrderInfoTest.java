/*
 * Checks the order detail screen against orders kept by the test server, signed in as the merchant
 * account. The first test covers the tracking tab after a transfer number is recorded, then the
 * shipping tab's parties, charges and goods, then confirming receipt. The second test edits a
 * pending order and shows that a temporary save keeps its courier code, shipping date and customs
 * choice. Orders are found by their unified number: "SD", today's date as yyyyMMdd, then a
 * four-digit sequence.
 */
package com.ld.shandian.view.dindan;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.RadioButton;

import com.ld.shandian.AppTest;
import com.ld.shandian.R;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.senHttp.SendMoerModel;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.view.fahuo.FahuoInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OrderInfoTest extends AppTest {

    /**
     * Strips every " | " plus timestamp that follows a tracking step from the screen text.
     * Assertions then compare only the step texts and never depend on when the server stamped
     * them.
     */
    private String shown() {
        return host.screen().replaceAll(" \\| \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d", "");
    }

    @Test
    public void trackingAndShippingTabsShowTheServersOrder() throws Exception {
        logIn("13900000001", "123456", true);
        // Posts the transfer number for order 3 straight to the server, using the stored login
        // token, so the detail screen has a transfer step to show. Any response code other than
        // 200 fails before the UI is checked.
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "jbrorderinfo/setOrderTranNum").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", SpDataUtil.getLogin().getToken());
        c.getOutputStream().write(("{\"orderId\":3,\"orderTranNum\":[{\"lid\":1,\"transhiNum\":\"1Z0000000000000001\","
                + "\"transCpyName\":\"UPS\",\"transCpyCode\":\"ups\"}]}").getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());

        // Built the same way the list titles orders, so the tap below finds order 3 of today.
        String num = "SD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "0003";
        host.tap("全部订单");
        host.tap("统一编号：" + num);
        assertEquals(OrderInfoActivity.class, host.top().getClass());
        String step = "已转运，UPS 转运单号：1Z0000000000000001";
        // Tracking steps are expected newest first: transferred, shipped awaiting a transfer
        // number, then created. The transfer step appears under both the transfer number and
        // waybill headings.
        assertTrue(shown(), shown().contains("统一编号：" + num + " | 发货方式 | 转运 | 运单号 | 123456789012 | 复制 | 快递公司 | 中通快递"
                + " | 转运单号 | 1Z0000000000000001 | 复制 | 转运公司 | UPS | 转运单号 | " + step + " | 运单号 | " + step
                + " | 已发货，中通快递 运单号：123456789012，等待录入转运单号 | 订单已创建，等待发货"));

        host.tap("发货详情");
        assertTrue(shown(), shown().contains("寄 | 王五 | 86 13800000002 | 上海市 上海市 浦东新区 世纪大道100号 | 收 | Tom Smith"
                + " | 1 2125550100 | 美国 加利福尼亚州 洛杉矶 1 Main St | 发货信息 | 货物类型 | 普货 | 清关 | 包清关 | 实际重量 | 4.6kg"
                + " | 件数 | 1 | 计费重量 | 5.0kg | 运费 | ￥120.0 | 合计 | ￥120.0 | 备注 | 收件时间 | 收件员 | 闪电速运"
                + " | 货品明细 | 货品草稿 | 运动鞋 1双 | 确认收货"));
        assertTrue(host.top().findViewById(R.id.img_type).isShown());

        // Confirming receipt needs the dialog's confirm tap as well. Afterwards layout_btn is
        // hidden, and a signed-for step sits ahead of the transfer step.
        host.tap("确认收货");
        host.tap("确定");
        assertFalse(host.top().findViewById(R.id.layout_btn).isShown());
        assertTrue(shown(), shown().contains("运单号 | 已签收，感谢使用 | " + step));
    }

    @Test
    public void editingAPendingOrderKeepsItsCourierCompanyDateAndCustoms() throws Exception {
        logIn("13900000001", "123456", true);
        SendMoerModel q = new SendMoerModel();
        q.setOrderId(1);
        // Reads the first tracking entry's courier code before editing, so the comparison after
        // the temporary save shows the code was kept.
        String code = RxHttp.getInstance().create().jbrorderinfo2(q).blockingFirst().getDetailInfo().getOrderNumList().get(0).getTrackCpyCode();
        assertFalse(code.isEmpty());

        host.tap("待发货");
        host.tap("统一编号：SD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "0001");
        host.tap("发货详情");
        host.tap("编辑");
        assertEquals(FahuoInfoActivity.class, host.top().getClass());
        host.tap("发货日期");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month index 0 reads back as month 01 when the edit
        // screen is reopened.
        picker.updateDate(2026, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Answers yes to the customs question. radio_shi being checked on reopening proves the
        // choice was saved.
        host.tap("是");
        host.tap("暂存");
        assertEquals("暂存成功！", toast());
        assertEquals(code, RxHttp.getInstance().create().jbrorderinfo2(q).blockingFirst().getDetailInfo().getOrderNumList().get(0).getTrackCpyCode());

        host.tap("发货详情");
        host.tap("编辑");
        assertTrue(host.screen(), host.screen().contains("发货日期 | 2026/01/05"));
        assertTrue(((RadioButton) host.top().findViewById(R.id.radio_shi)).isChecked());
    }
}
