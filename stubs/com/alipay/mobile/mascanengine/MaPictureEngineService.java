// Stand-in for the mPaaS MA scan engine (mascanengine, not served): decodes a code in a picture
// (e.g. one picked from the gallery) with ZXing.
package com.alipay.mobile.mascanengine;

import android.graphics.Bitmap;

import com.alipay.mobile.mascanengine.impl.MaScanEngineImpl;
import com.google.zxing.RGBLuminanceSource;

public class MaPictureEngineService {
    /** The decoded code, or null when the picture holds none. */
    public MaScanResult process(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return MaScanEngineImpl.decode(new RGBLuminanceSource(width, height, pixels));
    }
}
