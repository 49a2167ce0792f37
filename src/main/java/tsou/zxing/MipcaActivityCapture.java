package tsou.zxing;

import tsou.lib.base.TsouActivity;

/**
 * Stand-in for the camera scanner: no camera or barcode library here, so this is a plain screen
 * with its title that scans nothing.
 */
public class MipcaActivityCapture extends TsouActivity {
}
