package com.renronex.isuke.isuke.interfaces;

/**
 * Items shown in a picker supply their display text through this interface.
 */
public interface IPickerViewData {
    /**
     * Pickerview data interface
     *
     * @return data that you want to show;
     */
    String getPickerViewText();
}
