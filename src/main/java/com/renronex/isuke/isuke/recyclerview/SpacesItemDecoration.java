/*
 * RecyclerView decoration that spaces items laid out in column columns. Every row but the first
 * gets space on top, and items the last-row check selects get a 5-pixel bottom. For a column count
 * other than one, left and right insets share the gap between items.
 */
package com.renronex.isuke.isuke.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    // The single-argument constructor's one column: space above each row but the first.
    private static final int DEFAULT_COLUMN = 1;

    private int space;
    //列数
    private int column;

    public SpacesItemDecoration(int space) {
        this(DEFAULT_COLUMN,space);
    }

    public SpacesItemDecoration(int column, int space) {
        this.space = space;
        this.column = column;
    }

    @Override
    public void getItemOffsets(Rect outRect,View view,RecyclerView parent,RecyclerView.State state) {
        outRect.top = space; //顶部间距

        //获取子item位置
        int childLayoutPosition = parent.getChildLayoutPosition(view);
        //获取总共多少子view
        int childCount = state.getItemCount();

        if(isFirstRow(childLayoutPosition)){//首行
            outRect.top = 0; //顶部间距
        }

        if(isLastRow(childLayoutPosition,childCount)){//尾行
            outRect.bottom = 5; //底部间距
        }

        if(column != DEFAULT_COLUMN) { //非默认值情况,即需要自己设定 间距
            //间距平分给两侧，公式：(column - 1) * space * 1.0f / column
            float totalSpacing = (column - 1) * space * 1.0f / column;
            // A column of 0 reaches this branch, and the modulo by 0 throws ArithmeticException,
            // so column must be positive.
            outRect.left = (int) (childLayoutPosition % column * (space - totalSpacing));
            outRect.right = (int) (totalSpacing - childLayoutPosition % column * (space - totalSpacing));
        }
    }

    /**
     * 是否是第一行
     * @param position 子view的位置
     */
    boolean isFirstRow(int position){
        return position < column;
    }

    /**
     * 是否是最后一行
     * @param position 子view的位置
     * @param childCount 子view总数量
     */
    boolean isLastRow(int position,int childCount){
        // With 6 items and 3 columns, positions 3, 4 and 5 pass, since 6 - 3 = 3.
        return childCount - position <= column;
    }

    /**
     * 是否是第一列
     */
    boolean isFirstColumn(int position){
        return position % column == 0;
    }

    /**
     * 是否是第二列
     */
    boolean isSecondColumn(int position){
        // Position 0 gives -1 % column, which is -1 in Java, so the first item is never reported
        // as being in the second column.
        return isFirstColumn(position - 1);
    }

    /**
     * 是否是最末列
     */
    boolean isEndColumn(int position){
        return isFirstColumn(position + 1);
    }

    /**
     * 是否是从最末列往前数的第二列
     */
    boolean isNearEndColumn(int position){
        return isEndColumn(position + 1);
    }
}
