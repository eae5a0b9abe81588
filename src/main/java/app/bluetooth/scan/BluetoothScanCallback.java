/*
 * Reports each newly seen BLE device that carries manufacturer-specific data as a JSON discover
 * event, sent through the callback context of the bluetooth plugin passed in. The plugin's
 * found-address set is shared state that this callback reads and writes on every result. Scan
 * failures and batch results are only passed on to the superclass.
 */
package app.bluetooth.scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.util.SparseArray;

import com.alibaba.fastjson.JSON;
import com.tmall.campus.bizwebview.plugin.WVBluetooth;

import java.util.List;

import shared.util.log.core.TrackLogger;

public class BluetoothScanCallback extends ScanCallback {

    public final WVBluetooth bluetooth;

    public BluetoothScanCallback(WVBluetooth bluetooth) {
        this.bluetooth = bluetooth;
    }

    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);

        try {
            BluetoothDevice device = result.getDevice();
            String address = device.getAddress();
            // Each device is reported only once per scan.
            if (WVBluetooth.getFoundAddresses(bluetooth).contains(address)) {
                return;
            }

            // The address is recorded before the record checks below. A device dropped by those
            // checks is therefore not looked at again while its address stays in the set.
            WVBluetooth.getFoundAddresses(bluetooth).add(address);

            ScanRecord scanRecord = result.getScanRecord();
            if (scanRecord == null) {
                return;
            }

            String name = scanRecord.getDeviceName();
            SparseArray<byte[]> data = scanRecord.getManufacturerSpecificData();
            if (data != null && data.size() != 0) {
                // Only the entry at index 0 is used, which is the smallest manufacturer key in the
                // SparseArray; any other entries are ignored.
                byte[] advertisData = data.valueAt(0);
                if (advertisData == null) {
                    return;
                }

                String advertisString = WVBluetooth.bytesToString(advertisData);
                WVBluetooth.DeviceDiscoverInfo discoverInfo = new WVBluetooth.DeviceDiscoverInfo();
                discoverInfo.name = name;
                // Both the id and the MAC field hold the same device address.
                discoverInfo.deviceId = address;
                discoverInfo.macAddress = address;
                discoverInfo.advertisData = advertisData;
                discoverInfo.advertisString = advertisString;

                TrackLogger.log("WVBluetooth", "onScanResult: deviceName is " + name, name != null && name.equals("~vTmallLock"));
                if (name != null && name.equals("~vTmallLock")) {
                    TrackLogger.log("WVBluetooth", "onScanResult: deviceName is voc lock");
                    // For this one fixed name, the whole raw advertisement from getBytes, not just
                    // the manufacturer entry, is turned into a string and parsed into
                    // quabeVelData.
                    byte[] scanResponseData = scanRecord.getBytes();
                    discoverInfo.quabeVelData = WVBluetooth.parseQuabeVelData(bluetooth, WVBluetooth.bytesToString(scanResponseData));
                }

                String deviceJSON = JSON.toJSON(discoverInfo).toString();
                WVBluetooth.getCallbackContext(bluetooth).fireEvent("WV.Event.WVBluetooth.discoverDevice", deviceJSON);
                TrackLogger.log("WVBluetooth", "find device : " + deviceJSON);
            }
        } catch (Exception e) {
            // Any exception is printed and dropped, so the scan keeps delivering results, but the
            // address may already sit in the set.
            e.printStackTrace();
        }
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        super.onBatchScanResults(results);
    }
}
