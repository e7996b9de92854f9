// Stand-in for ImageSelector's Image (com.donkingliang.imageselector; not served): a picked image file.
package com.donkingliang.imageselector.entry;

public class Image {
    private final String path;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return path;
    }
}
