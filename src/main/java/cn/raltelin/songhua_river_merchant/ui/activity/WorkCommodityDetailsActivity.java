/*
 * Lets a merchant edit an existing goods item: it loads the item's details by the goods id in the
 * launching intent, fills the form and up to five detail thumbnails, then asks for the account's
 * organization code and, with it, the category list that labels the current category. The user may
 * replace the main picture, append or replace detail pictures, and pick a category from a popup.
 * Saving uploads any newly picked local images first, merges the returned URLs into the replaced
 * or appended slots while keeping the other existing URLs, and then sends the edit request. Every
 * request goes through one controller whose replies arrive in onSuccess or onFailure keyed by
 * action. Callbacks share mAddCommodityEntity for server URLs and the request body, mTotalNum and
 * mCurrentPosition for the thumbnail layout, and the local paths in mPicStr and mImagePath1..5.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.base.GBaseApp;
import cn.raltelin.songhua_river_merchant.controller.WorkCommoditListController;
import cn.raltelin.songhua_river_merchant.entity.AccountInfoEntity;
import cn.raltelin.songhua_river_merchant.entity.AddCommodityEntity;
import cn.raltelin.songhua_river_merchant.entity.AddCommodityResultEntity;
import cn.raltelin.songhua_river_merchant.entity.CommodityDetailsEntity;
import cn.raltelin.songhua_river_merchant.entity.CoodsCategoryEntity;
import cn.raltelin.songhua_river_merchant.entity.PicEntity;
import cn.raltelin.songhua_river_merchant.entity.PicsEntity;
import cn.raltelin.songhua_river_merchant.ui.listener.IPermissionListenerListener;
import cn.raltelin.songhua_river_merchant.ui.views.MyPopWindow;
import cn.raltelin.songhua_river_merchant.ui.views.WordWrapView;
import cn.raltelin.utils.BitmapUtils;
import cn.raltelin.utils.DensityUtil;
import cn.raltelin.utils.PermissionUtil;

import com.bumptech.glide.Glide;
import com.example.library.utils.SharedPrefrencesUtil;
import com.example.library.utils.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the click listener for the fixed widgets and the add placeholder, and registers itself
 * with the controller in initController so that replies reach onSuccess and onFailure.
 */
public class WorkCommodityDetailsActivity extends GBaseActivity implements View.OnClickListener {

    /**
     * Bundle key for the goods id; the caller puts the id as an int inside the bundle stored under
     * BUNDLE_KEY, which is where initDatas reads it.
     */
    public static final String GOODS_CAT_ID_KEY = "MGOODS_CAT_ID";
    public static final String BUNDLE_KEY = "bundleKey";

    /**
     * Form fields; both price fields show a "¥ " prefix, which createAddCommodityEntity strips
     * before sending.
     */
    private EditText mCommodityDetailsNameTv, mDescriptionTv, mGoodsOriginalTv,
                        mGoodsCommodityTv, mGoodsSpecificationTv, mGoodsBrandEt;
    private TextView mGoodsCategoryTv;
    private ImageView mGoodsPicIv, mAddGoodsDetailsIv;
    private WordWrapView mDetailsPics;
    private LinearLayout mGoodsCategoryLl;
    private CheckBox mGoodsPutawayCb;
    private Button mConfirmModifyBtn, mQRCodeBtn;

    /**
     * Category rows from the category reply; used both to label the current category and to map
     * the shown label back to its code on save.
     */
    private List<CoodsCategoryEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.ORGGOODSCATLISTBean> mOrgGoodsCatList;
    /**
     * Created anew by showWaitingDialog. Several paths dismiss it only if it exists and is
     * showing, because a save with no new pictures never shows it.
     */
    private ProgressDialog mWaitingDialog;
    /**
     * The controller that every request here goes through; its replies come back to onSuccess or
     * onFailure keyed by action.
     */
    private WorkCommoditListController mWorkCommoditListController;
    private WorkCommoditListController workCommoditListController;
    /**
     * Holds the server URLs of the main and detail pictures from the details reply, is overwritten
     * with merged URLs after an upload, and is finally filled with form values and sent as the
     * edit request body.
     */
    private AddCommodityEntity mAddCommodityEntity = new AddCommodityEntity();
    /**
     * mCoorgCode comes from the account reply and is both sent with the edit and used to request
     * categories; mPicStr holds the locally picked main picture path and stays null while the main
     * picture is unchanged.
     */
    private String mCoorgCode, mMerchCode, mPicStr, mGoodsCategoryStr;
    private Map<String, String> mOrgGoodsCategoryMap = new HashMap<>();

    /**
     * mTotalNum counts detail thumbnails (0 to 5) in mDetailsPics; mCurrentPosition is the 1-based
     * slot being replaced, or -1 when new picks are appended; mGoodsCatId is the id of the goods
     * being edited.
     */
    private int mTotalNum = 0, mCurrentPosition = -1, mGoodsCatId;
    private ArrayList<String> mPics = new ArrayList<>();
    /**
     * Details reply body; the QR button needs it, and so does the category match when the category
     * list arrives.
     */
    private CommodityDetailsEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean mResponse;
    /**
     * Local file paths picked for detail slots 1 to 5; null means the slot keeps its server URL,
     * which is what the upload merge checks.
     */
    private String mImagePath1, mImagePath2, mImagePath3, mImagePath4, mImagePath5;

    @Override
    public int initRootLayout() {
        return R.layout.activity_work_modify_commodity;
    }

    @Override
    public void initViews() {
        setTitleCenter("修改商品");

        setTitleLeft(R.drawable.nav_return_icon, this);

        mConfirmModifyBtn = (Button) findViewById(R.id.confirm_modify_btn);
        mQRCodeBtn = (Button) findViewById(R.id.QR_code);
        mGoodsPicIv = (ImageView) findViewById(R.id.goods_pic_iv);
        mCommodityDetailsNameTv = (EditText) findViewById(R.id.commodity_details_name_tv);
        mDescriptionTv = (EditText) findViewById(R.id.description_tv);
        mGoodsOriginalTv = (EditText) findViewById(R.id.goods_original_tv);
        mGoodsCommodityTv = (EditText) findViewById(R.id.goods_commodity_tv);
        mGoodsSpecificationTv = (EditText) findViewById(R.id.goods_specification_tv);
        mGoodsPutawayCb = (CheckBox) findViewById(R.id.goods_putaway_cb);
        mGoodsCategoryLl = (LinearLayout) findViewById(R.id.goods_category_ll);
        mGoodsCategoryTv = (TextView) findViewById(R.id.goods_category_tv);
        mGoodsBrandEt = (EditText) findViewById(R.id.goods_brand_tv);
        mDetailsPics = (WordWrapView) findViewById(R.id.goods_details_ll);
        mAddGoodsDetailsIv = (ImageView) findViewById(R.id.add_goods_details_iv);

        // Only these four edit texts get the touch handling, so their text can scroll inside a
        // scrolling parent; the two price fields do not get it.
        slideConflict(mCommodityDetailsNameTv);
        slideConflict(mDescriptionTv);
        slideConflict(mGoodsSpecificationTv);
        slideConflict(mGoodsBrandEt);

    }

    /**
     * Lets a multi-line EditText scroll its own content when it sits in a scrolling parent: while
     * the text can scroll, the parent is told not to intercept the gesture, and that request is
     * lifted again on ACTION_UP.
     */
    private void slideConflict(EditText editText) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (canVerticalScroll((EditText) v)){
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if(event.getAction() == MotionEvent.ACTION_UP){
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false leaves the touch to the EditText, so cursor placement and its
                // own scrolling still work.
                return false;
            }
        });
    }

    /**
     * True when the text can still scroll in some direction. Example: content 300 px, view 120 px
     * with 10 px padding at top and bottom gives 300 - 100 = 200, so at scrollY 0 the test 0 < 199
     * is true. When the text fits, the difference is zero or negative, and at scrollY 0 the method
     * returns false.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if(scrollDifference == 0) {
            return false;
        }
        // scrollY > 0 means the text can move back up; scrollY < scrollDifference - 1 means there
        // is still room below.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }


    @Override
    public void initDatas() {
        Intent intent = getIntent();
        // Expects the launching intent to carry a bundle under BUNDLE_KEY; if the id is missing
        // inside it, Bundle.getInt returns 0.
        Bundle bundle = intent.getBundleExtra(BUNDLE_KEY);
        mGoodsCatId = bundle.getInt(GOODS_CAT_ID_KEY);
        // Merchant code from shared preferences; it later keys the account request that yields
        // mCoorgCode.
        mMerchCode = (String) SharedPrefrencesUtil.getData(mActivitySelf, "data", "merchCode", "");
        Log.i("", "initDatas: aaa " + mGoodsCatId);

        // Builds the add-picture placeholder. It is the first child of mDetailsPics and, while
        // present, always the last one, because thumbnails are inserted in front of it at index
        // mTotalNum - 1.
        ImageView view = new ImageView(this);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        int imageSideLength = DensityUtil.dip2px(this, 60);
        int imageMarginLeft = DensityUtil.dip2px(this, 5);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(imageSideLength, imageSideLength);
        param.setMargins(imageMarginLeft, 0, 0, 0);
        view.setLayoutParams(param);
        // It shares R.id.image5 with a fifth thumbnail, but thumbnails get their own listeners, so
        // only this placeholder reaches the image5 case in onClick.
        view.setId(R.id.image5);
        view.setOnClickListener(this);
        view.setImageResource(R.drawable.more00001);
        // Hidden until the details reply shows at least one empty detail slot, which makes it
        // visible.
        view.setVisibility(View.GONE);
        mDetailsPics.addView(view);

        // Starts the details request; the account and category requests are then chained from
        // onSuccess.
        initController();

    }

    private void initController(){
        mWorkCommoditListController = new WorkCommoditListController(this);
        // Registration must come before the first request so that its reply reaches onSuccess.
        mWorkCommoditListController.setIModelChangeListener(this);

        // Action 15 chains into 38 and 38 into 39 on success, so the category list arrives only
        // after the details, whose category it labels.
        mWorkCommoditListController.sendAsyncMessage(Constant.COMMODITY_DETAILS_ACTION, mGoodsCatId);
    }

    @Override
    public void initOthers() {
        initEvent();

    }

    private void initEvent() {
        mConfirmModifyBtn.setOnClickListener(this);
        mGoodsPicIv.setOnClickListener(this);
        mQRCodeBtn.setOnClickListener(this);
        mGoodsCategoryLl.setOnClickListener(this);
        mAddGoodsDetailsIv.setOnClickListener(this);

    }

    /**
     * Handles the fixed widgets and the placeholder; detail thumbnails are handled by the
     * listeners set in createImageView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.QR_code:
                // mResponse is null until the details reply arrives, so the button does nothing
                // before that.
                if (mResponse != null){
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderId", mResponse.getMGOODS_CAT_ID());
                    goToActivity(QRCodeActivity.class, "bundle", bundle);
                }
                break;
            case R.id.image5:
                new PermissionUtil(new IPermissionListenerListener() {
                    @Override
                    public void onNext(boolean isAgree) {
                        if (isAgree){
                            // Append mode: the result handler adds new thumbnails instead of
                            // replacing one. The limit 5 - mTotalNum caps the total at five; with
                            // three thumbnails, two more may be picked.
                            mCurrentPosition = -1;
                            ((GBaseApp)getApplication()).mImagePicker.setSelectLimit(5 - mTotalNum);
                            Intent addDetailsIntent = new Intent(WorkCommodityDetailsActivity.this, ImageGridActivity.class);
                            startActivityForResult(addDetailsIntent, 66);
                        }
                    }
                }).permission(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
                break;

            case R.id.confirm_modify_btn:
                // With no new local main or detail picture, the form is saved at once with the
                // URLs already in mAddCommodityEntity and no waiting dialog. Otherwise the new
                // pictures are uploaded first, and the save follows from the upload reply.
                if (TextUtils.isEmpty(mImagePath1) && TextUtils.isEmpty(mImagePath2) &&
                        TextUtils.isEmpty(mImagePath3) && TextUtils.isEmpty(mImagePath4) &&
                        TextUtils.isEmpty(mImagePath5) && TextUtils.isEmpty(mPicStr)){

                    createAddCommodityEntity();
                }else{
                    //就算是只有一张图片也一样，都要封装成ArrayList
                    ArrayList<File> pics = new ArrayList<>();
                    Bitmap bitmap;
                    int angle;
                    // Files are collected in the order main, then details 1 to 5. The upload
                    // reply's URLs are later assigned to free slots in that same order, so this
                    // order must be kept.
                    if (!TextUtils.isEmpty(mPicStr)) {
                        // Each picture goes through BitmapUtils and rotaingImageView with the
                        // angle from readPictureDegree. It is saved under a fixed name and then
                        // added as the File at ROOT_PATH plus that name, so every save reuses the
                        // same file names.
                        bitmap = BitmapUtils.getimage(mPicStr, 800, 800);
                        angle = BitmapUtils.readPictureDegree(mPicStr);
                        bitmap = BitmapUtils.rotaingImageView(angle, bitmap);
                        BitmapUtils.saveBitmapFile(bitmap, BitmapUtils.imgMaster);
                        pics.add(new File(BitmapUtils.ROOT_PATH + BitmapUtils.imgMaster));
                    }
                    if (!TextUtils.isEmpty(mImagePath1)){
                        bitmap = BitmapUtils.getimage(mImagePath1, 2048f, 800);
                        angle = BitmapUtils.readPictureDegree(mImagePath1);
                        bitmap = BitmapUtils.rotaingImageView(angle, bitmap);
                        BitmapUtils.saveBitmapFile(bitmap, BitmapUtils.imgDetails1);
                        pics.add(new File(BitmapUtils.ROOT_PATH + BitmapUtils.imgDetails1));
                    }
                    if (!TextUtils.isEmpty(mImagePath2)){
                        bitmap = BitmapUtils.getimage(mImagePath2, 2048f, 800);
                        angle = BitmapUtils.readPictureDegree(mImagePath2);
                        bitmap = BitmapUtils.rotaingImageView(angle, bitmap);
                        BitmapUtils.saveBitmapFile(bitmap, BitmapUtils.imgDetails2);
                        pics.add(new File(BitmapUtils.ROOT_PATH + BitmapUtils.imgDetails2));
                    }
                    if (!TextUtils.isEmpty(mImagePath3)){
                        bitmap = BitmapUtils.getimage(mImagePath3, 2048f, 800);
                        angle = BitmapUtils.readPictureDegree(mImagePath3);
                        bitmap = BitmapUtils.rotaingImageView(angle, bitmap);
                        BitmapUtils.saveBitmapFile(bitmap, BitmapUtils.imgDetails3);
                        pics.add(new File(BitmapUtils.ROOT_PATH + BitmapUtils.imgDetails3));
                    }
                    if (!TextUtils.isEmpty(mImagePath4)){
                        bitmap = BitmapUtils.getimage(mImagePath4, 2048f, 800);
                        angle = BitmapUtils.readPictureDegree(mImagePath4);
                        bitmap = BitmapUtils.rotaingImageView(angle, bitmap);
                        BitmapUtils.saveBitmapFile(bitmap, BitmapUtils.imgDetails4);
                        pics.add(new File(BitmapUtils.ROOT_PATH + BitmapUtils.imgDetails4));
                    }
                    if (!TextUtils.isEmpty(mImagePath5)){
                        bitmap = BitmapUtils.getimage(mImagePath5, 2048f, 800);
                        angle = BitmapUtils.readPictureDegree(mImagePath5);
                        bitmap = BitmapUtils.rotaingImageView(angle, bitmap);
                        BitmapUtils.saveBitmapFile(bitmap, BitmapUtils.imgDetails5);
                        pics.add(new File(BitmapUtils.ROOT_PATH + BitmapUtils.imgDetails5));
                    }

                    // The waiting dialog stays up until the upload reply, the following save reply
                    // or a failure dismisses it.
                    if (pics.size() > 0){
                        mWorkCommoditListController.sendAsyncMessage(Constant.UPLOAD_DETAILS_PICS_ACTION, pics);
                        showWaitingDialog();
                    }
                }

                break;

            case R.id.goods_category_ll:
                // mOrgGoodsCatList is set only after action 39 succeeds; until then the tap does
                // nothing. Each row is {label, code}.
                if (mOrgGoodsCatList == null) {
                    break;
                }
                int[] num = new int[]{mOrgGoodsCatList.size(), 2};
                // Array.newInstance with dimensions {n, 2} gives a String[n][2]; the loop then
                // replaces each row with a new pair.
                String[][] orgGoodsCategoryList = (String[][]) Array.newInstance(String.class, num);
                for (int i = 0; i < mOrgGoodsCatList.size(); i++) {
                    orgGoodsCategoryList[i] = new String[]{mOrgGoodsCatList.get(i).getDESCRIPTION(), mOrgGoodsCatList.get(
                            i).getORG_GOODS_TYPE_CODE()};

                    // The label-to-code map is refilled on every open; for duplicate labels the
                    // last code wins.
                    mOrgGoodsCategoryMap.put(mOrgGoodsCatList.get(i).getDESCRIPTION(), mOrgGoodsCatList.get(i)
                            .getORG_GOODS_TYPE_CODE());
                }

                // The popup receives the category TextView; createAddCommodityEntity reads the
                // category from that TextView's text, not from mGoodsCategoryStr.
                final MyPopWindow spinerPopWindow = new MyPopWindow(WorkCommodityDetailsActivity.this,
                        orgGoodsCategoryList, mGoodsCategoryTv);
                spinerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mGoodsCategoryStr = spinerPopWindow.getValue();
                    }
                });
                spinerPopWindow.show();

                break;

            // Main picture: one image, request code 2. The pick is only shown and kept as a local
            // path until a save uploads it.
            case R.id.goods_pic_iv:
                   new PermissionUtil(new IPermissionListenerListener() {
                        @Override
                        public void onNext(boolean isAgree) {
                            if (isAgree){
                                ((GBaseApp)getApplication()).mImagePicker.setSelectLimit(1);
                                Intent photoIntent = new Intent(WorkCommodityDetailsActivity.this, ImageGridActivity.class);
                                startActivityForResult(photoIntent, 2);
                            }
                        }
                    }).permission(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
                break;

            case R.id.title_left:
                finish();
                break;

            default:
                break;

        }

    }

    /**
     * Request code 2 replaces the main picture. Code 66 either appends detail pictures
     * (mCurrentPosition == -1) or replaces the thumbnail in slot mCurrentPosition.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            uploadFile(data, mGoodsPicIv);
        } else if (requestCode == 66 && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null){
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            for (int i = 0; i < images.size(); i++) {
                // createImageView(path) records the path in the mImagePath field of the slot the
                // view gets; in append mode it also raises mTotalNum and removes the placeholder
                // when the count reaches five.
                ImageView view = createImageView(images.get(i).path);
                Glide.with(this).load(images.get(i).path).into(view);
                // Only appended views are added here; a replaced view is already in the layout.
                // Because mTotalNum was just raised, index mTotalNum - 1 is just before the
                // placeholder: with two thumbnails the third goes to index 2 and the placeholder
                // moves to 3.
                if (mTotalNum <= 5 && mCurrentPosition == -1){
                    mDetailsPics.addView(view, mTotalNum - 1);
                }
            }
        }else if (requestCode == 66 && resultCode == ImagePicker.RESULT_CODE_ITEMS && data == null){
            // Clears replace mode when the picker returns no data, so the next pick appends.
            mCurrentPosition = -1;
        }

    }
    /**
     * Shows the first picked image in iv and stores its local path in mPicStr, which marks the
     * main picture for upload on save.
     */
    private void uploadFile(Intent data, ImageView iv) {
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

        iv.setVisibility(View.VISIBLE);
        mPicStr = images.get(0).path;
        Glide.with(this).load(images.get(0).path).into(iv);
    }

    /**
     * Validates the form and sends the edit request. It runs either directly on save when there
     * are no new pictures, or from the upload reply after the URLs are merged, so the picture
     * fields in mAddCommodityEntity are already set when it runs.
     */
    private void createAddCommodityEntity(){
        String commodityDetailsNameStr = mCommodityDetailsNameTv.getText().toString();
        String descriptionStr = mDescriptionTv.getText().toString();
        final String goodsSpecificationStr = mGoodsSpecificationTv.getText().toString();
        String goodsOriginalStr = mGoodsOriginalTv.getText().toString();
        String goodsCommodityStr = mGoodsCommodityTv.getText().toString();
        final String goodsCategoryStr = mGoodsCategoryTv.getText().toString();
        final String goodsBrandStr = mGoodsBrandEt.getText().toString();
        // Removes the "¥ " prefix that the details reply added for display, so only the number is
        // sent.
        goodsOriginalStr = goodsOriginalStr.replace("¥ ","");
        goodsCommodityStr = goodsCommodityStr.replace("¥ ","");

        // Name, both prices, description and brand are required, and a category must be shown;
        // specification is not checked.
        if (!TextUtils.isEmpty(commodityDetailsNameStr) && !TextUtils.isEmpty(goodsOriginalStr) &&
                !TextUtils.isEmpty(goodsCommodityStr) && !TextUtils.isEmpty(descriptionStr) &&
                !TextUtils.isEmpty(goodsBrandStr)) {

            mAddCommodityEntity.setMGOODS_CAT_ID(mGoodsCatId);
            mAddCommodityEntity.setGOODS_NAME(commodityDetailsNameStr);
            // DESCRIPTION receives the category label. GOODS_TYPE, set below, receives the
            // description field, which was loaded from GOODS_TYPE, so the field round-trips what
            // the details reply showed.
            mAddCommodityEntity.setDESCRIPTION(goodsCategoryStr);
            mAddCommodityEntity.setGOODS_ORIGINAL(goodsOriginalStr);
            mAddCommodityEntity.setGOODS_COMMODITY(goodsCommodityStr);
            mAddCommodityEntity.setGOODS_SPECIFICATION(goodsSpecificationStr);
            mAddCommodityEntity.setGOODS_BRAND(goodsBrandStr);
            mAddCommodityEntity.setGOODS_TYPE(descriptionStr);
            if (mGoodsPutawayCb.isChecked()){
                mAddCommodityEntity.setGOODS_PUTAWAY("Y");
            }else {
                mAddCommodityEntity.setGOODS_PUTAWAY("N");
            }
            mAddCommodityEntity.setGOODS_HOT("N");

            mAddCommodityEntity.setMERCH_CODE(mMerchCode);
            // mCoorgCode is still null here if the account reply did not succeed.
            mAddCommodityEntity.setCOORG_CODE(mCoorgCode);
            // The label stays "请选择" while no category is known (action 39 failed or matched
            // none); saving then would clear the category, so the user is asked to pick one.
            if (goodsCategoryStr.equals("请选择")) {
                ToastUtils.show(this, "请选择商品类别");
                if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
                return;
            }
            // If several categories share the label, the last match wins.
            for (int i = 0; i < mOrgGoodsCatList.size(); i++) {
                if (mOrgGoodsCatList.get(i).getDESCRIPTION().equals(goodsCategoryStr)){
                    mAddCommodityEntity.setORG_GOODS_TYPE_CODE(mOrgGoodsCatList.get(i).getORG_GOODS_TYPE_CODE());
                }
            }

            // The reply arrives in onSuccess under the same action, and a success there closes the
            // screen.
            mWorkCommoditListController.sendAsyncMessage(Constant.COMMODITY_ADD_AND_MODIFY_ACTION, mAddCommodityEntity);
        } else {
            // Dismissing here matters on the upload path, where the dialog is still showing.
            ToastUtils.show(this, "信息不能为空");
            if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                mWaitingDialog.dismiss();
            }

        }

    }

    /**
     * Routes every controller reply by action; a null bean is ignored.
     */
    @Override
    public void onSuccess(int action, Object bean) {
        if (bean == null){
            return;
        }

        switch (action){
            case Constant.COMMODITY_DETAILS_ACTION:
                CommodityDetailsEntity commodityDetailsBean = (CommodityDetailsEntity) bean;
                // Kept in mResponse for the QR button and for matching the category when the
                // category list arrives.
                mResponse = commodityDetailsBean.getSERVICE().getSERVICE_BODY().getRESPONSE();

                Glide.with(this).load(mResponse.getGOODS_PIC()).into(mGoodsPicIv);
                mCommodityDetailsNameTv.setText(mResponse.getGOODS_NAME());
                mDescriptionTv.setText(mResponse.getGOODS_TYPE());
                mGoodsOriginalTv.setText("¥ " + mResponse.getGOODS_ORIGINAL());
                mGoodsCommodityTv.setText("¥ " + mResponse.getGOODS_COMMODITY());
                mGoodsSpecificationTv.setText(mResponse.getGOODS_SPECIFICATION());
                mGoodsBrandEt.setText(mResponse.getGOODS_BRAND());
                // Holds the five detail URLs in slot order. Empty ones are skipped, so later
                // pictures move up: if detail 1 is empty and detail 2 is set, that picture becomes
                // thumbnail image1 and its URL is stored as detail 1.
                List<String> pics = new ArrayList<>();
                pics.add(mResponse.getGOODS_PICTURE_DETAIL1());
                pics.add(mResponse.getGOODS_PICTURE_DETAIL2());
                pics.add(mResponse.getGOODS_PICTURE_DETAIL3());
                pics.add(mResponse.getGOODS_PICTURE_DETAIL4());
                pics.add(mResponse.getGOODS_PICTURE_DETAIL5());

                //将此作为用户没动图时保存完整图片地址的容器，注意：放在这里，避免这个容器一直在被重新初始化
                mAddCommodityEntity.setGOODS_PIC(mResponse.getGOODS_PIC());
                for (int i = 0; i < pics.size(); i++) {
                    if (!TextUtils.isEmpty(pics.get(i))){
                        // Runs in append mode because mCurrentPosition is -1, so each call raises
                        // mTotalNum and the id follows the count.
                        ImageView iv = createImageView();
                        switch (iv.getId()){
                            case R.id.image1:
                                mAddCommodityEntity.setGOODS_PICTURE_DETAIL1(pics.get(i));
                                break;

                            case R.id.image2:
                                mAddCommodityEntity.setGOODS_PICTURE_DETAIL2(pics.get(i));
                                break;

                            case R.id.image3:
                                mAddCommodityEntity.setGOODS_PICTURE_DETAIL3(pics.get(i));
                                break;

                            case R.id.image4:
                                mAddCommodityEntity.setGOODS_PICTURE_DETAIL4(pics.get(i));
                                break;

                            case R.id.image5:
                                mAddCommodityEntity.setGOODS_PICTURE_DETAIL5(pics.get(i));
                                break;

                            default:
                                break;
                        }

                        Glide.with(this).load(pics.get(i)).into(iv);
                        // Inserted in front of the placeholder, at index mTotalNum - 1.
                        mDetailsPics.addView(iv, mTotalNum - 1);
                    }else{
                        //将mDetailsPics的最后一个子view设置成可见的
                        mDetailsPics.getChildAt(mDetailsPics.getChildCount() - 1).setVisibility(View.VISIBLE);
                    }
                }

                String goodsPutaway = mResponse.getGOODS_PUTAWAY();
                mGoodsPutawayCb.setChecked(goodsPutaway.equals("Y"));
                // Requests the account information keyed by merchant code; its reply supplies
                // mCoorgCode and requests the categories.
                mWorkCommoditListController.sendAsyncMessage(Constant.GET_COORG_CODE_ACTION, mMerchCode);

                break;

            // Reply to a main picture upload; on success mPicStr becomes the returned server path.
            case Constant.UPLOAD_PIC_ACTION:
                PicEntity picBean = (PicEntity) bean;

                if (picBean.getStatus().equals("S")) {
                    String filePath = picBean.getFilePath();
                    mPicStr = filePath;
                    Glide.with(this).load(filePath).into(mGoodsPicIv);
                    mWaitingDialog.dismiss();
                } else {
                    ToastUtils.show(mActivitySelf, "" + picBean.getErrorMsg());
                }
                break;

            case Constant.COMMODITY_ADD_AND_MODIFY_ACTION:
                AddCommodityResultEntity addCommodityResultEntity = (AddCommodityResultEntity) bean;
                String status = addCommodityResultEntity.getSERVICE().getSERVICE_HEADER().getSERV_RESPONSE().getSTATUS();

                // The success toast appears only while the waiting dialog is showing, that is,
                // when the save went through a picture upload; on success the screen closes either
                // way.
                if ("S".equals(status)) {

                    if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                        ToastUtils.show(this, "商品修改成功");
                    }

                    finish();
                } else {
                    ToastUtils.show(mActivitySelf, addCommodityResultEntity.getSERVICE().getSERVICE_HEADER()
                            .getSERV_RESPONSE().getDESC());
                }

                // Runs on both outcomes, after finish() is called, to close the dialog.
                if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }

                break;

            case Constant.GET_COORG_CODE_ACTION:
                AccountInfoEntity accountInfoBean = (AccountInfoEntity) bean;
                String status1 = accountInfoBean.getSERVICE().getSERVICE_HEADER().getSERV_RESPONSE().getSTATUS();

                // On any other status nothing happens, so mCoorgCode stays null and the categories
                // are never requested.
                if (status1.equals("S")) {
                    mCoorgCode = accountInfoBean.getSERVICE().getSERVICE_BODY().getRESPONSE().getCOORG_CODE();
                    mWorkCommoditListController.sendAsyncMessage(Constant.GOODS_CATEGORY_ACTION, mCoorgCode);
                }

                break;

            case Constant.GOODS_CATEGORY_ACTION:
                CoodsCategoryEntity coodsCategoryBean = (CoodsCategoryEntity) bean;
                String categoryStatus = coodsCategoryBean.getSERVICE().getSERVICE_HEADER().getSERV_RESPONSE().getSTATUS();
                // On any other status mOrgGoodsCatList keeps its previous value and the category
                // label is left unchanged.
                if (categoryStatus.equals("S")) {

                    mOrgGoodsCatList = coodsCategoryBean.getSERVICE().getSERVICE_BODY().getRESPONSE().getORG_GOODS_CAT_LIST();
                    //在这里遍历集合，保证在网络请求成功后获取到集合！！！否则拿不到集合，因为是间隔获取
                    for (int i = 0; i < mOrgGoodsCatList.size(); i++) {
                        // Action 15 has already returned, as it starts this chain.
                        if (mResponse != null && mOrgGoodsCatList.get(i).getORG_GOODS_TYPE_CODE().equals(
                                mResponse.getORG_GOODS_TYPE_CODE())){

                            // Shows the label of the category whose code matches the goods; if
                            // none matches, the label is left unchanged and a save refuses while
                            // it reads 请选择.
                            mGoodsCategoryTv.setText(mOrgGoodsCatList.get(i).getDESCRIPTION());
                        }
                    }
                }
                break;

            // Merges the uploaded URLs with the URLs to keep, then saves.
            case Constant.UPLOAD_DETAILS_PICS_ACTION:
                PicsEntity picsBean = (PicsEntity) bean;
                if ("S".equals(picsBean.getStatus())){
                    String picUrls = picsBean.getFilePath();
                    // Uploaded URLs arrive as one string joined by ";", in the order the files
                    // were sent.
                    String[] split = picUrls.split(";");
                    // Index 0 is the main picture; indexes 1 to 5 are the detail slots.
                    String[] resultPathArray = new String[6];
                    // A slot keeps its old server URL only if it has one and no new local picture
                    // replaces it; a null slot is free for an uploaded URL.
                    if (!TextUtils.isEmpty(mAddCommodityEntity.getGOODS_PIC()) && mPicStr == null){
                        resultPathArray[0] = mAddCommodityEntity.getGOODS_PIC();
                    }
                    if (!TextUtils.isEmpty(mAddCommodityEntity.getGOODS_PICTURE_DETAIL1()) && mImagePath1 == null){
                        resultPathArray[1] = mAddCommodityEntity.getGOODS_PICTURE_DETAIL1();
                    }
                    if (!TextUtils.isEmpty(mAddCommodityEntity.getGOODS_PICTURE_DETAIL2()) && mImagePath2 == null){
                        resultPathArray[2] = mAddCommodityEntity.getGOODS_PICTURE_DETAIL2();
                    }
                    if (!TextUtils.isEmpty(mAddCommodityEntity.getGOODS_PICTURE_DETAIL3()) && mImagePath3 == null){
                        resultPathArray[3] = mAddCommodityEntity.getGOODS_PICTURE_DETAIL3();
                    }
                    if (!TextUtils.isEmpty(mAddCommodityEntity.getGOODS_PICTURE_DETAIL4()) && mImagePath4 == null){
                        resultPathArray[4] = mAddCommodityEntity.getGOODS_PICTURE_DETAIL4();
                    }
                    if (!TextUtils.isEmpty(mAddCommodityEntity.getGOODS_PICTURE_DETAIL5()) && mImagePath5 == null){
                        resultPathArray[5] = mAddCommodityEntity.getGOODS_PICTURE_DETAIL5();
                    }
                    // 上传后的地址依次填入尚未占用的位置. The main slot takes one only when a main
                    // picture was sent, so a goods without one keeps its detail URLs in the details.
                    for (int i = 0; i < split.length; i++) {
                        // Each uploaded URL takes the first free slot. Example: old main M and
                        // details A and B; the user replaced detail 2 and appended detail 3, so
                        // two files were sent and came back as U1;U2. Slots start as [M, A, null,
                        // null, null, null]; U1 fills slot 2 and U2 fills slot 3. URLs left over
                        // after every slot is taken are dropped.
                        if (resultPathArray[0] == null && mPicStr != null){
                            resultPathArray[0] = split[i];
                        }else if (resultPathArray[1] == null){
                            resultPathArray[1] = split[i];
                        }else if (resultPathArray[2] == null){
                            resultPathArray[2] = split[i];
                        }else if (resultPathArray[3] == null){
                            resultPathArray[3] = split[i];
                        }else if (resultPathArray[4] == null){
                            resultPathArray[4] = split[i];
                        }else if (resultPathArray[5] == null){
                            resultPathArray[5] = split[i];
                        }

                    }
                    // Writes all six slots back, so a free slot left unfilled becomes null in the
                    // request.
                    for (int i = 0; i < resultPathArray.length; i++) {
                        switch (i){
                            case 0:
                                mAddCommodityEntity.setGOODS_PIC(resultPathArray[0]);
                                break;

                            case 1:
                                mAddCommodityEntity.setGOODS_PICTURE_DETAIL1(resultPathArray[1]);
                                break;

                            case 2:
                                mAddCommodityEntity.setGOODS_PICTURE_DETAIL2(resultPathArray[2]);
                                break;

                            case 3:
                                mAddCommodityEntity.setGOODS_PICTURE_DETAIL3(resultPathArray[3]);
                                break;

                            case 4:
                                mAddCommodityEntity.setGOODS_PICTURE_DETAIL4(resultPathArray[4]);
                                break;

                            case 5:
                                mAddCommodityEntity.setGOODS_PICTURE_DETAIL5(resultPathArray[5]);
                                break;
                        }
                    }

                    // Validation happens only now, after the upload; if it fails, the dialog is
                    // dismissed and nothing is sent.
                    createAddCommodityEntity();
                }
                else {
                    ToastUtils.show(mActivitySelf, picsBean.getErrorMsg());
                    if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                }
                break;

            default:
                break;

        }
    }

    /**
     * Returns the thumbnail used for the details reply. In replace mode it returns the existing
     * child at mCurrentPosition - 1; otherwise it counts a new thumbnail, removes the placeholder
     * when the count reaches five, and builds a view whose id, image1 to image5, follows the
     * count.
     */
    private ImageView createImageView(){
        ImageView iv;
        if (mCurrentPosition != -1){
            // The thumbnail with id imageN sits at index N - 1, because thumbnails are inserted in
            // count order in front of the placeholder.
            iv = (ImageView) mDetailsPics.getChildAt(mCurrentPosition - 1);
        }else{
            mTotalNum++;
            // With four thumbnails the placeholder sits at index 4; removing it before the fifth
            // is inserted keeps exactly five children.
            if (mTotalNum == 5){
                //当已经有5张图片时，移除末尾用来“添加详情图”的占位图
                mDetailsPics.removeViewAt(mTotalNum - 1);
            }
            iv = new ImageView(this);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            switch (mTotalNum){
                case 1:
                    iv.setId(R.id.image1);
                    break;

                case 2:
                    iv.setId(R.id.image2);
                    break;

                case 3:
                    iv.setId(R.id.image3);
                    break;

                case 4:
                    iv.setId(R.id.image4);
                    break;

                case 5:
                    iv.setId(R.id.image5);
                    break;

                default:
                    break;
            }


            // openAlbum limits the picker to one picture for the replacement.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()){
                        case R.id.image1:
                            mCurrentPosition = 1;
                            openAlbum(66);
                            break;

                        case R.id.image2:
                            mCurrentPosition = 2;
                            openAlbum(66);
                            break;

                        case R.id.image3:
                            mCurrentPosition = 3;
                            openAlbum(66);
                            break;

                        case R.id.image4:
                            mCurrentPosition = 4;
                            openAlbum(66);
                            break;

                        case R.id.image5:
                            mCurrentPosition = 5;
                            openAlbum(66);
                            break;

                        default:
                            break;
                    }
                }
            });

            // Same 60 dp square with a 5 dp left margin as the placeholder.
            int imageSideLength = DensityUtil.dip2px(this, 60);
            int imageMarginLeft = DensityUtil.dip2px(this, 5);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(imageSideLength, imageSideLength);
            param.setMargins(imageMarginLeft, 0, 0, 0);
            iv.setLayoutParams(param);
        }

        return iv;
    }

    /**
     * Works like the no-argument version, and also stores imagePath in the mImagePath field that
     * matches the view's id, marking that slot for upload.
     */
    private ImageView createImageView(String imagePath){
        ImageView iv;
        if (mCurrentPosition != -1){
            // In replace mode the path goes to the existing slot, and the caller does not add the
            // view again.
            iv = (ImageView) mDetailsPics.getChildAt(mCurrentPosition - 1);
            switch (iv.getId()){
                case R.id.image1:
                    mImagePath1 = imagePath;
                    break;

                case R.id.image2:
                    mImagePath2 = imagePath;
                    break;

                case R.id.image3:
                    mImagePath3 = imagePath;
                    break;

                case R.id.image4:
                    mImagePath4 = imagePath;
                    break;

                case R.id.image5:
                    mImagePath5 = imagePath;
                    break;
            }
        }else{
            mTotalNum++;
            if (mTotalNum == 5){
                //当已经有5张图片时，移除末尾用来“添加详情图”的占位图
                mDetailsPics.removeViewAt(mTotalNum - 1);
            }
            iv = new ImageView(this);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            switch (mTotalNum){
                case 1:
                    iv.setId(R.id.image1);
                    break;

                case 2:
                    iv.setId(R.id.image2);
                    break;

                case 3:
                    iv.setId(R.id.image3);
                    break;

                case 4:
                    iv.setId(R.id.image4);
                    break;

                case 5:
                    iv.setId(R.id.image5);
                    break;

                default:
                    break;
            }


            // A later tap on this thumbnail switches to replace mode for its slot and opens the
            // picker with a single-pick limit.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()){
                        case R.id.image1:
                            mCurrentPosition = 1;
                            ((GBaseApp)getApplication()).mImagePicker.setSelectLimit(1);
                            openAlbum(66);
                            break;

                        case R.id.image2:
                            ((GBaseApp)getApplication()).mImagePicker.setSelectLimit(1);
                            mCurrentPosition = 2;
                            openAlbum(66);
                            break;

                        case R.id.image3:
                            ((GBaseApp)getApplication()).mImagePicker.setSelectLimit(1);
                            mCurrentPosition = 3;
                            openAlbum(66);
                            break;

                        case R.id.image4:
                            ((GBaseApp)getApplication()).mImagePicker.setSelectLimit(1);
                            mCurrentPosition = 4;
                            openAlbum(66);
                            break;

                        case R.id.image5:
                            ((GBaseApp)getApplication()).mImagePicker.setSelectLimit(1);
                            mCurrentPosition = 5;
                            openAlbum(66);
                            break;

                        default:
                            break;
                    }
                }
            });

            int imageSideLength = DensityUtil.dip2px(this, 60);
            int imageMarginLeft = DensityUtil.dip2px(this, 5);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(imageSideLength, imageSideLength);
            param.setMargins(imageMarginLeft, 0, 0, 0);
            iv.setLayoutParams(param);

            // Runs after the id is set, because the id decides which slot's path is recorded.
            switch (iv.getId()){
                case R.id.image1:
                    mImagePath1 = imagePath;
                    break;

                case R.id.image2:
                    mImagePath2 = imagePath;
                    break;

                case R.id.image3:
                    mImagePath3 = imagePath;
                    break;

                case R.id.image4:
                    mImagePath4 = imagePath;
                    break;

                case R.id.image5:
                    mImagePath5 = imagePath;
                    break;
            }

        }

        return iv;
    }


    /**
     * Every detail pick goes through request code 66. mCurrentPosition, set before this call,
     * decides between append and replace. Only thumbnails call this, to replace one picture.
     */
    private void openAlbum(final int requestCode){
        //打开相册
        new PermissionUtil(new IPermissionListenerListener() {
            @Override
            public void onNext(boolean isAgree) {
                // Without permission nothing opens, and mCurrentPosition keeps the slot set by the
                // tap.
                if (isAgree){
                    ((GBaseApp)getApplication()).mImagePicker.setSelectLimit(1);
                    Intent addDetailsIntent = new Intent(WorkCommodityDetailsActivity.this, ImageGridActivity.class);
                    // The request code passed in selects the result branch in onActivityResult.
                    startActivityForResult(addDetailsIntent, requestCode);
                }
            }
        }).permission(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");

    }

    /**
     * Any failed request shows a network error and closes the waiting dialog; requests chained
     * after it are not sent, since the chain runs only from onSuccess.
     */
    @Override
    public void onFailure(int action, Exception e) {
        ToastUtils.show(this, "网络异常");
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }

    }


    /**
     * Builds a new dialog on each call. The user cannot cancel it, so it stays until a reply or a
     * failure dismisses it.
     */
    private void showWaitingDialog() {
        mWaitingDialog = new ProgressDialog(this);
        mWaitingDialog.setMessage("请耐心等待...");
        mWaitingDialog.setIndeterminate(true);
        mWaitingDialog.setCancelable(false);
        mWaitingDialog.show();
    }
}
