// Stands in for com.lzy.imagepicker.ui.ImageGridActivity (com.lzy.widget:imagepicker): picks image files from the device Pictures folder.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Lists the .jpg, .jpeg and .png files directly in the public Pictures folder as a three-column
 * grid, not scanning subfolders or the media store as the library does. Taps toggle items up to
 * the selection limit, and the done button returns them as EXTRA_RESULT_ITEMS with
 * RESULT_CODE_ITEMS. Thumbnails come from the loader set on ImagePicker, so it must be set first.
 * With the TAKE extra no grid is built, and with no picture it finishes without setting a result.
 */
public class ImageGridActivity extends Activity {
    private ArrayList<ImageItem> mImages = new ArrayList<>();
    private ArrayList<ImageItem> mSelectedImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files == null) {
            files = new File[0];
        }
        // Newest first, so the camera stand-in takes the first one.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                ImageItem item = new ImageItem();
                item.path = file.getAbsolutePath();
                mImages.add(item);
            }
        }

        if (getIntent().getBooleanExtra("TAKE", false)) {
            // No camera here: the newest picture stands for the photo just taken.
            if (!mImages.isEmpty()) {
                mSelectedImages.add(mImages.get(0));
                returnSelected();
            } else {
                finish();
            }
            return;
        }

        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        final Button doneBtn = new Button(this);
        doneBtn.setText("完成");
        doneBtn.setEnabled(false);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelected();
            }
        });

        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public Object getItem(int position) {
                return mImages.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = (ImageView) convertView;
                if (imageView == null) {
                    imageView = new ImageView(ImageGridActivity.this);
                    imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setPadding(6, 6, 6, 6);
                }
                ImageItem item = mImages.get(position);
                imageView.setBackgroundColor(mSelectedImages.contains(item) ? Color.GREEN : Color.TRANSPARENT);
                ImagePicker.getInstance().getImageLoader().displayImage(ImageGridActivity.this, item.path, imageView, size, size);
                return imageView;
            }
        };

        GridView gridView = new GridView(this);
        gridView.setNumColumns(3);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageItem item = mImages.get(position);
                if (mSelectedImages.contains(item)) {
                    mSelectedImages.remove(item);
                } else if (mSelectedImages.size() < ImagePicker.getInstance().getSelectLimit()) {
                    mSelectedImages.add(item);
                }
                doneBtn.setEnabled(!mSelectedImages.isEmpty());
                adapter.notifyDataSetChanged();
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(doneBtn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(gridView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void returnSelected() {
        Intent intent = new Intent();
        intent.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, mSelectedImages);
        setResult(ImagePicker.RESULT_CODE_ITEMS, intent);
        finish();
    }
}
