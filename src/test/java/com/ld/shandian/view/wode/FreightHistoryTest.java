/*
 * Checks the freight summary screens opened from 我的: this month's total and the running total,
 * each with and without a filter. totals() joins the title, the order count, the freight sum and
 * the adapter's row count, so one string comparison checks all four values.
 */
package com.ld.shandian.view.wode;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ld.shandian.AppTest;
import com.ld.shandian.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

public class FreightHistoryTest extends AppTest {

    private String totals() {
        return ((TextView) host.top().findViewById(R.id.tv_yunfei_title)).getText() + " "
                + ((TextView) host.top().findViewById(R.id.tv_hejidanshu)).getText() + " "
                + ((TextView) host.top().findViewById(R.id.tv_hejiyunfei)).getText() + " "
                + ((BaseQuickAdapter<?, ?>) ((RecyclerView) host.top().findViewById(R.id.rv_list)).getAdapter()).getData().size();
    }

    @Test
    public void monthAndHistoryWithFilter() throws Exception {
        logIn("13900000001", "123456", true);
        host.tap("我的");
        host.tap("本月");
        assertEquals("本月运费 3 ¥173.50 3", totals());
        host.tap("筛选");
        host.type("请输入收货人姓名", "Tom");
        host.tap("确定");
        // Filtering on Tom drops one order worth 173.50 − 155.50 = 18.00.
        assertEquals("本月运费 2 ¥155.50 2", totals());
        host.back();

        host.tap("累计");
        assertEquals("总运费 3 ¥173.50 3", totals());
        host.tap("筛选");
        host.tap("请选择开始日期");
        // A start date of tomorrow leaves no order in range; Calendar.add rolls over the ends of
        // months and years.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the chosen date reach the filter form before 确定 is tapped.
        host.settle();
        host.tap("确定");
        assertEquals("总运费 0 ¥0.00 0", totals());
    }
}
