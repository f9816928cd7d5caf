/*
 * Lets a merchant fill in a new product, pick a main picture and up to five detail pictures, and
 * pass the checked result to WorkSavePreviewActivity. On start it asks the controller for the
 * organisation code using the stored merchant code. That answer triggers the request for the
 * category list, which the category popup later needs. Picture choices come back through
 * onActivityResult, where the request code decides whether the main picture is set, a batch of
 * detail tiles is inserted, or one tile is replaced; currentPosition, totalNum and pics carry that
 * tile state between clicks and results. On save, createAddCommodityEntity validates the inputs in
 * a fixed order and copies them, with the picture paths, into the shared addCommodityEntity before
 * opening the preview.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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
import cn.raltelin.songhua_river_merchant.entity.CoodsCategoryEntity;
import cn.raltelin.songhua_river_merchant.entity.PicEntity;
import cn.raltelin.songhua_river_merchant.ui.listener.IPermissionListenerListener;
import cn.raltelin.songhua_river_merchant.ui.views.MyPopWindow;
import cn.raltelin.songhua_river_merchant.ui.views.WordWrapView;
import cn.raltelin.utils.DensityUtil;
import cn.raltelin.utils.PermissionUtil;

import com.bumptech.glide.Glide;
import com.example.library.utils.SharedPrefrencesUtil;
import com.example.library.utils.ToastUtils;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkAddCommodityActivity extends GBaseActivity implements View.OnClickListener {
    private Button work_save_preview_btn;
    private TextView add_commodity_image_tv;
    private EditText add_goods_name_et;
    private EditText add_description_et;
    private EditText add_goods_original_et;
    private EditText add_goods_commodity_et;
    private EditText add_goods_specification_et;
    private EditText add_goods_brand_et;
    private CheckBox goods_putaway_cb;
    /**
     * Sends the async requests; results come back to this activity's onSuccess and onFailure
     * because initControlller registers it as the listener.
     */
    private WorkCommoditListController workCommoditListController;
    /*上传的单个 图片路径*/
    private String pic;
    private ImageView add_piv_Iv;
    private TextView goods_category_tv;
    private LinearLayout goods_category_ll;
    /**
     * Merchant code read from shared preferences in initDatas; it is the argument of the first
     * request and is copied into the entity on save.
     */
    private String merchCode;
    /**
     * Organisation code from the first request's answer; it is the argument of the category
     * request and goes into the entity as COORG_CODE. Stays null if that request does not return
     * status S.
     */
    private String coorg_code;
    /**
     * Category rows from the second request; null until it succeeds, so the category picker does
     * not open until then.
     */
    private List<CoodsCategoryEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.ORGGOODSCATLISTBean> org_goods_cat_list;
    /**
     * Type code of the chosen category, set when the popup closes; if still null at save, it is
     * looked up in orgGoodsCategoryMap by the shown label.
     */
    private String goodsCategoryStr;
    /**
     * Maps category description to type code, filled each time the category popup is built.
     */
    private Map<String, String> orgGoodsCategoryMap = new HashMap<>();
    /**
     * Created only by showWaitingDialog and dismissed by the upload branches of onSuccess and
     * onFailure.
     */
    private ProgressDialog waitingDialog;
    /**
     * One entity for the life of the activity: every save fills it again, so detail fields that
     * addPic skips keep their earlier values.
     */
    private AddCommodityEntity addCommodityEntity = new AddCommodityEntity();
    /**
     * Holds the detail tiles in order, followed by the add tile while fewer than five pictures are
     * chosen.
     */
    private WordWrapView goods_details_ll_main;
    private static final int IMAGE_1 = 11;//上传多个图片到商品详情
    private int totalNum = 0;//当前商品详情图片的数量
    /**
     * Local paths of the detail pictures, each index matching the tile's position in
     * goods_details_ll_main.
     */
    private ArrayList<String> pics = new ArrayList<>();
    /**
     * Tile index being inserted or replaced; set by the batch insert loop and by tile clicks, then
     * read by uploadFile and by the detail upload branch of onSuccess.
     */
    private int currentPosition;


    @Override
    public int initRootLayout() {
        return R.layout.work_add_commodity_layout;
    }

    @Override
    public void initViews() {
        setTitleLeft(R.drawable.nav_return_icon, this);
        setTitleCenter("添加商品");
        // Pans the window when the keyboard opens instead of resizing it, so the focused field
        // stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        work_save_preview_btn = (Button) findViewById(R.id.work_save_preview_btn);
        add_commodity_image_tv = (TextView) findViewById(R.id.add_commodity_image_tv);
        add_goods_name_et = (EditText) findViewById(R.id.add_goods_name_et);
        add_description_et = (EditText) findViewById(R.id.add_description_et);
        add_goods_original_et = (EditText) findViewById(R.id.add_goods_original_et);
        add_goods_commodity_et = (EditText) findViewById(R.id.add_goods_commodity_et);
        add_goods_specification_et = (EditText) findViewById(R.id.add_goods_specification_et);
        add_goods_brand_et = (EditText) findViewById(R.id.add_goods_brand_et);
        goods_putaway_cb = (CheckBox) findViewById(R.id.goods_putaway_cb);
        // From here on the field points at add_piv_tv, the view that gets the click listener below
        // and is hidden after a successful main picture upload.
        add_commodity_image_tv = (TextView) findViewById(R.id.add_piv_tv);
        goods_category_tv = (TextView) findViewById(R.id.goods_category_tv);
        add_piv_Iv = (ImageView) findViewById(R.id.add_piv_Iv);
        goods_category_ll = (LinearLayout) findViewById(R.id.goods_category_ll);
        goods_details_ll_main = (WordWrapView) findViewById(R.id.goods_details_ll);
        // These multi-line fields scroll their own text under a drag instead of the surrounding
        // page.
        slideConflict(add_goods_name_et);
        slideConflict(add_description_et);
        slideConflict(add_goods_specification_et);
        slideConflict(add_goods_brand_et);

        add_commodity_image_tv.setOnClickListener(this);
        goods_category_ll.setOnClickListener(this);
        add_piv_Iv.setOnClickListener(this);
    }

    /**
     * While the text can scroll, the parent stops intercepting touches until the finger lifts;
     * returning false leaves normal EditText handling in place.
     */
    private void slideConflict(EditText editText) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (canVerticalScroll((EditText) v)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // Releasing on ACTION_UP hands later gestures back to the parent.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Tells whether the text overflows its box. Example: content 300 px and visible 200 px give a
     * difference of 100, so scrollY 0 passes because 0 < 99, and scrollY 100 passes because it is
     * above 0.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Content that exactly fits cannot scroll. If the content is shorter, the difference is
        // negative and both tests below fail at scrollY 0.
        if (scrollDifference == 0) {
            return false;
        }

        // With a difference of 1 and scrollY 0 both tests fail, so a one-pixel overflow counts as
        // not scrollable.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    @Override
    public void initDatas() {
        // The first child is the add tile. It carries id image5 so its taps reach this activity's
        // onClick, which opens a multi-select picker.
        ImageView image5 = new ImageView(this);
        image5.setScaleType(ImageView.ScaleType.FIT_XY);
        // A 60 dp square with a 5 dp left margin, the same size createImageView gives to detail
        // tiles.
        int width = DensityUtil.dip2px(this, 60);
        int widthTopLeft = DensityUtil.dip2px(this, 5);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, width);
        lp.setMargins(widthTopLeft, 0, 0, 0);
        image5.setLayoutParams(lp);
        image5.setId(R.id.image5);
        image5.setOnClickListener(this);
        image5.setImageResource(R.drawable.more00001);
        goods_details_ll_main.addView(image5);
        // Falls back to an empty string when no merchant code is stored; the first request is
        // still sent with it.
        merchCode = (String) SharedPrefrencesUtil.getData(mActivitySelf, "data", "merchCode", "");
        initControlller();
    }

    private void initControlller() {
        workCommoditListController = new WorkCommoditListController(this);
        workCommoditListController.setIModelChangeListener(this);
        // Starts the chain: the answer to this request triggers the category request in onSuccess.
        workCommoditListController.sendAsyncMessage(Constant.GET_COORG_CODE_ACTION, merchCode);
    }

    @Override
    public void onSuccess(int action, Object bean) {
        // A null bean is ignored for every action, so no dialog is dismissed in that case.
        if (bean != null) {
            switch (action) {
                case Constant.UPLOAD_PIC_ACTION:
                    PicEntity picBean = (PicEntity) bean;
                    // Status S means success; the returned path is then shown in the main picture
                    // view and stored as GOODS_PIC.
                    if (picBean.getStatus().equals("S")) {
                        Glide.with(this).load(picBean.getFilePath()).into(add_piv_Iv);
                        addCommodityEntity.setGOODS_PIC(picBean.getFilePath());
                        add_commodity_image_tv.setVisibility(View.INVISIBLE);
                        waitingDialog.dismiss();
                    } else {
                        ToastUtils.show(mActivitySelf, "" + picBean.getErrorMsg());
                    }
                    break;
                case Constant.GET_COORG_CODE_ACTION:
                    AccountInfoEntity accountInfoBean = (AccountInfoEntity) bean;
                    // Only on status S is the organisation code kept and the category request
                    // sent; otherwise the chain stops and the category list stays null.
                    if (accountInfoBean.getSERVICE().getSERVICE_HEADER().getSERV_RESPONSE().getSTATUS().equals("S")) {
                        coorg_code = accountInfoBean.getSERVICE().getSERVICE_BODY().getRESPONSE().getCOORG_CODE();
                        workCommoditListController.sendAsyncMessage(Constant.GOODS_CATEGORY_ACTION, coorg_code);
                    }
                    break;
                case Constant.GOODS_CATEGORY_ACTION:
                    CoodsCategoryEntity coodsCategoryBean = (CoodsCategoryEntity) bean;
                    if (coodsCategoryBean.getSERVICE().getSERVICE_HEADER().getSERV_RESPONSE().getSTATUS().equals("S")) {
                        org_goods_cat_list = coodsCategoryBean.getSERVICE().getSERVICE_BODY().getRESPONSE().getORG_GOODS_CAT_LIST();
                    }
                    break;
                case Constant.UPLOAD_DETAILS_PIC_ACTION:
                    PicEntity detailsPicBean = (PicEntity) bean;
                    if (detailsPicBean.getStatus().equals("S")) {
                        List<String> list = new ArrayList<>();
                        list.add(addCommodityEntity.getGOODS_PICTURE_DETAIL1());
                        list.add(addCommodityEntity.getGOODS_PICTURE_DETAIL2());
                        list.add(addCommodityEntity.getGOODS_PICTURE_DETAIL3());
                        list.add(addCommodityEntity.getGOODS_PICTURE_DETAIL4());
                        list.add(addCommodityEntity.getGOODS_PICTURE_DETAIL5());
                        // The returned path goes to the tile and entity field chosen by
                        // currentPosition; for example, 2 fills child 2 and GOODS_PICTURE_DETAIL3.
                        // Positions outside 0 to 4 only dismiss the dialog.
                        switch (currentPosition) {
                            case 0:
                                ImageView image5 = (ImageView) goods_details_ll_main.getChildAt(0);
                                Glide.with(this).load(detailsPicBean.getFilePath()).into(image5);
                                addCommodityEntity.setGOODS_PICTURE_DETAIL1(detailsPicBean.getFilePath());
                                break;
                            case 1:
                                ImageView image6 = (ImageView) goods_details_ll_main.getChildAt(1);
                                Glide.with(this).load(detailsPicBean.getFilePath()).into(image6);
                                addCommodityEntity.setGOODS_PICTURE_DETAIL2(detailsPicBean.getFilePath());
                                break;
                            case 2:
                                ImageView image7 = (ImageView) goods_details_ll_main.getChildAt(2);
                                Glide.with(this).load(detailsPicBean.getFilePath()).into(image7);
                                addCommodityEntity.setGOODS_PICTURE_DETAIL3(detailsPicBean.getFilePath());
                                break;
                            case 3:
                                ImageView image8 = (ImageView) goods_details_ll_main.getChildAt(3);
                                Glide.with(this).load(detailsPicBean.getFilePath()).into(image8);
                                addCommodityEntity.setGOODS_PICTURE_DETAIL4(detailsPicBean.getFilePath());
                                break;
                            case 4:
                                ImageView image9 = (ImageView) goods_details_ll_main.getChildAt(4);
                                Glide.with(this).load(detailsPicBean.getFilePath()).into(image9);
                                addCommodityEntity.setGOODS_PICTURE_DETAIL5(detailsPicBean.getFilePath());
                                break;
                        }
                        waitingDialog.dismiss();
                    } else {
                        ToastUtils.show(mActivitySelf, "" + detailsPicBean.getErrorMsg());
                        waitingDialog.dismiss();
                    }

                    break;
            }
        }
    }

    @Override
    public void onFailure(int action, Exception e) {
        // Every failure shows the same toast; only the two upload actions also close the waiting
        // dialog.
        ToastUtils.show(mActivitySelf, "网络异常");
        switch (action) {
            case Constant.UPLOAD_PIC_ACTION:
            case Constant.UPLOAD_DETAILS_PIC_ACTION:
                waitingDialog.dismiss();
        }
    }

    @Override
    public void initOthers() {

        initEvent();

    }

    private void initEvent() {
        work_save_preview_btn.setOnClickListener(this);
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back button closes the screen without saving.
            case R.id.title_left:
                finish();
                break;
            case R.id.work_save_preview_btn:
                createAddCommodityEntity();
                break;
            // Both the prompt text and the main image view open a one-picture picker with request
            // code 0; its result becomes the main picture.
            case R.id.add_piv_tv:
                new PermissionUtil(new IPermissionListenerListener() {
                    @Override
                    public void onNext(boolean isAgree) {
                        if (isAgree) {
                            ((GBaseApp) getApplication()).mImagePicker.setSelectLimit(1);//允许选择图片最大数(单选不需要设置)
                            Intent intent = new Intent(WorkAddCommodityActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent, 0);
                        }
                    }
                }).permission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

                break;
            case R.id.add_piv_Iv:
                new PermissionUtil(new IPermissionListenerListener() {
                    @Override
                    public void onNext(boolean isAgree) {
                        if (isAgree) {
                            ((GBaseApp) getApplication()).mImagePicker.setSelectLimit(1);//允许选择图片最大数(单选不需要设置)
                            Intent intent = new Intent(WorkAddCommodityActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent, 0);
                        }
                    }
                }).permission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                break;
            case R.id.goods_category_ll:
                // org_goods_cat_list is only set after action 39 succeeds; until then the tap does
                // nothing. Each row holds the description and then the type code, and the map
                // looks up the code by description. With duplicate descriptions, the last code wins.
                if (org_goods_cat_list == null) {
                    break;
                }
                // Rows are description then type code, in the form MyPopWindow receives them.
                String[][] ary = new String[org_goods_cat_list.size()][2];
                for (int i = 0; i < org_goods_cat_list.size(); i++) {
                    ary[i] = new String[]{org_goods_cat_list.get(i).getDESCRIPTION(),
                            org_goods_cat_list.get(i).getORG_GOODS_TYPE_CODE()};
                    orgGoodsCategoryMap.put(org_goods_cat_list.get(i).getDESCRIPTION(),
                            org_goods_cat_list.get(i).getORG_GOODS_TYPE_CODE());
                }
                MyPopWindow spinerPopWindow = new MyPopWindow(this, ary, goods_category_tv);
                // goodsCategoryStr is overwritten with the popup's value each time the popup
                // closes.
                spinerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        goodsCategoryStr = spinerPopWindow.getValue();
                    }
                });
                spinerPopWindow.show();
                break;
            case R.id.image5:
                // The add tile lets the picker choose only as many pictures as there are free
                // slots: with 3 detail pictures it allows 2. Request code 66 routes the batch to
                // the insertion branch.
                new PermissionUtil(new IPermissionListenerListener() {
                    @Override
                    public void onNext(boolean isAgree) {
                        if (isAgree) {
                            ((GBaseApp) getApplication()).mImagePicker.setSelectLimit(5 - totalNum);//允许选择图片最大数(单选不需要设置)
                            Intent intent = new Intent(WorkAddCommodityActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent, 66);
                        }
                    }
                }).permission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes route the results: 0 for the main picture, 66 for a batch from the add
        // tile, IMAGE_1 for replacing one tile. A cancelled picker or any other result code is
        // ignored.
        if (requestCode == 0 && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            uploadFile(data, add_piv_Iv, Constant.UPLOAD_PIC_ACTION);
        } else if (requestCode == 66 && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            // extra_result_items carries ImagePicker's list of chosen items.
            ArrayList<ImageItem> mImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (totalNum != 6) {
                // Each image takes the next slot. Example: with 3 tiles and 2 new images, totalNum
                // becomes 4 and then 5, and the tiles go in at index 3 and 4, just before the add
                // tile.
                for (int i = 0; i < mImages.size(); i++) {
                    totalNum++;
                    currentPosition = totalNum - 1;
                    pics.add(mImages.get(i).path);
                    // createImageView reads totalNum, so it must run after the increment to give
                    // the tile the id that matches its slot.
                    ImageView image = createImageView();
                    Glide.with(this).load(mImages.get(i).path).into(image);
                    goods_details_ll_main.addView(image, currentPosition);
                }
                // At five pictures the add tile, now the last child, is removed so no more can be
                // added.
                if (totalNum == 5) {
                    goods_details_ll_main.removeViewAt(goods_details_ll_main.getChildCount() - 1);
                }
            }
        } else if (requestCode == IMAGE_1 && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            // Replaces one tile, at the currentPosition set by that tile's click.
            uploadFile(data, Constant.UPLOAD_DETAILS_PIC_ACTION);
        }
    }

    /**
     * Builds a detail tile sized like the add tile, with an id from image1 to image5 chosen by
     * totalNum. Its own listener maps the id back to an index and opens a one-picture picker with
     * IMAGE_1. The fifth tile shares id image5 with the add tile, but because this listener is set
     * on it directly, its taps never reach the activity's onClick.
     */
    private ImageView createImageView() {
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        int width = DensityUtil.dip2px(this, 60);
        int widthTopLeft = DensityUtil.dip2px(this, 5);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, width);
        lp.setMargins(widthTopLeft, 0, 0, 0);
        image.setLayoutParams(lp);
        switch (totalNum) {
            case 1:
                image.setId(R.id.image1);
                break;
            case 2:
                image.setId(R.id.image2);
                break;
            case 3:
                image.setId(R.id.image3);
                break;
            case 4:
                image.setId(R.id.image4);
                break;
            case 5:
                image.setId(R.id.image5);
                break;
            default:
                break;
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.image1:
                        currentPosition = 0;
                        openAlbum(IMAGE_1);
                        break;
                    case R.id.image2:
                        currentPosition = 1;
                        openAlbum(IMAGE_1);
                        break;
                    case R.id.image3:
                        currentPosition = 2;
                        openAlbum(IMAGE_1);
                        break;
                    case R.id.image4:
                        currentPosition = 3;
                        openAlbum(IMAGE_1);
                        break;
                    case R.id.image5:
                        currentPosition = 4;
                        openAlbum(IMAGE_1);
                        break;
                }
            }
        });

        return image;
    }

    /**
     * The picker opens only when both storage and camera permissions are granted; otherwise
     * nothing happens. A replacement takes one picture.
     */
    private void openAlbum(int code) {
        new PermissionUtil(new IPermissionListenerListener() {
            @Override
            public void onNext(boolean isAgree) {
                if (isAgree) {
                    ((GBaseApp) getApplication()).mImagePicker.setSelectLimit(1);
                    Intent intent = new Intent(WorkAddCommodityActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent, code);
                }
            }
        }).permission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);


    }

    /**
     * Takes the last chosen item as the main picture: stores its local path in pic, which save
     * requires, and shows it in imageView.
     */
    private void uploadFile(Intent data, ImageView imageView, int workCommoditCode) {
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        ImageItem imageItem = images.get(images.size() - 1);
        pic = imageItem.path;
        imageView.setVisibility(View.VISIBLE);
        Glide.with(this).load(pic).into(imageView);
    }

    /**
     * Replaces the tile at currentPosition with the last chosen picture and overwrites the
     * matching entry in pics, so the path sent on save follows the replacement.
     */
    private void uploadFile(Intent data, int workCommoditCode) {
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        ImageItem imageItem = images.get(images.size() - 1);

        Glide.with(this).load(imageItem.path).into((ImageView) goods_details_ll_main.getChildAt(currentPosition));
        pics.set(currentPosition, imageItem.path);
    }

    /**
     * Cannot be cancelled by the user; only the upload branches in onSuccess and onFailure close
     * it.
     */
    private void showWaitingDialog() {
        waitingDialog = new ProgressDialog(this);
        waitingDialog.setMessage("请耐心等待...");
        waitingDialog.setIndeterminate(true);
        waitingDialog.setCancelable(false);
        waitingDialog.show();
    }

    /**
     * Checks the form in order and stops at the first problem with one toast: main picture, empty
     * fields, price format, price order, category, then lengths.
     */
    private void createAddCommodityEntity() {
        String add_goods_name_str = add_goods_name_et.getText().toString();
        String add_description_str = add_description_et.getText().toString();
        String add_goods_original_str = add_goods_original_et.getText().toString();
        String add_goods_commodity_str = add_goods_commodity_et.getText().toString();
        String add_goods_specification_str = add_goods_specification_et.getText().toString();
        String categoryStr = goods_category_tv.getText().toString();
        String add_goods_brand_str = add_goods_brand_et.getText().toString();

        if (TextUtils.isEmpty(pic)) {
            ToastUtils.show(this, "请选择图片");
        } else if (TextUtils.isEmpty(add_goods_name_str)
                || TextUtils.isEmpty(add_goods_original_str)
                || TextUtils.isEmpty(add_goods_commodity_str)
                || TextUtils.isEmpty(add_description_str)
                || TextUtils.isEmpty(add_goods_specification_str)
                || TextUtils.isEmpty(add_goods_brand_str)) {
            ToastUtils.show(this, "信息不能为空");
        } else if (!isPrice(add_goods_original_str) || !isPrice(add_goods_commodity_str)) {
            ToastUtils.show(this, "价格格式错误");
        } else if (Double.valueOf(add_goods_commodity_str) > Double.valueOf(add_goods_original_str)) {
            ToastUtils.show(this, "现价需要小于原价");
        } else if (categoryStr.equals("请选择")) {
            ToastUtils.show(this, "请选择商品类别");
        } else {
            // A code picked in the popup is kept; only when none was set is it looked up by the
            // shown label, which gives null if the label is not a key in the map.
            if (goodsCategoryStr == null) {
                goodsCategoryStr = orgGoodsCategoryMap.get(categoryStr);
            }
            // Lengths are counted in Java chars.
            if (add_goods_name_str.length() > 256) {
                ToastUtils.show(this, "商品名称不能大于256");
            } else if (add_goods_brand_str.length() > 32) {
                ToastUtils.show(this, "商品品牌不能大于32");
            } else if (add_goods_specification_str.length() > 512) {
                ToastUtils.show(this, "商品规格不能大于512");
            } else if (add_description_str.length() > 1000) {
                ToastUtils.show(this, "商品描述不能大于1000");
            } else {
                // Every new product gets category id 0 and hot flag N.
                addCommodityEntity.setMGOODS_CAT_ID(0);
                addCommodityEntity.setGOODS_PIC(pic);
                addCommodityEntity.setGOODS_NAME(add_goods_name_str);
                // The category label is stored as DESCRIPTION and the description text as
                // GOODS_TYPE.
                addCommodityEntity.setDESCRIPTION(categoryStr);
                addCommodityEntity.setGOODS_ORIGINAL(add_goods_original_str);
                addCommodityEntity.setGOODS_COMMODITY(add_goods_commodity_str);
                addCommodityEntity.setGOODS_SPECIFICATION(add_goods_specification_str);
                addCommodityEntity.setGOODS_TYPE(add_description_str);
                addCommodityEntity.setGOODS_BRAND(add_goods_brand_str);
                addCommodityEntity.setMERCH_CODE(merchCode);
                addCommodityEntity.setCOORG_CODE(coorg_code);
                addCommodityEntity.setORG_GOODS_TYPE_CODE(goodsCategoryStr);
                if (goods_putaway_cb.isChecked()) {
                    addCommodityEntity.setGOODS_PUTAWAY("Y");
                } else {
                    addCommodityEntity.setGOODS_PUTAWAY("N");
                }
                addCommodityEntity.setGOODS_HOT("N");
                // Copies the detail paths into the five fields; positions beyond the end of pics
                // are skipped.
                addPic(0);
                addPic(1);
                addPic(2);
                addPic(3);
                addPic(4);
                Log.i("添加商品: ", new Gson().toJson(addCommodityEntity));
                Bundle bundle = new Bundle();
                // The preview screen receives the filled entity and the category label.
                bundle.putSerializable(WorkSavePreviewActivity.ENTITY, addCommodityEntity);
                bundle.putString("Category", categoryStr);
                goToActivity(WorkSavePreviewActivity.class, WorkSavePreviewActivity.BUNDLE, bundle);
            }
        }
    }

    /**
     * True when the text is a number, so a lone decimal point is no price.
     */
    private boolean isPrice(String str) {
        // Double.valueOf also accepts forms such as 1e3 or NaN, so this tests only that the text
        // parses.
        try {
            Double.valueOf(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Copies pics[position] into GOODS_PICTURE_DETAIL(position+1) when that index exists. Example:
     * with two pictures, positions 0 and 1 are copied, and positions 2 to 4 leave their fields
     * unchanged.
     */
    private void addPic(int position) {
        if (position <= pics.size() - 1) {
            switch (position) {
                case 0:
                    addCommodityEntity.setGOODS_PICTURE_DETAIL1(pics.get(position));
                    break;
                case 1:
                    addCommodityEntity.setGOODS_PICTURE_DETAIL2(pics.get(position));
                    break;
                case 2:
                    addCommodityEntity.setGOODS_PICTURE_DETAIL3(pics.get(position));
                    break;
                case 3:
                    addCommodityEntity.setGOODS_PICTURE_DETAIL4(pics.get(position));
                    break;
                case 4:
                    addCommodityEntity.setGOODS_PICTURE_DETAIL5(pics.get(position));
                    break;
            }
        }
    }
}
