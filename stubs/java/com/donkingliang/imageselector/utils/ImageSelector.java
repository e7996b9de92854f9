// Stand-in for ImageSelector as forked by the app (com.donkingliang.imageselector; not served). The library's own
// image grid is replaced by the system's picker: start() opens ImageSelectorActivity, which asks the system for
// images (or the camera for a photo) and posts the result as an ImageBusBean on EventBus.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.donkingliang.imageselector.entry.Image;

import java.util.ArrayList;

public final class ImageSelector {
    private ImageSelector() {
    }

    /** The library preloads its grid from the media store; the system picker lists images itself. */
    public static void preload(Context context) {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean single;
        private boolean crop;
        private float cropRatio = 1f;
        private boolean onlyTakePhoto;
        private int maxSelectCount;
        private final ArrayList<String> selected = new ArrayList<>();

        /** The camera tile of the library's grid; the system picker offers its own sources. */
        public Builder useCamera(boolean useCamera) {
            return this;
        }

        /** The library's full-screen preview; the system picker previews itself. */
        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public Builder setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        /** Width : height of the cropped picture. */
        public Builder setCropRatio(float cropRatio) {
            this.cropRatio = cropRatio;
            return this;
        }

        public Builder onlyTakePhoto(boolean onlyTakePhoto) {
            this.onlyTakePhoto = onlyTakePhoto;
            return this;
        }

        /** Images already chosen: they stay in the result, ahead of the new ones. */
        public Builder setSelected(ArrayList<Image> images) {
            selected.clear();
            if (images != null) for (Image image : images) selected.add(image.getPath());
            return this;
        }

        /** Most images in the result, the already chosen ones included; 0 for no limit. */
        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class)
                    .putExtra(ImageSelectorActivity.EXTRA_SINGLE, single)
                    .putExtra(ImageSelectorActivity.EXTRA_CROP_RATIO, crop ? cropRatio : 0f)
                    .putExtra(ImageSelectorActivity.EXTRA_TAKE_PHOTO, onlyTakePhoto)
                    .putExtra(ImageSelectorActivity.EXTRA_MAX_COUNT, maxSelectCount)
                    .putStringArrayListExtra(ImageSelectorActivity.EXTRA_SELECTED, selected);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
