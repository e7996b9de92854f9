package com.example.uefun6.utils;

import android.widget.PopupWindow;

/**
 * The cover picture choice of the activity forms (they keep a field of it; the picture itself is
 * picked through PosterPhotoSelectDialog).
 */
public class PictureOrcameraPopupWindow extends PopupWindow {
}
