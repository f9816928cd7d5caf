/*
 * Shows a read-only preview of a commodity passed in through the intent, then publishes it in two
 * asynchronous steps through WorkCommoditListController. Tapping add resizes, rotates and saves
 * each filled picture to a file and uploads the list. The upload result arrives in onSuccess,
 * where the returned server paths replace the local ones in a copy of the entity, and that copy is
 * sent as the add request. A second onSuccess call for that action closes this screen and the add
 * screen on success. One waiting dialog spans both steps and is dismissed on failure, on rejection
 * or on the final result.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.controller.WorkCommoditListController;
import cn.raltelin.songhua_river_merchant.entity.AddCommodityEntity;
import cn.raltelin.songhua_river_merchant.entity.AddCommodityResultEntity;
import cn.raltelin.songhua_river_merchant.entity.PicsEntity;
import cn.raltelin.utils.BitmapUtils;

import com.bumptech.glide.Glide;
import com.example.library.control.ActivityControl;
import com.example.library.utils.ToastUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

public class WorkSavePreviewActivity extends GBaseActivity implements View.OnClickListener {
    /**
     * Key of the bundle extra that holds the entity under ENTITY and the category text under
     * "Category"; showData reads all three.
     */
    public static String BUNDLE = "bundle";
    public static String ENTITY = "mAddCommodityEntity";

    private ImageView mPreviewPicIv;
    private ImageView mPreviewPic1;
    private ImageView mPreviewPic2;
    private ImageView mPreviewPic3;
    private ImageView mPreviewPic4;
    private ImageView mPreviewPic5;
    private TextView mPreviewGoodsNameTv;
    private TextView mPreviewDescriptionTv;
    private TextView mPreviewGoodsOriginalTv;
    private TextView mPreviewGoodsCommodityTv;
    private TextView mPreviewGoodsSpecificationTv;
    private TextView mPreviewGoodsBrandTv;
    private Button mPreviewBackModifyBtn;
    private Button mPreviewAddBtn;
    private WorkCommoditListController mWorkCommoditListController;

    /**
     * Only mirrors GOODS_PUTAWAY for display; nothing in this class reads its state back.
     */
    private CheckBox mGoodsPutawayCb;
    private TextView mGoodsCategoryTv;
    /**
     * Category text taken as-is from the "Category" bundle entry and shown unchanged; it is not
     * sent with the commodity.
     */
    private String mGoodsCategoryMap;

    /**
     * 上传中对话框
     */
    private ProgressDialog mWaitingDialog;
    /**
     * Holds local file paths for the pictures; onClick reads them to build the upload, and
     * onSuccess never overwrites them, so a retry starts from the same files.
     */
    private AddCommodityEntity mAddCommodityEntity;


    @Override
    public int initRootLayout() {
        return R.layout.activity_work_save_preview;
    }

    @Override
    public void initViews() {
        setTitleLeft(R.drawable.nav_return_icon, this);
        setTitleCenter("预览");
        mPreviewPicIv = (ImageView) findViewById(R.id.preview_pic_iv);
        mPreviewPic1 = (ImageView) findViewById(R.id.preview_pic1);
        mPreviewPic2 = (ImageView) findViewById(R.id.preview_pic2);
        mPreviewPic3 = (ImageView) findViewById(R.id.preview_pic3);
        mPreviewPic4 = (ImageView) findViewById(R.id.preview_pic4);
        mPreviewPic5 = (ImageView) findViewById(R.id.preview_pic5);
        mPreviewGoodsNameTv = (TextView) findViewById(R.id.preview_goods_name_tv);
        mPreviewDescriptionTv = (TextView) findViewById(R.id.preview_description_tv);
        mPreviewGoodsOriginalTv = (TextView) findViewById(R.id.preview_goods_original_tv);
        mPreviewGoodsCommodityTv = (TextView) findViewById(R.id.preview_goods_commodity_tv);
        mPreviewGoodsSpecificationTv = (TextView) findViewById(R.id.preview_goods_specification_tv);
        mPreviewGoodsBrandTv = (TextView) findViewById(R.id.preview_goods_brand_tv);
        mPreviewBackModifyBtn = (Button) findViewById(R.id.preview_back_modify_btn);
        mPreviewAddBtn = (Button) findViewById(R.id.preview_add_btn);
        mGoodsPutawayCb = (CheckBox) findViewById(R.id.goods_putaway_cb);
        mGoodsCategoryTv = (TextView) findViewById(R.id.goods_category_tv);
    }

    /**
     * showData uses the view fields assigned in initViews, so it depends on initViews having run
     * before this.
     */
    @Override
    public void initDatas() {
        showData();
        initController();

    }

    /**
     * Detail image views stay in their layout visibility unless their path is non-empty; the main
     * picture is loaded with no such check.
     */
    private void showData() {
        mAddCommodityEntity = (AddCommodityEntity) getIntent().getBundleExtra(BUNDLE).getSerializable(ENTITY);
        mGoodsCategoryMap = getIntent().getBundleExtra(BUNDLE).getString("Category");
        Glide.with(this).load(mAddCommodityEntity.getGOODS_PIC()).into(mPreviewPicIv);

        if (!TextUtils.isEmpty(mAddCommodityEntity.getGOODS_PICTURE_DETAIL1())) {
            mPreviewPic1.setVisibility(View.VISIBLE);
            Glide.with(this).load(mAddCommodityEntity.getGOODS_PICTURE_DETAIL1()).into(mPreviewPic1);
        }
        if (!TextUtils.isEmpty(mAddCommodityEntity.getGOODS_PICTURE_DETAIL2())) {
            mPreviewPic2.setVisibility(View.VISIBLE);
            Glide.with(this).load(mAddCommodityEntity.getGOODS_PICTURE_DETAIL2()).into(mPreviewPic2);
        }
        if (!TextUtils.isEmpty(mAddCommodityEntity.getGOODS_PICTURE_DETAIL3())) {
            mPreviewPic3.setVisibility(View.VISIBLE);
            Glide.with(this).load(mAddCommodityEntity.getGOODS_PICTURE_DETAIL3()).into(mPreviewPic3);
        }
        if (!TextUtils.isEmpty(mAddCommodityEntity.getGOODS_PICTURE_DETAIL4())) {
            mPreviewPic4.setVisibility(View.VISIBLE);
            Glide.with(this).load(mAddCommodityEntity.getGOODS_PICTURE_DETAIL4()).into(mPreviewPic4);
        }
        if (!TextUtils.isEmpty(mAddCommodityEntity.getGOODS_PICTURE_DETAIL5())) {
            mPreviewPic5.setVisibility(View.VISIBLE);
            Glide.with(this).load(mAddCommodityEntity.getGOODS_PICTURE_DETAIL5()).into(mPreviewPic5);
        }
        mPreviewGoodsNameTv.setText(mAddCommodityEntity.getGOODS_NAME());
        mPreviewDescriptionTv.setText(mAddCommodityEntity.getGOODS_TYPE());
        mPreviewGoodsOriginalTv.setText(mAddCommodityEntity.getGOODS_ORIGINAL());
        mPreviewGoodsCommodityTv.setText(mAddCommodityEntity.getGOODS_COMMODITY());
        mPreviewGoodsSpecificationTv.setText(mAddCommodityEntity.getGOODS_SPECIFICATION());
        mGoodsCategoryTv.setText(mGoodsCategoryMap);
        mPreviewGoodsBrandTv.setText(mAddCommodityEntity.getGOODS_BRAND());

        String goodsPutaway = mAddCommodityEntity.getGOODS_PUTAWAY();
        // Only the exact string "Y" checks the box; any other value leaves it unchecked.
        boolean isChecked = goodsPutaway.equals("Y");
        mGoodsPutawayCb.setChecked(isChecked);

    }

    private void initController() {
        mWorkCommoditListController = new WorkCommoditListController(this);
        // Registers this activity as the listener, which is how onSuccess and onFailure below
        // receive the controller's results for each action constant.
        mWorkCommoditListController.setIModelChangeListener(this);
    }

    @Override
    public void initOthers() {
        initEvent();
    }

    private void initEvent() {
        mPreviewBackModifyBtn.setOnClickListener(this);
        mPreviewAddBtn.setOnClickListener(this);
    }

    /**
     * A new non-cancelable dialog is built on every call and replaces the previous reference, so
     * only the callbacks below can close it.
     */
    private void showWaitingDialog() {
        mWaitingDialog = new ProgressDialog(this);
        mWaitingDialog.setMessage("图片上传中...");
        mWaitingDialog.setIndeterminate(true);
        mWaitingDialog.setCancelable(false);
        mWaitingDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.preview_back_modify_btn:
                finish();
                break;
            case R.id.preview_add_btn:
                // Logs the whole entity as JSON, still holding local paths, before any picture is
                // processed.
                Log.i("", "onClick: " + new Gson().toJson(mAddCommodityEntity));
                //上传图片

                ArrayList<File> pics = new ArrayList<>();

                // The main picture is always processed and added first, so it is entry 0 of the
                // upload; the mapping in onSuccess relies on this order.
                Bitmap mGetimage = BitmapUtils.getimage(mAddCommodityEntity.getGOODS_PIC(), 800f, 800f);
                int rotation = BitmapUtils.readPictureDegree(mAddCommodityEntity.getGOODS_PIC());
                // Turns the decoded bitmap by the angle read from the same source file before
                // saving, so the uploaded image is upright.
                mGetimage = BitmapUtils.rotaingImageView(rotation, mGetimage);
                BitmapUtils.saveBitmapFile(mGetimage, BitmapUtils.imgMaster);
                // The File is built from the same name passed to saveBitmapFile, joined to
                // ROOT_PATH, so each slot has its own fixed file and a repeated tap rewrites those
                // files.
                pics.add(new File(BitmapUtils.ROOT_PATH + BitmapUtils.imgMaster));

                // Each detail slot is added only when its path is non-empty, keeping the list in
                // slot order with gaps skipped; with DETAIL1 empty and DETAIL2 set, the list is
                // [master, details2].
                if (!TextUtils.isEmpty(mAddCommodityEntity.getGOODS_PICTURE_DETAIL1())) {
                    mGetimage = BitmapUtils.getimage(mAddCommodityEntity.getGOODS_PICTURE_DETAIL1(), 2048f, 800f);
                    rotation = BitmapUtils.readPictureDegree(mAddCommodityEntity.getGOODS_PICTURE_DETAIL1());
                    mGetimage = BitmapUtils.rotaingImageView(rotation, mGetimage);
                    BitmapUtils.saveBitmapFile(mGetimage, BitmapUtils.imgDetails1);
                    pics.add(new File(BitmapUtils.ROOT_PATH + BitmapUtils.imgDetails1));
                }

                if (!TextUtils.isEmpty(mAddCommodityEntity.getGOODS_PICTURE_DETAIL2())) {
                    mGetimage = BitmapUtils.getimage(mAddCommodityEntity.getGOODS_PICTURE_DETAIL2(), 2048f, 800f);
                    rotation = BitmapUtils.readPictureDegree(mAddCommodityEntity.getGOODS_PICTURE_DETAIL2());
                    mGetimage = BitmapUtils.rotaingImageView(rotation, mGetimage);
                    BitmapUtils.saveBitmapFile(mGetimage, BitmapUtils.imgDetails2);
                    pics.add(new File(BitmapUtils.ROOT_PATH + BitmapUtils.imgDetails2));
                }
                if (!TextUtils.isEmpty(mAddCommodityEntity.getGOODS_PICTURE_DETAIL3())) {
                    mGetimage = BitmapUtils.getimage(mAddCommodityEntity.getGOODS_PICTURE_DETAIL3(), 2048f, 800f);
                    rotation = BitmapUtils.readPictureDegree(mAddCommodityEntity.getGOODS_PICTURE_DETAIL3());
                    mGetimage = BitmapUtils.rotaingImageView(rotation, mGetimage);
                    BitmapUtils.saveBitmapFile(mGetimage, BitmapUtils.imgDetails3);
                    pics.add(new File(BitmapUtils.ROOT_PATH + BitmapUtils.imgDetails3));
                }
                if (!TextUtils.isEmpty(mAddCommodityEntity.getGOODS_PICTURE_DETAIL4())) {
                    mGetimage = BitmapUtils.getimage(mAddCommodityEntity.getGOODS_PICTURE_DETAIL4(), 2048f, 800f);
                    rotation = BitmapUtils.readPictureDegree(mAddCommodityEntity.getGOODS_PICTURE_DETAIL4());
                    mGetimage = BitmapUtils.rotaingImageView(rotation, mGetimage);
                    BitmapUtils.saveBitmapFile(mGetimage, BitmapUtils.imgDetails4);
                    pics.add(new File(BitmapUtils.ROOT_PATH + BitmapUtils.imgDetails4));
                }
                if (!TextUtils.isEmpty(mAddCommodityEntity.getGOODS_PICTURE_DETAIL5())) {
                    mGetimage = BitmapUtils.getimage(mAddCommodityEntity.getGOODS_PICTURE_DETAIL5(), 2048f, 800f);
                    rotation = BitmapUtils.readPictureDegree(mAddCommodityEntity.getGOODS_PICTURE_DETAIL5());
                    mGetimage = BitmapUtils.rotaingImageView(rotation, mGetimage);
                    BitmapUtils.saveBitmapFile(mGetimage, BitmapUtils.imgDetails5);
                    pics.add(new File(BitmapUtils.ROOT_PATH + BitmapUtils.imgDetails5));
                }

                // Starts the first of the two async steps; the add request is sent only after this
                // upload succeeds.
                mWorkCommoditListController.sendAsyncMessage(Constant.UPLOAD_DETAILS_PICS_ACTION, pics);
                // The dialog is shown after sending and stays up across both requests until one of
                // the callbacks dismisses it.
                showWaitingDialog();
                break;
            case R.id.title_left:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(int action, Object bean) {
        // A null result is ignored for every action.
        if (bean != null) {
            switch (action) {
                case Constant.UPLOAD_DETAILS_PICS_ACTION:
                    PicsEntity picsBean = (PicsEntity) bean;
                    // Only status "S" counts as a successful upload; any other status takes the
                    // error branch below.
                    if ("S".equals(picsBean.getStatus())) {
                        //图片上传成功
                        String fs = picsBean.getFilePath();
                        // The returned paths are assigned in upload order: GOODS_PIC, then only the
                        // filled detail slots, as empty ones sent no file. Entries past the last
                        // filled slot are ignored; if fewer come back, the later slots keep their
                        // local paths. For example, with DETAIL1 empty and DETAIL2 filled, "a;b"
                        // sets GOODS_PIC and DETAIL2. They go into the copy that is submitted, so
                        // mAddCommodityEntity keeps its local paths for another try.
                        String[] split = fs.split(";");
                        // Serializing to JSON and parsing it back gives a separate object, so the
                        // setters below change only the copy.
                        AddCommodityEntity submitEntity = new Gson().fromJson(new Gson().toJson(mAddCommodityEntity), AddCommodityEntity.class);
                        String[] localPaths = {mAddCommodityEntity.getGOODS_PIC(), mAddCommodityEntity.getGOODS_PICTURE_DETAIL1(),
                                mAddCommodityEntity.getGOODS_PICTURE_DETAIL2(), mAddCommodityEntity.getGOODS_PICTURE_DETAIL3(),
                                mAddCommodityEntity.getGOODS_PICTURE_DETAIL4(), mAddCommodityEntity.getGOODS_PICTURE_DETAIL5()};
                        // Starts at -1 because the do-while always advances once before testing,
                        // so the first returned path lands on slot 0.
                        int slot = -1;
                        // String.split drops trailing empty strings, so "a;b;" yields two entries,
                        // while an empty result yields one empty entry that is written to
                        // GOODS_PIC.
                        for (int i = 0; i < split.length; i++) {
                            do {
                                slot++;
                            } while (slot < localPaths.length && TextUtils.isEmpty(localPaths[slot]));
                            // Once every filled slot has been used, slot reaches 6 or more and
                            // matches no case, which is how extra returned paths are skipped.
                            switch (slot) {
                                case 0:
                                    submitEntity.setGOODS_PIC(split[i]);
                                    break;
                                case 1:
                                    submitEntity.setGOODS_PICTURE_DETAIL1(split[i]);
                                    break;
                                case 2:
                                    submitEntity.setGOODS_PICTURE_DETAIL2(split[i]);
                                    break;
                                case 3:
                                    submitEntity.setGOODS_PICTURE_DETAIL3(split[i]);
                                    break;
                                case 4:
                                    submitEntity.setGOODS_PICTURE_DETAIL4(split[i]);
                                    break;
                                case 5:
                                    submitEntity.setGOODS_PICTURE_DETAIL5(split[i]);
                                    break;
                            }
                        }
                        //提交商品信息
                        mWorkCommoditListController.sendAsyncMessage(Constant.COMMODITY_ADD_AND_MODIFY_ACTION, submitEntity);
                        // Logs the original entity, which still holds local paths, not the copy
                        // that was sent.
                        Log.i("", "onSuccess: qqqqqqq " + new Gson().toJson(mAddCommodityEntity));
                    } else {
                        // Shows the server's error text; the entity is unchanged, so tapping add
                        // again repeats the whole upload.
                        ToastUtils.show(mActivitySelf, picsBean.getErrorMsg());
                        //图片上传失败
                        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                            mWaitingDialog.dismiss();
                        }
                    }

                    break;

                case Constant.COMMODITY_ADD_AND_MODIFY_ACTION:
                    AddCommodityResultEntity addCommodityResultEntity = (AddCommodityResultEntity) bean;
                    // A positive MGOODS_CAT_ID is taken as success; zero or negative shows the
                    // description from the response header instead.
                    if (addCommodityResultEntity.getSERVICE().getSERVICE_BODY().getRESPONSE().getMGOODS_CAT_ID() > 0) {
                        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                            mWaitingDialog.dismiss();
                        }
                        ToastUtils.show(this, "添加成功");
                        // Looks up the running add-commodity screen and passes it to killSingle,
                        // so that screen closes along with this one and the user does not land
                        // back on the filled-in form.
                        WorkAddCommodityActivity mActivity = ActivityControl.getActivity(WorkAddCommodityActivity.class);
                        ActivityControl.killSingle(mActivity);
                        finish();
                    } else {
                        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                            mWaitingDialog.dismiss();
                        }
                        // The dialog is dismissed first so the message is not hidden behind it;
                        // this screen stays open for another try.
                        ToastUtils.show(this, addCommodityResultEntity.getSERVICE().getSERVICE_HEADER().getSERV_RESPONSE().getDESC());
                    }
                    break;
            }

        }
    }

    /**
     * Handles a failure of either request the same way: closes the dialog if it is showing and
     * shows a generic network error.
     */
    @Override
    public void onFailure(int action, Exception e) {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        ToastUtils.show(this, "网络异常");

    }
}
