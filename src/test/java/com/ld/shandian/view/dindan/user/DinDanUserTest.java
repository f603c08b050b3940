/*
 * Checks the customer's order pages, held in a ViewPager with a received tab and a sent tab. Each
 * tab lists orders by unified number, or shows a message saying that list is empty. page() taps a
 * tab and collects only the text inside the pager's current page. That way, text from the other
 * tab's page can never satisfy an assertion.
 */
package com.ld.shandian.view.dindan.user;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ld.shandian.AppTest;
import com.ld.shandian.R;
import com.ld.shandian.adapter.MyViewPagerAdapter;
import com.ld.shandian.view.dindan.OrderInfoActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DinDanUserTest extends AppTest {
    private static final String NUM = "统一编号：SD" + new SimpleDateFormat("yyyyMMdd").format(new Date());

    /**
     * For each view from host.views(), walks up the parent chain. When the chain reaches the
     * current page's root and the view is a TextView with text, that text is appended after " | ".
     * A page root appears at most once in a chain, so each text is added at most once.
     */
    private String page(String tab) throws Exception {
        host.tap(tab);
        ViewPager vp = host.top().findViewById(R.id.viewPager_home);
        View page = ((MyViewPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView();
        StringBuilder b = new StringBuilder();
        for (View t : host.views()) {
            for (View v = t; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v == page && t instanceof TextView && ((TextView) t).getText().length() > 0) {
                    b.append(" | ").append(((TextView) t).getText());
                }
            }
        }
        return b.toString();
    }

    @Test
    public void customerSeesReceivedAndSentOrders() throws Exception {
        // This customer receives order 0002, which awaits receipt, and sends order 0003, which
        // awaits a record. Each tab must show only its own order.
        logIn("13800000002", "123456", false);
        String received = page("我的收件");
        assertTrue(received, received.contains(NUM + "0002") && received.contains("待收货") && !received.contains(NUM + "0003"));
        String sent = page("我的寄件");
        assertTrue(sent, sent.contains(NUM + "0003") && sent.contains("待回录") && !sent.contains(NUM + "0002"));

        host.tap(NUM + "0003");
        assertEquals(OrderInfoActivity.class, host.top().getClass());
        host.tap("发货详情");
        assertTrue(host.screen(), host.screen().contains(NUM + "0003") && host.screen().contains("联系收件员"));
    }

    @Test
    public void anEmptyTabSaysWhichListIsEmpty() throws Exception {
        // This customer sent orders 0001 and 0002 but received none, so only the received tab
        // shows the empty message.
        logIn("13800000001", "123456", false);
        String received = page("我的收件");
        assertTrue(received, received.contains("暂时没有收件信息哦"));
        String sent = page("我的寄件");
        assertTrue(sent, sent.contains(NUM + "0001") && sent.contains(NUM + "0002") && !sent.contains("暂时没有"));
    }
}
