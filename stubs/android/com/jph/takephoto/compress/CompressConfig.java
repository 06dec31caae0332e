package com.jph.takephoto.compress;

/**
 * Stand-in for TakePhoto's compression settings (not served by any registry): the largest size,
 * in bytes, that a picked picture is compressed to.
 */
public class CompressConfig {
    private int maxSize = 100 * 1024;

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
