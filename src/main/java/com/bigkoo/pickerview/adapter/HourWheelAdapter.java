/*
 * Supplies hour items from minValue to maxValue inclusive. Values of 24 or more wrap by
 * subtracting 24, and an index outside the range reads as 0; indexOf maps an hour back to its
 * position.
 */
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

/**
 * 时间刻度
 */
public class HourWheelAdapter implements WheelAdapter {

	private int minValue;
	private int maxValue;

	public HourWheelAdapter(int minValue,int maxValue) {
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	@Override
	public Object getItem(int index) {
		if (index>=0 && index<getItemsCount()){
			int value = minValue+index;
			if (value >= 24) {
				return value - 24;
			}
			return  value;
		}
		return 0;
	}

	@Override
	public int getItemsCount() {
		return maxValue-minValue+1;
	}

	@Override
	public int indexOf(Object o) {
		try {
			int value = (Integer) o;
			// Example: with min 20 and max 26, value 1 becomes 25, giving index 5. A non-Integer
			// or null argument throws inside the try and yields -1.
			if (value < this.minValue && value + 24 <= this.maxValue) {
				value += 24;
			}
			return value - this.minValue;
		}catch (Exception e){
			return -1;
		}

	}
}
