package cn.raltelin.songhua_river_merchant.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.example.library.view.MeasureListView;

/**
 * A ListView as tall as all its rows, for the order details inside a scrolling parent.
 */
public class MyListView extends MeasureListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
