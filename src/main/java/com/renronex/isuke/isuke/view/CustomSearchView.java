/*
 * A SearchView that stays expanded with the hint 搜索, and whose inner text field gets the
 * threewordc hint colour and 16sp text. Only the attribute constructor applies this, so a view
 * built from code keeps the platform defaults.
 */
package com.renronex.isuke.isuke.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SearchView;

import com.renronex.isuke.isuke.R;

public class CustomSearchView extends SearchView {

    public CustomSearchView(Context context) {
        super(context);
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //代码设置searchView提示文字样式
        setQueryHint("搜索");
        // Keeps the query field open instead of collapsing to an icon.
        setIconifiedByDefault(false);
        // The inner EditText is found through the platform's own view id, which is resolved by
        // name at runtime.
        int searchSrcTextId = getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        EditText searchEditText = (EditText) findViewById(searchSrcTextId);
        //更改了字体颜色和大小
        searchEditText.setHintTextColor(getResources().getColor(R.color.threewordc));
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        //放大镜图标
        int searchMagIconId=getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        //关闭图标
        int searchCloseBtnId = getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);

        ImageView mSearchButtonImage = (ImageView) findViewById(searchMagIconId);
        ImageView mCancleButtonImage = (ImageView) findViewById(searchCloseBtnId);
    }
}
