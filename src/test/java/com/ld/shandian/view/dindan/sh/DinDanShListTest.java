/*
 * Exercises the merchant order lists: opening a list from a status count, the search screen's
 * filters, and pull-up and pull-down paging. It also covers the ship, confirm-receipt and
 * record-transfer actions that move orders between statuses, and PuliceUtil's status-code helpers.
 * The three orders of today numbered 0001 to 0003 are read as awaiting shipment, awaiting receipt
 * and awaiting a transfer record. The count strings asserted after each action trace how one order
 * moves. Helpers post to the server with the login token, read the adapter's data and fill in the
 * search form.
 */
package com.ld.shandian.view.dindan.sh;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ld.cool_library.util.event.EventModel;
import com.ld.shandian.AppTest;
import com.ld.shandian.R;
import com.ld.shandian.model.senHttp.SendMoerModel;
import com.ld.shandian.util.PuliceUtil;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.view.dindan.OrderInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DinDanShListTest extends AppTest {
    /**
     * Today's date as it appears inside unified order numbers, e.g. "SD" + DAY + "0002".
     */
    private static final String DAY = new SimpleDateFormat("yyyyMMdd").format(new Date());

    /**
     * Sends the JSON body with the stored login token, so a session must exist first. The "\\A"
     * delimiter makes Scanner return the entire response body as one token.
     */
    private String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", SpDataUtil.getLogin().getToken());
        c.getOutputStream().write(json.getBytes("UTF-8"));
        return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /**
     * Returns the adapter's data list rather than the views on screen, so rows scrolled out of
     * sight still count.
     */
    private List<?> rows() {
        RecyclerView rv = host.top().findViewById(R.id.rv_list);
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /**
     * Reaches the order tab through the customer tab. It joins five counters in this order: all,
     * awaiting shipment, awaiting receipt, awaiting record, received, e.g. "3 0 2 1 0".
     */
    private String counts() throws Exception {
        host.tap("客户");
        host.tap("订单");
        StringBuilder b = new StringBuilder();
        for (int id : new int[]{R.id.tv_quanbu, R.id.tv_daifahuo, R.id.tv_daishouhuo, R.id.tv_daihuilu, R.id.tv_yishouhuo}) {
            b.append(((TextView) host.top().findViewById(id)).getText()).append(' ');
        }
        return b.toString().trim();
    }

    /**
     * A null status leaves the type picker untouched. The start date is today plus startInDays and
     * the end date is always today. So startInDays 0 searches today only, and 1 gives a range from
     * tomorrow back to today that matches nothing.
     */
    private void search(String keyword, String number, String status, int startInDays) throws Exception {
        host.tap("搜索");
        host.type("收/寄件人姓名或手机号", keyword);
        host.type("请输入订单统一编号", number);
        if (status != null) {
            host.top().findViewById(R.id.tv_type).performClick();
            host.tap(status);
        }
        for (String field : new String[]{"请选择开始日期", "请选择结束日期"}) {
            host.tap(field);
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, field.contains("开始") ? startInDays : 0);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            host.tap("OK");
        }
        host.tap("搜索");
    }

    @Test
    public void countOpensThatStatusListAndSearchFiltersTheAllList() throws Exception {
        logIn("13900000001", "123456", true);
        host.tap("待收货");
        assertEquals(DinDanShListActivity.class, host.top().getClass());
        // A list opened from a status count keeps its search bar INVISIBLE, which hides it but
        // still takes its space.
        assertEquals(View.INVISIBLE, host.top().findViewById(R.id.lin_sousuo).getVisibility());
        assertEquals(1, rows().size());
        assertTrue(host.screen(), host.screen().contains("统一编号：SD" + DAY + "0002 | 待收货"));
        host.back();

        host.tap("全部订单");
        // All three orders are listed before any filter applies.
        assertEquals(3, rows().size());
        // The keyword plus the awaiting-receipt status narrows three rows to one. The result is
        // shown in a DinDanShListActivity again.
        search("王五", "", "待收货", 0);
        assertEquals(DinDanShListActivity.class, host.top().getClass());
        assertEquals(1, rows().size());
        assertTrue(host.screen(), host.screen().contains("统一编号：SD" + DAY + "0002"));
        search("", "SD" + DAY + "0003", null, 0);
        assertEquals(1, rows().size());
        assertTrue(host.screen(), host.screen().contains("统一编号：SD" + DAY + "0003"));
        search("", "", null, 1);
        assertTrue(host.screen(), host.screen().contains("暂无订单"));
    }

    @Test
    public void pagesAppendUntilTheEndAndPullingDownReloadsPageOne() throws Exception {
        logIn("13900000001", "123456", true);
        for (int i = 0; i < 10; i++) {
            // Each save adds an order of today. These take sequence numbers 0004 to 0013, making
            // thirteen orders in all.
            post("jbrorderinfo/save", "{\"sendPeopId\":\"1\",\"putPeopId\":\"2\",\"sendType\":\"1\",\"freightPrice\":\"" + i + "\"}");
        }
        host.tap("全部订单");
        // The first page holds ten rows and begins with the newest order, 0013.
        assertEquals(10, rows().size());
        assertTrue(host.screen(), host.screen().contains("统一编号：SD" + DAY + "0013"));
        assertTrue(host.screen(), host.screen().contains("上拉加载更多"));

        // One swipe only scrolls: there are still ten rows, and 0013 is off screen.
        host.swipe("up");
        assertEquals(10, rows().size());
        assertFalse(host.screen(), host.screen().contains("统一编号：SD" + DAY + "0013"));
        // Swipes up at most 20 times until the next page arrives. That page adds the remaining
        // rows, 10 + 3 = 13.
        for (int i = 0; i < 20 && rows().size() == 10; i++) {
            host.swipe("up");
        }
        assertEquals(13, rows().size());
        assertTrue(host.screen(), host.screen().contains("没有更多数据了"));
        // Past the last page, a further pull-up loads nothing.
        host.swipe("up");
        assertEquals(13, rows().size());

        // Pulling down reloads page one alone, so the row count drops from 13 back to 10.
        for (int i = 0; i < 20 && rows().size() == 13; i++) {
            host.swipe("down");
        }
        assertEquals(10, rows().size());
        assertTrue(host.screen(), host.screen().contains("上拉加载更多"));
    }

    @Test
    public void shipConfirmAndRecordTransferMoveOrdersOn() throws Exception {
        logIn("13900000001", "123456", true);
        host.tap("待发货");
        // Shipping the only pending order empties the awaiting-shipment list. It moves to awaiting
        // receipt, giving "3 0 2 1 0".
        host.tap("发货");
        assertTrue(host.screen(), host.screen().contains("确认发货"));
        host.tap("确定");
        assertTrue(host.screen(), host.screen().contains("暂无订单"));
        host.back();
        assertEquals("3 0 2 1 0", counts());

        host.tap("待收货");
        // Confirming one of the two awaiting-receipt orders leaves one row there and adds one to
        // received: "3 0 1 1 1".
        host.tap("确认收货");
        host.tap("确定");
        assertEquals(1, rows().size());
        host.back();
        assertEquals("3 0 1 1 1", counts());

        host.tap("待回录");
        host.tap("回录");
        assertEquals(HuiLuActivity.class, host.top().getClass());
        // An empty transfer number is refused with a prompt. The last number typed gets no courier
        // match, so submitting fails until a company is tapped.
        host.tap("提交");
        assertEquals("请输入转运单号", toast());
        host.type("请输入转运单号", "SF1234567890123");
        host.type("请输入转运单号", "123456789012");
        host.back();
        host.tap("提交");
        assertEquals("快递公司获取失败 请再试一次！", toast());
        host.tap("FedEx");
        host.tap("提交");
        assertEquals(DinDanShListActivity.class, host.top().getClass());
        assertTrue(host.screen(), host.screen().contains("暂无订单"));
        // The server's record for order 3 now names the tapped company. Recording moves the order
        // back to awaiting receipt: "3 0 2 0 1".
        assertTrue(post("jbrorderinfo/info", "{\"orderId\":3}").contains("\"transCpyName\":\"FedEx\""));
        host.back();
        assertEquals("3 0 2 0 1", counts());

        host.tap("已收货");
        host.tap("查看详情");
        assertEquals(OrderInfoActivity.class, host.top().getClass());
    }

    @Test
    public void statusTextsAndButtons() throws Exception {
        // Each code maps to one label and one button text. Only 100, 200 and 300 get action
        // buttons (ship, confirm receipt, record); every other code shows view details.
        int[] codes = {0, 100, 200, 300, 400, 500, 600, 1000, 700};
        String texts = "";
        String buttons = "";
        for (int code : codes) {
            texts += PuliceUtil.getOrderStatus(code) + " ";
            buttons += PuliceUtil.getOrderStatusBtnString(code) + " ";
        }
        assertEquals("全部订单 待发货 待收货 待回录 已收货 已退回 问题件 已删除 已完成 ", texts);
        assertEquals("查看详情 发货 确认收货 回录 查看详情 查看详情 查看详情 查看详情 查看详情 ", buttons);
        ImageView img = new ImageView(RuntimeEnvironment.getApplication());
        // Code 1000 shows a stamp drawable, while 700 removes the view from layout with GONE.
        PuliceUtil.setImgType(img, 1000);
        assertEquals(View.VISIBLE, img.getVisibility());
        assertTrue(img.getDrawable() != null);
        PuliceUtil.setImgType(img, 700);
        assertEquals(View.GONE, img.getVisibility());
        // Goods types 1 and 2 and customs types 0 and 1 each map to their own label.
        assertEquals("普货 特货 不包清关 包清关", PuliceUtil.getHuoWuType(1) + " " + PuliceUtil.getHuoWuType(2) + " "
                + PuliceUtil.getQinguanType(0) + " " + PuliceUtil.getQinguanType(1));
    }

    /**
     * Records the order status carried by every EventModel posted while registered on the default
     * bus, in posting order.
     */
    public static class Sent {
        final List<String> codes = new ArrayList<>();

        @Subscribe
        public void on(EventModel e) {
            // Expects each EventModel's data to be a SendMoerModel; any other data would fail the
            // cast.
            codes.add(((SendMoerModel) e.getData()).getOrderStatus());
        }
    }

    @Test
    public void searchSendsThePickedStatusCode() throws Exception {
        Sent sent = new Sent();
        EventBus.getDefault().register(sent);
        // Labels are listed in picker order, and their expected codes follow the same table that
        // getOrderStatus uses.
        String[] labels = {"全部订单", "待发货", "待收货", "待回录", "已收货", "已退回", "问题件", "已删除"};
        for (String label : labels) {
            host.start(new Intent(RuntimeEnvironment.getApplication(), SouSuoActivity.class));
            host.top().findViewById(R.id.tv_type).performClick();
            host.tap(label);
            assertEquals(label, ((TextView) host.top().findViewById(R.id.tv_type)).getText().toString());
            host.tap("搜索");
        }
        // A search with no type picked sends code 0, the last entry of the expected list.
        host.start(new Intent(RuntimeEnvironment.getApplication(), SouSuoActivity.class));
        host.tap("搜索");
        EventBus.getDefault().unregister(sent);
        // The listener is unregistered before the check, so later tests' events can't reach it.
        // Nine codes are expected: eight picked labels, then the default.
        assertEquals("[0, 100, 200, 300, 400, 500, 600, 1000, 0]", sent.codes.toString());
    }
}
