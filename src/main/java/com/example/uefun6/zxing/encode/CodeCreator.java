/*
 * Encodes text as a 400-pixel square QR bitmap, black on white. The UTF-8 hint lets non-ASCII text
 * such as Chinese encode. An encoding failure is thrown to the caller.
 */
package com.example.uefun6.zxing.encode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

/**
 * Draws a QR code of a text (tickets, posters) with ZXing.
 */
public class CodeCreator {
    private static final int SIZE = 400;

    public static Bitmap createQRCode(String content) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        // Row-major order: pixel (x, y) sits at y * 400 + x, e.g. (3, 1) at index 403.
        int[] pixels = new int[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
    }
}
