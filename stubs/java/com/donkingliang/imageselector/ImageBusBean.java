// Stand-in for the app's fork of ImageSelector (com.donkingliang.imageselector; not served): the EventBus message
// that carries the images the user picked.
package com.donkingliang.imageselector;

import com.donkingliang.imageselector.entry.Image;

import java.util.ArrayList;

public class ImageBusBean {
    private final ArrayList<Image> imageArrayList;

    public ImageBusBean(ArrayList<Image> imageArrayList) {
        this.imageArrayList = imageArrayList;
    }

    public ArrayList<Image> getImageArrayList() {
        return imageArrayList;
    }
}
