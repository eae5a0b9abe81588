// Stand-in for the mPaaS MA scan engine (mascanengine, not served): kinds of decoded codes.
package com.alipay.mobile.mascanengine;

import com.google.zxing.BarcodeFormat;

public enum MaScanType {
    QR, PRODUCT, EXPRESS, DM, PDF417, AZTEC;

    public static MaScanType of(BarcodeFormat format) {
        switch (format) {
            case QR_CODE: return QR;
            case EAN_8: case EAN_13: case UPC_A: case UPC_E: case UPC_EAN_EXTENSION: return PRODUCT;
            case DATA_MATRIX: return DM;
            case PDF_417: return PDF417;
            case AZTEC: return AZTEC;
            default: return EXPRESS;
        }
    }
}
