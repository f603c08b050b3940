/*
 * Exercises the business main screen for the seeded 13900000001 account: its order counters, the
 * four bottom tabs, exiting on a second back press, and the message list with its unread markers.
 * Helpers read view text by id and find the unread dot that belongs to a message row.
 */
package com.ld.shandian.view.mian;

import android.view.View;
import android.widget.TextView;

import com.ld.shandian.AppTest;
import com.ld.shandian.R;
import com.ld.shandian.util.Constants;
import com.ld.shandian.view.dindan.OrderInfoActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MainShTest extends AppTest {

    private String text(int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }

    /**
     * The view_weidu dot sits two levels above the message text in its row; isShown is false when
     * the dot or any of its parents is hidden.
     */
    private static boolean unread(TextView message) {
        return ((View) message.getParent().getParent()).findViewById(R.id.view_weidu).isShown();
    }

    @Test
    public void homeShowsCountsSwitchesTabsAndExitsOnSecondBack() throws Exception {
        logIn("13900000001", "123456", true);
        assertEquals(MainShActivity.class, host.top().getClass());
        // Order counts per status for this account's seeded orders: 3 in all, then 1, 1, 1 and 0
        // on the other counters.
        assertEquals("3 1 1 1 0", text(R.id.tv_quanbu) + " " + text(R.id.tv_daifahuo) + " " + text(R.id.tv_daishouhuo)
                + " " + text(R.id.tv_daihuilu) + " " + text(R.id.tv_yishouhuo));

        host.tap("客户");
        // Each tab check also requires the previous tab's text to be gone, so the pages must
        // replace each other rather than stack.
        assertTrue(host.screen(), host.screen().contains("地址簿") && !host.screen().contains("订单管理"));
        host.tap("消息");
        assertTrue(host.screen(), host.screen().contains("等待录入转运单号") && !host.screen().contains("地址簿"));
        host.tap("我的");
        assertTrue(host.screen(), host.screen().contains("闪电速运") && !host.screen().contains("等待录入转运单号"));
        host.tap("订单");
        assertTrue(host.screen(), host.screen().contains("订单管理") && !host.screen().contains("闪电速运"));

        // TOUCH_TIME is static, so it is zeroed to make this back press the first of a pair.
        Constants.TOUCH_TIME = 0;
        host.back();
        assertEquals("再按一次退出程序", toast());
        assertEquals(MainShActivity.class, host.top().getClass());
        host.back();
        // A second back press within the window finishes the screen and leaves no top screen.
        assertNull(host.top());
    }

    @Test
    public void messagesListNewestFirstAndOneWithAnOrderOpensIt() throws Exception {
        logIn("13900000001", "123456", true);
        host.tap("消息");
        // Order numbers are SD, today's date as yyyyMMdd and a sequence number, so 0003 is the
        // third order made today.
        String num = "SD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "0003";
        TextView first = host.find("订单" + num + "：已发货");
        // find returns the first match, so the 0003 message being the first 订单SD row shows the
        // list is newest first.
        assertEquals(first, host.find("订单SD"));
        assertTrue(unread(first));

        host.tap("订单" + num + "：已发货");
        assertEquals(OrderInfoActivity.class, host.top().getClass());
        assertTrue(host.screen(), host.screen().contains("统一编号：" + num));

        host.back();
        host.tap("订单");
        host.tap("消息");
        // Leaving the tab and coming back reloads the list; opening the order has marked its
        // message read.
        assertFalse(unread(host.find("订单" + num + "：已发货")));
    }
}
