package com.jph.takephoto.model;

/**
 * Stand-in for TakePhoto's picked picture (not served by any registry): the path of its
 * compressed file.
 */
public class TImage {
    private final String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
