// Stand-in for the mPaaS MA scan engine (mascanengine, not served): decodes QR and bar codes in
// the luminance (Y plane) of NV21 preview frames with ZXing, reports the region's average gray to
// an IOnMaSDKDecodeInfo callback and hands results to its MaScanCallback.
package com.alipay.mobile.mascanengine.impl;

import android.graphics.Rect;

import com.alipay.mobile.bqcscanservice.BQCScanEngine;
import com.alipay.mobile.bqcscanservice.BQCScanResult;
import com.alipay.mobile.mascanengine.IOnMaSDKDecodeInfo;
import com.alipay.mobile.mascanengine.MaScanCallback;
import com.alipay.mobile.mascanengine.MaScanResult;
import com.alipay.mobile.mascanengine.MaScanType;
import com.alipay.mobile.mascanengine.MultiMaScanResult;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class MaScanEngineImpl extends BQCScanEngine {
    private volatile EngineCallback callback;

    @Override
    public void setResultCallback(EngineCallback callback) {
        this.callback = callback;
    }

    @Override
    public BQCScanResult process(byte[] data, int width, int height, Rect region) {
        Rect r = new Rect(0, 0, width, height);
        if (region != null && !region.isEmpty() && r.contains(region)) {
            r = new Rect(region);
        }
        EngineCallback cb = callback;
        if (cb instanceof IOnMaSDKDecodeInfo) {
            ((IOnMaSDKDecodeInfo) cb).onGetAvgGray(averageGray(data, width, r));
        }
        MaScanResult result = decode(new PlanarYUVLuminanceSource(data, width, height, r.left, r.top,
                r.width(), r.height(), false));
        if (result == null) {
            // 1D codes are read along rows only: try the region turned by 90 degrees.
            byte[] turned = new byte[r.width() * r.height()];
            for (int y = 0; y < r.height(); y++) {
                for (int x = 0; x < r.width(); x++) {
                    turned[x * r.height() + (r.height() - 1 - y)] = data[(r.top + y) * width + r.left + x];
                }
            }
            result = decode(new PlanarYUVLuminanceSource(turned, r.height(), r.width(), 0, 0,
                    r.height(), r.width(), false));
        }
        return result == null ? null : new MultiMaScanResult(new MaScanResult[]{result});
    }

    @Override
    public boolean onProcessFinish(BQCScanResult result) {
        EngineCallback cb = callback;
        if (!(cb instanceof MaScanCallback) || !(result instanceof MultiMaScanResult)) {
            return false;
        }
        ((MaScanCallback) cb).onResultMa((MultiMaScanResult) result);
        return true;
    }

    @Override
    public void destroy() {
        callback = null;
    }

    /** Decodes one code with ZXing; null when none is found. */
    public static MaScanResult decode(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return new MaScanResult(MaScanType.of(result.getBarcodeFormat()), result.getText());
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private static int averageGray(byte[] data, int width, Rect r) {
        long sum = 0;
        int count = 0;
        for (int y = r.top; y < r.bottom; y += 8) {
            for (int x = r.left; x < r.right; x += 8) {
                sum += data[y * width + x] & 0xff;
                count++;
            }
        }
        return count == 0 ? 0 : (int) (sum / count);
    }
}
