/*
 * Lets the user enter the goods of a shipping order in one of three ways: uploaded photos,
 * editable product rows, or pasted draft text. The SendAddOrderModel taken from the intent is the
 * shared state. The radio group stores the entering type in it, text watchers and the save
 * handlers write the details into it, and sendSaveHttp posts it. Photos upload one by one as they
 * are picked. A row's product comes back from the search screen over the event bus, and units are
 * fetched once and then reused. Save posts without checks, while go validates the chosen mode
 * first.
 */
package com.ld.shandian.view.fahuo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.cool_core.adapter.BaseAdapter;
import com.example.cool_core.adapter.OnBaseAdapterListener;
import com.example.selectimg.imageSelect.ImageListManager;
import com.example.selectimg.imageSelect.ImgFileModel;
import com.google.gson.Gson;
import com.ld.cool_library.util.LogUtil;
import com.ld.cool_library.util.Ts;
import com.ld.cool_library.util.event.EventModel;
import com.ld.shandian.R;
import com.ld.shandian.base.MyTextChangedListener;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.DanWeiModel;
import com.ld.shandian.model.FileModel;
import com.ld.shandian.model.HttpResStringModel;
import com.ld.shandian.model.ProductListBean;
import com.ld.shandian.model.ShangPingModel;
import com.ld.shandian.model.senHttp.SendAddOrderModel;
import com.ld.shandian.util.Constants;
import com.ld.shandian.util.DialogImgLoader;
import com.ld.shandian.util.StartActivityUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FahuoMinXiActivity extends BaseMyActivity {


    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.radio_img)
    RadioButton radioImg;
    @BindView(R.id.radio_list)
    RadioButton radioList;
    @BindView(R.id.radio_zhantie)
    RadioButton radioZhantie;
    @BindView(R.id.group_type)
    RadioGroup groupType;
    @BindView(R.id.tv_jiajia)
    TextView tvJiajia;
    @BindView(R.id.layout_back)
    FrameLayout layoutBack;
    @BindView(R.id.layout_save)
    FrameLayout layoutSave;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.layout_minxi)
    NestedScrollView layoutMinxi;
    @BindView(R.id.layout_caogao)
    FrameLayout layoutCaogao;
    @BindView(R.id.edit_caogao)
    EditText editCaogao;
    @BindView(R.id.tv_qingchu)
    TextView tvQingchu;

    /**
     * Drives the photo grid in rvImg with at most 9 images and request code 100; onActivityResult
     * hands picker results to it.
     */
    private ImageListManager imageSelectManager;

    /**
     * The order being edited, read from the "intent_model" extra; init dereferences it straight
     * away, so the extra must be present.
     */
    private SendAddOrderModel model;
    private BaseAdapter<ProductListBean> mAdapter;
    /**
     * Index of the row whose search screen is open; the event_shangping handler writes the chosen
     * product into this row.
     */
    private int selectPosition;
    private List<ProductListBean> mList;
    /**
     * Null until the first unit tap; after the fetch it is kept for the life of the screen, so
     * later taps open the picker without a request.
     */
    private List<DanWeiModel.UnitListBean> unitList;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_fahuo_minxi;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = (SendAddOrderModel) getIntent().getSerializableExtra("intent_model");

        // Logs the incoming order as JSON.
        LogUtil.e(new Gson().toJson(model));

        imageSelectManager = new ImageListManager(mActivity, rvImg).setMaxNum(9).setChooseRequest(100).init(new ImageListManager.OnImageFileListener() {
            @Override
            public void upDataFile(ImgFileModel fileModel, BaseQuickAdapter adapter, int posi) {
                // Each chosen file is uploaded on its own as a single multipart part named
                // "files".
                List<MultipartBody.Part> list = new ArrayList<>();
                list.add(MultipartBody.Part.createFormData("files", fileModel.getFile().getName(), RequestBody.create(fileModel.getFile(), MediaType.parse("multipart/form-data"))));
                RxHttp.getInstance().create()
                        .uploads(list)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CoolResObserver<FileModel>(mActivity) {
                            @Override
                            protected void onSuccess(FileModel model) {
                                // The returned server path is stored on the tile's model; the save
                                // handlers later collect these URLs. Redrawing only position posi
                                // updates just that tile.
                                fileModel.setSuccess(model.getFilePath());
                                adapter.notifyItemChanged(posi);
                            }

                            @Override
                            protected void HttpError(Throwable e) {
                                super.HttpError(e);
                                // A failed upload marks the tile and redraws it; the error
                                // handling of the base observer still runs first.
                                fileModel.setError();
                                adapter.notifyItemChanged(posi);
                            }
                        });
            }

            @Override
            public void showFile(ImgFileModel fileModel, View view) {
                // Shows the uploaded URL when there is one, otherwise the local file path, so a
                // picture can be previewed before or without a finished upload.
                String url = fileModel.getImgURl();
                if (StringUtils.isEmpty(url)) {
                    url = fileModel.getFile().getPath();
                }
                new XPopup.Builder(mActivity)
                        .asImageViewer((ImageView) view, url, new DialogImgLoader())
                        .show();
            }
        });

        // entering type: "1" images, "2" detail list, "3" pasted draft text
        groupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each option shows one of the three panels, hides the other two, and records the
                // entering type on the model.
                switch (checkedId) {
                    case R.id.radio_img:
                        rvImg.setVisibility(View.VISIBLE);
                        layoutMinxi.setVisibility(View.GONE);
                        layoutCaogao.setVisibility(View.GONE);
                        model.setEnteringType("1");
                        break;
                    case R.id.radio_list:
                        rvImg.setVisibility(View.GONE);
                        layoutMinxi.setVisibility(View.VISIBLE);
                        layoutCaogao.setVisibility(View.GONE);
                        model.setEnteringType("2");
                        break;
                    case R.id.radio_zhantie:
                        model.setEnteringType("3");
                        rvImg.setVisibility(View.GONE);
                        layoutMinxi.setVisibility(View.GONE);
                        layoutCaogao.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });


        initAdapter();


        // A new order (empty orderId) opens in paste mode. An existing order reopens in its saved
        // mode; for type "1" the comma-separated URLs are split back into tiles, so "a.jpg,b.jpg"
        // gives two images. setChecked fires the listener above, which switches panels and resets
        // the type.
        if(StringUtils.isEmpty(model.getOrderId())){
            radioZhantie.setChecked(true);
        }else{
            if(!StringUtils.isEmpty(model.getEnteringType())){
                switch (model.getEnteringType()){
                    case "1":
                        String ImgUrl = model.getProductImg();
                        if(!StringUtils.isEmpty(ImgUrl)){
                            String []arr = ImgUrl.split(",");
                            imageSelectManager.setList(Arrays.asList(arr));
                        }
                        radioImg.setChecked(true);
                        break;
                    case "2":
                        radioList.setChecked(true);
                        break;
                    case "3":
                        radioZhantie.setChecked(true);
                        // The draft text is restored before the watcher below is attached, so this
                        // setText does not pass through it.
                        editCaogao.setText(model.getProductDraft());
                        break;
                }
            }
        }


        // Copies every change of the draft into the model at once, so go's empty check and the
        // posted body see the current text; the clear button empties both through this watcher.
        editCaogao.addTextChangedListener(new MyTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                model.setProductDraft(s.toString());
            }
        });
        tvQingchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editCaogao.setText("");
            }
        });
    }


    /**
     * Copies the order's saved rows into a new list and adds one blank row when there are none, so
     * list mode never opens empty.
     */
    private void initAdapter() {

        mList = new ArrayList<>();
        if(model.getProductDetailList()!=null){
            mList.addAll(model.getProductDetailList());
        }
        if (mList.size() == 0) {
            mList.add(new ProductListBean());
        }
        mAdapter = new BaseAdapter.Builder<ProductListBean>(rvList, mActivity, R.layout.adapter_fahuo_minxi).setNoEnpty().isNested().build(new OnBaseAdapterListener<ProductListBean>() {

            @Override
            public void convert(BaseViewHolder holder, ProductListBean item) {
                // A re-bound row first drops the watchers of the item it showed before, so neither
                // the setText below nor later typing writes into another row's item.
                for (int id : new int[]{R.id.edit_name, R.id.edit_shuliang, R.id.edit_zhongliang, R.id.edit_danjia}) {
                    EditText edit = holder.getView(id);
                    if (edit.getTag() instanceof TextWatcher) {
                        edit.removeTextChangedListener((TextWatcher) edit.getTag());
                    }
                }
                // Fields are filled only after the old watchers are removed, so these calls write
                // into nothing.
                holder.setText(R.id.edit_name, item.getProductName());
                holder.setText(R.id.edit_shuliang, item.getProductNum());
                holder.setText(R.id.edit_zhongliang, item.getProductWeight());
                holder.setText(R.id.edit_danjia, item.getProductPrice());
                holder.setText(R.id.tv_zongjia,item.getProductPriceTotal());

                View mView = holder.getView(R.id.layout_shanchu);
                TextView tv_danwei = holder.getView(R.id.tv_danwei);
                tv_danwei.setSelected(true);
                tv_danwei.setText(item.getUnitName());
                // The first row hides its delete control; INVISIBLE keeps its space, so the row
                // layout stays aligned with the others.
                if (holder.getLayoutPosition() == 0) {
                    mView.setVisibility(View.INVISIBLE);
                } else {
                    mView.setVisibility(View.VISIBLE);
                }

                // Registers the three row buttons so their taps reach onItemChildClick below with
                // the row position.
                holder.addOnClickListener(R.id.layout_shanchu);
                holder.addOnClickListener(R.id.layout_chaxun);
                holder.addOnClickListener(R.id.layout_danwei);

                EditText edit_name = holder.getView(R.id.edit_name);
                EditText edit_shuliang = holder.getView(R.id.edit_shuliang);
                EditText edit_zhongliang = holder.getView(R.id.edit_zhongliang);
                EditText edit_danjia = holder.getView(R.id.edit_danjia);
                TextView tv_zongjia = holder.getView(R.id.tv_zongjia);

                // Each watcher writes straight into the bound item, so mAdapter.getData() already
                // holds the typed values when saving. tagged stores it so the next bind can remove
                // it.
                edit_name.addTextChangedListener(tagged(edit_name, new MyTextChangedListener() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setProductName(s.toString());
                    }
                }));
                edit_shuliang.addTextChangedListener(tagged(edit_shuliang, new MyTextChangedListener() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setProductNum(s.toString());
                        // Total is quantity times unit price, and unreadable text counts as 0:
                        // quantity "3" with price "2.5" gives 7.5, shown as "7.5"; an empty price
                        // gives "0.0".
                        double total = getNum(s.toString())*getNum(item.getProductPrice());
                        tv_zongjia.setText(""+total);
                        item.setProductPriceTotal(""+total);
                    }
                }));
                edit_zhongliang.addTextChangedListener(tagged(edit_zhongliang, new MyTextChangedListener() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Weight is stored only; it takes no part in the total.
                        item.setProductWeight(s.toString());
                    }
                }));
                edit_danjia.addTextChangedListener(tagged(edit_danjia, new MyTextChangedListener() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setProductPrice(s.toString());
                        // Same total as for quantity, now read from the typed price and the stored
                        // quantity: price "4" with quantity "2" gives "8.0".
                        double total = getNum(s.toString())*getNum(item.getProductNum());
                        tv_zongjia.setText(""+total);
                        item.setProductPriceTotal(""+total);
                    }
                }));
            }
        });
        mAdapter.setNewData(mList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int posi) {
                switch (view.getId()) {
                    case R.id.layout_shanchu:
                        // Removing the row also removes its item from the adapter data, so it is
                        // not posted.
                        mAdapter.remove(posi);
                        break;
                    case R.id.layout_chaxun:
                        // Remembered so the product picked on the search screen (event_shangping) is
                        // written into this row.
                        selectPosition = posi;
                        // posi is also passed to the search screen.
                        StartActivityUtil.getInstance().startMinxiSousuo(mActivity, posi);
                        break;
                    case R.id.layout_danwei:
                        // The first unit tap fetches the list with a loading indicator and then
                        // opens the picker for this row; later taps use the cached list.
                        if (unitList == null) {
                            RxHttp.getInstance().create().getProUnit()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new CoolResObserver<DanWeiModel>(mActivity) {
                                        @Override
                                        protected void onSuccess(DanWeiModel model) {
                                            unitList = model.getUnitList();
                                            showDanWei(posi);
                                        }
                                    }.setLoading(mActivity));
                        } else {
                            showDanWei(posi);
                        }
                        break;
                }
            }
        });
    }

    @OnClick({R.id.layout_back, R.id.layout_save, R.id.tv_go, R.id.tv_jiajia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jiajia:
                // Appends a blank row; it is bound like the others when it appears.
                mAdapter.addData(new ProductListBean());
                break;
            case R.id.layout_back:
                // Leaves without saving; the edits made here stay only in memory.
                finish();
                break;
            // Save posts with button type "2" and skips the go checks, so partial data can be
            // kept.
            case R.id.layout_save:
                switch (groupType.getCheckedRadioButtonId()){
                    case R.id.radio_img:
                        // Nothing happens while isFinsh is false; when it is true, only tiles that
                        // have a URL are collected.
                        if(imageSelectManager.isFinsh()){
                            List<String> imgListMode = new ArrayList<>();
                            List<ImgFileModel> list = imageSelectManager.getmList();
                            for (int i = 0; i < list.size(); i++) {
                                String url = list.get(i).getImgURl();
                                if (!StringUtils.isEmpty(url)) {
                                    imgListMode.add(url);
                                }
                            }
                            // Joins the URLs with commas, first one bare: ["a", "b"] gives "a,b",
                            // and no URLs gives "".
                            String imgs = "";
                            for (int i = 0; i < imgListMode.size(); i++) {
                                if(imgs.equals("")){
                                    imgs = imgListMode.get(i);
                                }else{
                                    imgs = imgs +","+imgListMode.get(i);
                                }
                            }
                            model.setProductImg(imgs);
                            sendSaveHttp("2");
                        }
                        break;
                    case R.id.radio_list:
                        // The adapter rows go into the model as they are, blank fields included.
                        model.setProductDetailList(mAdapter.getData());
                        sendSaveHttp("2");
                        break;
                    case R.id.radio_zhantie:
                        // Paste mode needs no copying here, because the draft watcher already
                        // keeps the model's text current.
                        sendSaveHttp("2");
                        break;
                }
                break;
            // Go posts with button type "1", but only after the chosen mode passes its checks.
            case R.id.tv_go:
                switch (groupType.getCheckedRadioButtonId()) {
                    case R.id.radio_img:
                        if(imageSelectManager.isFinsh()){
                            List<String> imgListMode = new ArrayList<>();
                            List<ImgFileModel> list = imageSelectManager.getmList();
                            for (int i = 0; i < list.size(); i++) {
                                String url = list.get(i).getImgURl();
                                if (!StringUtils.isEmpty(url)) {
                                    imgListMode.add(url);
                                }
                            }
                            // At least one uploaded image URL is required; tiles without a URL do
                            // not count.
                            if(imgListMode.size()==0){
                                Ts.show("上传货品照片");
                                return;
                            }
                            String imgs = "";
                            for (int i = 0; i < imgListMode.size(); i++) {
                                if(imgs.equals("")){
                                    imgs = imgListMode.get(i);
                                }else{
                                    imgs = imgs +","+imgListMode.get(i);
                                }
                            }
                            model.setProductImg(imgs);
                            sendSaveHttp("1");
                        }
                        break;
                    case R.id.radio_list:
                        // Rows are checked in order, and the first empty name, quantity, weight or
                        // price stops with a toast for that field. The unit is not checked. This
                        // local list hides the field of the same name.
                        List<ProductListBean> mList = mAdapter.getData();
                        for (int i = 0; i < mList.size(); i++) {
                            ProductListBean mModel = mList.get(i);
                            if(StringUtils.isEmpty(mModel.getProductName())){
                                Ts.show("请填写货品名称！");
                                return;
                            }
                            if(StringUtils.isEmpty(mModel.getProductNum())){
                                Ts.show("请填写数量！");
                                return;
                            }
                            if(StringUtils.isEmpty(mModel.getProductWeight())){
                                Ts.show("请填写重量！");
                                return;
                            }
                            if(StringUtils.isEmpty(mModel.getProductPrice())){
                                Ts.show("请填写单价！");
                                return;
                            }
                        }
                        model.setProductDetailList(mAdapter.getData());
                        sendSaveHttp("1");
                        break;
                    case R.id.radio_zhantie:
                        // The draft must be non-empty; the model's text is current because of the
                        // watcher.
                        if(StringUtils.isEmpty(model.getProductDraft())){
                            Ts.show("请输入商品草稿!");
                            return;
                        }
                        sendSaveHttp("1");
                        break;
                }
                break;
        }
    }


    /** Keeps the row's watcher on its field, so the row's next bind can drop it. */
    private TextWatcher tagged(EditText edit, TextWatcher watcher) {
        // The tag holds one watcher per field, so convert removes it on every bind before adding
        // the new one; the watcher is returned for inline use.
        edit.setTag(watcher);
        return watcher;
    }

    /**
     * Parses a decimal number, and any failure (null, empty or non-numeric text) gives 0: "12"
     * gives 12.0 and "abc" gives 0.
     */
    private double getNum(String s){
        try{
            return Double.parseDouble(s);
        }catch (Exception e){
            return 0;
        }
    }






    @Override
    protected boolean isRegisterEventBus() {
        // Needed so the product chosen on the search screen arrives as event_shangping.
        return true;
    }

    @Override
    protected void onReceiveEvent(EventModel eventModel) {
        super.onReceiveEvent(eventModel);
        switch (eventModel.getCode()) {
            case Constants.event_shangping:
                // Fills the row opened for search with the chosen product, resets its quantity
                // to "1" and totals it as typing would.
                ShangPingModel.ProductListBean mdoel = (ShangPingModel.ProductListBean) eventModel.getData();
                // The row comes from the adapter's current data, so the index must still point at
                // the row that opened the search.
                ProductListBean bean = mAdapter.getData().get(selectPosition);
                bean.setProductName(mdoel.getProductName());
                bean.setProductPrice(mdoel.getProductPrice());
                bean.setProductWeight(mdoel.getProductWeight());
                bean.setUnitName(mdoel.getUnitName());
                bean.setUnitId(mdoel.getUnitId());
                // With quantity "1" the total equals the price: price "8" gives "8.0".
                bean.setProductNum("1");
                bean.setProductPriceTotal(""+getNum(bean.getProductNum())*getNum(bean.getProductPrice()));
                // Rebinds every row so the fields show the new values; the old watchers are
                // removed before setText, so this does not write back into the items.
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gives the result to the image manager so images picked under request code 100 become
        // tiles.
        imageSelectManager.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Sets the button type ("1" from go, "2" from save) and posts the whole model with a loading
     * indicator, including fields received in the intent or set in another mode during this visit.
     * On success a new order opens the main screen, and an existing order opens its detail screen.
     * That needs a numeric orderId, because Integer.parseInt throws otherwise.
     */
    private void sendSaveHttp(String bType){
        model.setButType(bType);
        RxHttp.getInstance().create()
                .save(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<HttpResStringModel>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResStringModel response) {
                        if(StringUtils.isEmpty(model.getOrderId())){
                            StartActivityUtil.getInstance().startMainSh(mActivity);
                        }else{
                            StartActivityUtil.getInstance().startDinDanInfo(mActivity,Integer.parseInt(model.getOrderId()));
                        }
                    }
                }.setLoading(mActivity));
    }


    /**
     * Builds the names in the order of unitList, so the picked index i maps back to the same unit.
     * Its name and id go into row posi, and only that row is redrawn. An empty unit list gives an
     * empty picker.
     */
    private void showDanWei(int posi) {
        String[] items = new String[unitList.size()];
        for (int i = 0; i < unitList.size(); i++) {
            items[i] = unitList.get(i).getUnitName();
        }

        new XPopup.Builder(mActivity)
                .asCenterList("请选择一项", items,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int i, String s) {
                                ProductListBean bean = mAdapter.getData().get(posi);
                                bean.setUnitName(unitList.get(i).getUnitName());
                                bean.setUnitId(unitList.get(i).getUnitId());
                                mAdapter.notifyItemChanged(posi);
                            }
                        })
                .show();
    }




}
