/*
 * Books a shipment from end to end as the merchant. It picks sender and receiver from the address
 * book, then fills weight, freight, waybill number and channel. It uploads a photo, enters two
 * goods rows and submits. Finally it reads the new order back from the server and compares each
 * saved field. pickFromAlbum and fetch are public and static so other tests can reuse the album
 * pick and the byte download.
 */
package com.ld.shandian.view.fahuo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.selectimg.imageSelect.ImageListManager;
import com.ld.shandian.AppTest;
import com.ld.shandian.Host;
import com.ld.shandian.R;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.OrderInfoModel;
import com.ld.shandian.model.ProductListBean;
import com.ld.shandian.model.senHttp.SendMoerModel;
import com.ld.shandian.view.mian.MainShActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BookShipmentTest extends AppTest {

    /** Chooses the album in the picker dialog, and the album answers with a picture of the given bytes. */
    public static void pickFromAlbum(Host host, byte[] bytes) throws Exception {
        host.tap("从相册选择");
        // The cache file is named from the byte count, e.g. five bytes give "pick5.jpg". host.pick
        // then hands it over as the album's answer.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + bytes.length + ".jpg");
        Files.write(f.toPath(), bytes);
        host.pick(f);
    }

    public static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole body. Try-with-resources closes the stream even when the read
            // throws.
            return in.readAllBytes();
        }
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void bookShipmentFromAddressBookToPendingList() throws Exception {
        logIn("13900000001", "123456", true);
        host.tap("发货");
        host.tap("寄件人");
        // A long press keeps AddressSelectActivity on top behind a dialog. Cancelling the dialog
        // leaves the list ready for an ordinary tap to choose the sender.
        host.press("王五");
        assertEquals(host.screen(), AddressSelectActivity.class, host.top().getClass());
        host.tap("取消");
        host.tap("张三");
        host.tap("收件人");
        host.tap("境外");
        host.tap("Tom Smith");
        // The overseas receiver's phone is shown with country code 1 ahead of the number.
        assertEquals(host.screen(), "1 2125550100", text(host.top().getWindow().getDecorView(), R.id.tv_shou_phone));
        host.tap("下一步");

        assertTrue(host.screen(), host.screen().contains("美国空运专线"));
        host.type("请输入包裹重量", "2.5");
        host.type("请输入运费", "88");
        // A number in this form is matched to a courier and fills tv_gongsi_name. The 12-digit
        // number typed next gets no match, so the next step is refused with a toast until a
        // courier is tapped.
        host.type("请输入运单号", "SF1234567890999");
        assertEquals("顺丰速运", text(host.top().getWindow().getDecorView(), R.id.tv_gongsi_name));
        host.type("请输入运单号", "123456789012");
        host.back();
        host.tap("下一步");
        assertEquals("快递公司获取失败 请再试一次！", toast());
        host.tap("中通快递");
        // Tapping a second channel replaces the first; the saved order names the second one.
        host.tap("美国空运专线");
        host.tap("日本海运专线");
        host.tap("下一步");

        host.tap("图片");
        host.tap("+");
        byte[] photo = {1, 2, 3, 4, 5};
        pickFromAlbum(host, photo);
        assertTrue(host.screen(), !host.screen().contains("上传中") && !host.screen().contains("上传失败"));
        // Reads the activity's private imageSelectManager field to get the uploaded image's URL.
        // Downloading it proves the server stored exactly the five bytes picked.
        ImageListManager tiles = ReflectionHelpers.getField(host.top(), "imageSelectManager");
        assertArrayEquals(photo, fetch(tiles.getmList().get(0).getImgURl()));
        host.tap("明细");
        // The first row's quantity and unit price are set directly on its EditTexts.
        RecyclerView rows = host.top().findViewById(R.id.rv_list);
        ((TextView) rows.getChildAt(0).findViewById(R.id.edit_shuliang)).setText("2");
        ((TextView) rows.getChildAt(0).findViewById(R.id.edit_danjia)).setText("25");
        host.tap("查询");
        host.type("请输入商品名称", "婴儿");
        // Choosing the catalog product fills the first row. The saved row has quantity 1 and total
        // 198.0, not 2 × 25. Of the two units tapped, the last one, box, is kept.
        host.tap("婴儿奶粉");
        host.tap("罐");
        host.tap("盒");
        host.tap("+ 添加货品");
        View row2 = rows.getChildAt(1);
        host.type("货品名称", "茶杯");
        ((TextView) row2.findViewById(R.id.edit_shuliang)).setText("3");
        ((TextView) row2.findViewById(R.id.edit_zhongliang)).setText("0.5");
        ((TextView) row2.findViewById(R.id.edit_danjia)).setText("2.5");
        host.tap("单位");
        host.tap("箱");
        // The row total is quantity times unit price, 3 × 2.5 = 7.5; the 0.5 weight does not enter
        // it.
        assertEquals("7.5", text(rows.getChildAt(1), R.id.tv_zongjia));
        host.tap("提交");

        assertEquals(host.screen(), MainShActivity.class, host.top().getClass());
        // Submitting returns to the merchant main screen, where the awaiting-shipment counter now
        // reads 2.
        assertEquals(host.screen(), "2", text(host.top().getWindow().getDecorView(), R.id.tv_daifahuo));
        SendMoerModel q = new SendMoerModel(1);
        q.setOrderStatus("100");
        // Loads the first order of status 100 on page one, so this relies on the server listing
        // the newest order first.
        int id = RxHttp.getInstance().create().busOrderInfo(q).blockingFirst().getList().get(0).getOrderId();
        q.setOrderId(id);
        OrderInfoModel.DetailInfoBean o = RxHttp.getInstance().create().jbrorderinfo2(q).blockingFirst().getDetailInfo();
        assertEquals("张三", o.getSendNickName());
        assertEquals("Tom Smith", o.getPutNickName());
        assertEquals("日本海运专线", o.getSendChannelName());
        assertEquals("中通快递", o.getOrderNumList().get(0).getTrackCpyName());
        // Freight comes back as a number, while parcel weight comes back as the text that was
        // typed.
        assertEquals(88.0, o.getFreightPrice(), 0);
        assertEquals("2.5", o.getParcelWeight());
        List<ProductListBean> goods = o.getProductList();
        assertEquals(2, goods.size());
        assertEquals("婴儿奶粉 1 盒 198.0", goods.get(0).getProductName() + " " + goods.get(0).getProductNum() + " " + goods.get(0).getUnitName() + " " + goods.get(0).getProductPriceTotal());
        assertEquals("茶杯 3 箱 7.5", goods.get(1).getProductName() + " " + goods.get(1).getProductNum() + " " + goods.get(1).getUnitName() + " " + goods.get(1).getProductPriceTotal());
    }
}
