package com.jph.takephoto.model;

import java.util.ArrayList;

/**
 * Stand-in for TakePhoto's result (not served by any registry): the pictures picked.
 */
public class TResult {
    private final ArrayList<TImage> images = new ArrayList<>();

    public TResult(TImage... images) {
        for (TImage image : images) {
            this.images.add(image);
        }
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
