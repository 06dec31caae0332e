// Stand-in for Android-PickerView (not served by any registry): one wheel over a list of options;
// returnData hands the chosen position to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private int selectOption;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener,
                             OnOptionsSelectListener listener, int selectOption) {
        super(context, layoutRes, customListener, 1);
        this.listener = listener;
        this.selectOption = selectOption;
    }

    public void setPicker(final List<T> items) {
        wheels.get(0).setAdapter(new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public T getItem(int index) {
                return items.get(index);
            }

            @Override
            public int indexOf(T o) {
                return items.indexOf(o);
            }
        });
        wheels.get(0).setCurrentItem(selectOption);
    }

    public void setSelectOptions(int option) {
        selectOption = option;
        wheels.get(0).setCurrentItem(option);
    }

    @Override
    public void returnData() {
        listener.onOptionsSelect(wheels.get(0).getCurrentItem(), 0, 0, rootView);
    }
}
