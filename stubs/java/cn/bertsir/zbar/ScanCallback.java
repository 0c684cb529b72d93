// Stand-in for zBarLibary (cn.bertsir.zbar), not served by the registry: receives what the camera
// preview decodes.
package cn.bertsir.zbar;

import cn.bertsir.zbar.Qr.ScanResult;

public interface ScanCallback {
    void onScanResult(ScanResult result);
}
