// Stands in for zpSDK.zpSDK.zpSDK_2 of the label printer vendor's SDK (not served): a printer that is
// not there, so opening it fails with a message and nothing is printed.
package zpSDK.zpSDK;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public class zpSDK_2 {
    /** Why the last call failed. */
    public static String ErrorMessage = "";

    /** Connects to the printer device through adapter. */
    public static boolean zp_open(BluetoothAdapter adapter, BluetoothDevice device) {
        ErrorMessage = "打印机连接失败";
        return false;
    }

    /** Feeds the paper to the next label mark, at most maxFeed dots. */
    public static boolean zp_goto_mark_label(int maxFeed) {
        ErrorMessage = "打印机未连接";
        return false;
    }

    public static void zp_close() {
    }
}
