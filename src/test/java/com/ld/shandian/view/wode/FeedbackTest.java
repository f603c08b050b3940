/*
 * Drives the feedback screen of the business account. One test sends text, a contact and an album
 * picture, then checks what the backend stored. The other stops the backend so uploads fail, then
 * checks that a picture tile can still be deleted. BookShipmentTest supplies both the album pick
 * and the download of an uploaded file.
 */
package com.ld.shandian.view.wode;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ld.shandian.AppTest;
import com.ld.shandian.R;
import com.ld.shandian.view.fahuo.BookShipmentTest;
import com.ld.shandian.view.mian.MainShActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class FeedbackTest extends AppTest {

    @Test
    public void sendsFeedbackWithPicture() throws Exception {
        logIn("13900000001", "123456", true);
        host.tap("我的");
        host.tap("意见反馈");
        host.type("请填写您的意见和反馈", "外箱破损");
        host.tap("+");
        byte[] picture = {4, 2, 4, 2};
        BookShipmentTest.pickFromAlbum(host, picture);
        host.type("手机号 / 邮箱 / QQ", "13900000001");
        host.tap("提交");

        assertEquals("提交成功", toast());
        assertEquals(host.screen(), MainShActivity.class, host.top().getClass());
        // The stored feedback is read by reflection from the server's orders object; the picture
        // must come back byte for byte.
        List<JsonObject> held = ReflectionHelpers.getField(ReflectionHelpers.getField(server, "orders"), "feedback");
        assertEquals(1, held.size());
        assertEquals("外箱破损", held.get(0).get("content").getAsString());
        assertEquals("13900000001", held.get(0).get("contact").getAsString());
        assertArrayEquals(picture, BookShipmentTest.fetch(held.get(0).get("filePath").getAsString()));
    }

    @Test
    public void removesAPictureWhoseUploadFailed() throws Exception {
        logIn("13900000001", "123456", true);
        host.tap("我的");
        host.tap("意见反馈");
        // Stopped before the picks so that both uploads fail.
        server.stop();
        for (int i = 1; i <= 2; i++) {
            host.tap("+");
            // new byte[i] gives pictures of 1 and 2 bytes, so the two tiles differ.
            BookShipmentTest.pickFromAlbum(host, new byte[i]);
        }
        RecyclerView tiles = host.top().findViewById(R.id.rv_addimg);
        tiles.getChildAt(1).findViewById(R.id.cool_img_delete).performClick();
        host.settle();
        // After tile 1 is deleted, split yields 2 parts, meaning 查看图片 appears once with more text
        // after it.
        assertEquals(host.screen(), 2, host.screen().split("查看图片").length);
    }
}
