/*
 * Form for adding a to-do item with content and a due date. The picker callback stores the chosen
 * date twice: mDate as a yyyyMMdd digit string for comparing with today, and mSaveDate as
 * yyyy-MM-dd for the request. saveMatter requires content, a picked date and a date not before
 * today. It then builds a SaveMatterEntity and sends it through a new WorkBenchController.
 * onSuccess closes the screen on Constant.SUCCESS.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.controller.WorkBenchController;
import cn.raltelin.songhua_river_merchant.entity.SaveMatterEntity;
import cn.raltelin.songhua_river_merchant.entity.StatusEntity;

import com.example.library.utils.ToastUtils;

import java.util.Calendar;
import java.util.Locale;

public class WorkAddMatterActivity extends GBaseActivity implements View.OnClickListener {
    private TextView mSelectDateTv;                 // 选择时间
    private EditText mContentEt;
    /**
     * 获取Calendar的对象
     */
    private Calendar mCalendar;
    /**
     * 日期对话框的年
     */
    private int mYear;
    private int mMonth/* 日期对话框的月 */, mDay/* 日期对话框的日 */;
    /**
     * Stays null until a date is picked, and saveMatter treats empty as no date chosen.
     */
    private String mDate;//时间

    /**
     * 提交用的日期，格式 yyyy-MM-dd
     */
    private String mSaveDate;

    @Override
    public int initRootLayout() {
        return R.layout.activity_work_add_matter;
    }

    @Override
    public void initViews() {
        setTitleLeft(R.drawable.nav_return_icon, this);//返回
        setTitleCenter("添加待办事项");//标题
        setTitleRight("保存", this);//保存按钮
        mSelectDateTv = (TextView) findViewById(R.id.select_date_tv);
        mContentEt = (EditText) findViewById(R.id.content_et);
    }

    @Override
    public void initDatas() {
        // The picker opens on today's date. These fields are never updated after a pick, so
        // reopening the dialog starts at today again.
        mCalendar = Calendar.getInstance();// 创建Calendar的对象
        mYear = mCalendar.get(Calendar.YEAR);// 获取日历中的年/月/日
        mMonth = mCalendar.get(Calendar.MONTH);
        mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void initOthers() {
        initEvent();
    }

    private void initEvent() {
        mSelectDateTv.setOnClickListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            // title_right_tv is the "保存" text set by setTitleRight.
            case R.id.title_right_tv:
                saveMatter();
                break;
            case R.id.select_date_tv:
                showDatePickerDialog();
                break;
        }
    }

    private void showDatePickerDialog() {
        // 日期选择监听
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            // 日期改变的处理行为
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // 更改日期TextView控件的文本
                mSelectDateTv.setText(year + "年" + (month + 1) + "月" + day + "日");
                // The picker's month is zero-based, so +1 is needed. March 5 gives the year
                // followed by 0305.
                mDate = String.format(Locale.US, "%d%02d%02d", year, month + 1, day);
                // The same zero-padding is built by hand for mSaveDate: month 3 and day 5 become
                // "03" and "05", giving year-03-05.
                String month2 = "" + (month + 1);
                String day2 = day + "";
                if ((month + 1) < 10) {
                    month2 = "0" + (month + 1);
                }
                if (day < 10) {
                    day2 = "0" + day;
                }
                mSaveDate = year + "-" + month2 + "-" + day2;
            }
        };
        DatePickerDialog dateDialog = new DatePickerDialog(this,
                AlertDialog.THEME_HOLO_LIGHT, listener, mYear, mMonth, mDay);
        // 显示对话框
        dateDialog.show();
    }

    /**
     * 保存待办事项
     */
    private void saveMatter() {
        String contentStr = mContentEt.getText().toString();
        if (TextUtils.isEmpty(contentStr)) {
            ToastUtils.show(this, "事项不能为空");
        } else if (TextUtils.isEmpty(mDate) || "选择日期".equals(mDate)) {
            ToastUtils.show(this, "请选择日期");
        } else {
            // yyyyMMdd numbers sort in calendar order, so comparing them as longs compares the
            // dates.
            Long selectDataLong = Long.valueOf(mDate);
            Calendar c = Calendar.getInstance();
            Long currentDateLong = Long.valueOf(String.format(Locale.US, "%d%02d%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)));
            // Only a strictly earlier date is rejected; today itself passes.
            if (selectDataLong < currentDateLong) {
                ToastUtils.show(WorkAddMatterActivity.this, "不能小于当前时间");
            } else {
                initController(contentStr);
            }
        }
    }

    /**
     * Each save creates a new controller, registers this activity for its reply, and sends content
     * plus mSaveDate.
     */
    private void initController(String contentStr) {
        SaveMatterEntity saveMatterEntity = new SaveMatterEntity();
        saveMatterEntity.setExpireTime(mSaveDate);
        saveMatterEntity.setUpcomingMatter(contentStr);
        WorkBenchController workBenchController = new WorkBenchController(this);
        workBenchController.setIModelChangeListener(this);
        workBenchController.sendAsyncMessage(Constant.SAVE_MATTER_ACTION, saveMatterEntity);
    }

    @Override
    public void onSuccess(int action, Object bean) {
        if (bean != null) {
            // The reply is read as a StatusEntity. Codes other than SUCCESS and ERROR show nothing
            // and leave the screen open.
            int code = ((StatusEntity) bean).getCode();
            if (code == Constant.SUCCESS) {
                ToastUtils.show(this, "保存成功");
                finish();
            } else if (code == Constant.ERROR) {
                ToastUtils.show(this, "保存失败");
            }
        }
    }
}
