// Stand-in for the picker screen of ImageSelector as forked by the app (com.donkingliang.imageselector; not
// served). It shows nothing itself: it asks the system for images (ACTION_GET_CONTENT, several unless single) or,
// for a photo, the camera (ACTION_IMAGE_CAPTURE), copies what comes back to files in the cache, crops them to the
// ratio when one is given, and posts an ImageBusBean on EventBus with the already chosen images ahead of the new
// ones, at most the maximum count. Declared in the app's manifest.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.donkingliang.imageselector.entry.Image;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageSelectorActivity extends Activity {
    public static final String EXTRA_SINGLE = "single";
    public static final String EXTRA_CROP_RATIO = "crop_ratio";
    public static final String EXTRA_TAKE_PHOTO = "take_photo";
    public static final String EXTRA_MAX_COUNT = "max_count";
    public static final String EXTRA_SELECTED = "selected";
    private static final int ASK_SYSTEM = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return; // the system's picker is open already
        Intent ask;
        if (getIntent().getBooleanExtra(EXTRA_TAKE_PHOTO, false)) {
            // With no EXTRA_OUTPUT, the camera app returns only a small thumbnail Bitmap in the
            // "data" extra. So the saved photo is that thumbnail, not the full-size file the
            // library's own camera writes.
            ask = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            ask = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !getIntent().getBooleanExtra(EXTRA_SINGLE, false));
        }
        startActivityForResult(ask, ASK_SYSTEM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != ASK_SYSTEM) return;
        ArrayList<Image> result = new ArrayList<>();
        try {
            if (resultCode == RESULT_OK && data != null) result = chosen(data);
        } catch (IOException e) {
            Log.e("ImageSelector", "cannot read the picked image", e);
            result.clear();
        }
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            EventBus.getDefault().post(new ImageBusBean(result));
            setResult(RESULT_OK);
        }
        finish();
    }

    private ArrayList<Image> chosen(Intent data) throws IOException {
        List<File> picked = new ArrayList<>();
        // Results are JPEG copies in the cache directory, named afresh by timestamp on each pick,
        // not the media-store paths the library's grid hands back.
        File dir = new File(getCacheDir(), "image_selector");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        String stamp = "img_" + System.currentTimeMillis() + "_";
        Object photo = data.getExtras() == null ? null : data.getExtras().get("data");
        if (photo instanceof Bitmap) {
            File file = new File(dir, stamp + "0.jpg");
            write((Bitmap) photo, file);
            picked.add(file);
        } else {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (int i = 0; i < uris.size(); i++) {
                File file = new File(dir, stamp + i + ".jpg");
                copy(uris.get(i), file);
                picked.add(file);
            }
        }
        float ratio = getIntent().getFloatExtra(EXTRA_CROP_RATIO, 0f);
        if (ratio > 0) for (File file : picked) crop(file, ratio);

        boolean single = getIntent().getBooleanExtra(EXTRA_SINGLE, false);
        // Images past the maximum are dropped from the end of the result, where the library's grid
        // refuses further picks as they are made.
        int max = single ? 1 : getIntent().getIntExtra(EXTRA_MAX_COUNT, 0);
        ArrayList<Image> images = new ArrayList<>();
        ArrayList<String> selected = getIntent().getStringArrayListExtra(EXTRA_SELECTED);
        if (!single && selected != null) for (String path : selected) images.add(new Image(path));
        for (File file : picked) images.add(new Image(file.getPath()));
        while (max > 0 && images.size() > max) images.remove(images.size() - 1);
        return picked.isEmpty() ? new ArrayList<Image>() : images;
    }

    private void copy(Uri uri, File to) throws IOException {
        InputStream opened = getContentResolver().openInputStream(uri);
        if (opened == null) throw new IOException("cannot open " + uri);
        try (InputStream in = opened; OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
    }

    /** Cuts the middle of the picture to width : height = ratio. */
    private static void crop(File file, float ratio) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) throw new IOException(file + " is not an image");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = Math.min(width, Math.round(height * ratio));
        int cropHeight = Math.min(height, Math.round(cropWidth / ratio));
        if (cropWidth == width && cropHeight == height) return;
        write(Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight),
                file);
    }

    private static void write(Bitmap bitmap, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) throw new IOException("cannot write " + file);
        }
    }
}
