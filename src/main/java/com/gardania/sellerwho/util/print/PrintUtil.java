/*
 * Connects to a Bluetooth label printer through zpSDK_2 and reports the outcome to an SmqActivity.
 * macAddress builds a dialog that lists bonded devices and saves the chosen address under the
 * "print" preferences key "MacAddress". AdjustPaper and checkBluetooth read that address back and
 * open the printer on a worker thread through OpenPrinter. Results go to a Handler, which turns
 * message codes into hint text on the activity or into PrintListener and CheckConBluetoothListener
 * callbacks. Those callbacks therefore run on the thread that built the PrintUtil, not on the
 * worker.
 */
package com.gardania.sellerwho.util.print;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.util.SharedPrefsUtil;
import com.gardania.sellerwho.util.ToastUtil;
import com.belteria.module.commons.utils.PermissionUtil;
import com.belteria.module.commons.utils.VoiceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import zpSDK.zpSDK.zpSDK_2;

public class PrintUtil {
    public SmqActivity activity;
    /**
     * Index of the highlighted row in the device dialog. It stays 0 until a row is tapped, so
     * saving without tapping picks the first bonded device.
     */
    public int selectItem = 0;
    /**
     * Address most recently picked or saved in the dialog; the printing methods read the stored
     * preference instead.
     */
    public String selectedBDAddress;
    public BluetoothAdapter myBluetoothAdapter;

    public PrintUtil(SmqActivity activity) {
        this.activity = activity;
    }

    /**
     * A Handler built without a Looper binds to the thread that constructs this PrintUtil, so
     * worker threads post here to reach that thread. Codes 0 and 1 call PrintListener, 3 shows a
     * string resource from arg1, 4 shows a String from obj, and 5 and 6 call
     * CheckConBluetoothListener. Any other code is ignored.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    ((PrintListener) msg.obj).printResult(true);
                    break;
                }
                case 1: {
                    ((PrintListener) msg.obj).printResult(false);
                    break;
                }
                case 3: {
                    activity.setHintMsg(msg.arg1);
                    break;
                }
                case 4: {
                    activity.setHintMsg((String) msg.obj);
                    break;
                }
                case 5: {
                    ((CheckConBluetoothListener) msg.obj).conBluetoothResult(true);
                    break;
                }
                case 6: {
                    ((CheckConBluetoothListener) msg.obj).conBluetoothResult(false);
                    break;
                }
            }
        }
    };

    /**
     * Returns null when the connect permission is missing or the device has no Bluetooth adapter,
     * so callers must check before calling show().
     */
    public AlertDialog.Builder macAddress(final SmqActivity activity) {
        if (!PermissionUtil.hasBluetoothConnectPermission(activity)) {
            ToastUtil.showCenter(activity, activity.getString(R.string.bluetooth_permission_required));
            return null;
        }
        LayoutInflater factory = LayoutInflater.from(activity);
        final View textEntryView = factory.inflate(R.layout.macdialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setTitle(R.string.mac_address);
        builder.setView(textEntryView);

        final List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        // The field outlives earlier dialogs, so it is reset; otherwise a stale index could point
        // past the new list.
        selectItem = 0;
        final ListView listView = (ListView) textEntryView.findViewById(R.id.listView1);
        SimpleAdapter adapter = new SimpleAdapter(
                activity, list, android.R.layout.simple_list_item_2,
                new String[]{"DeviceName", "BDAddress"},
                new int[]{android.R.id.text1, android.R.id.text2});

        listView.setAdapter(adapter);

        myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (myBluetoothAdapter == null) {
            activity.setHintMsg(R.string.find_bluetooth_err);
            return null;
        }

        // When Bluetooth is off, this asks the user to enable it with request code 2 but goes on
        // building the dialog. The bonded set read below can be empty while the adapter is off.
        if (!myBluetoothAdapter.isEnabled()) {
            // Bluetooth is not enabled
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            if (enableBtIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(enableBtIntent, 2);
            } else
                activity.setHintMsg(R.string.find_bluetooth_err);
        }

        Set<BluetoothDevice> pairedDevices = myBluetoothAdapter.getBondedDevices();
        int iPairedSize = pairedDevices.size();
        // Each bonded device becomes one row whose keys match the adapter's
        // "DeviceName"/"BDAddress" mapping. The adapter reads this same list, so rows added here
        // show without a new adapter.
        for (BluetoothDevice device : pairedDevices) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("DeviceName", device.getName());
            map.put("BDAddress", device.getAddress());
            list.add(map);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int index, long arg3) {
                selectItem = index;
                selectedBDAddress = list.get(index).get("BDAddress");
                // The ListView's tag holds the row view highlighted last, so its background is
                // cleared and only one row stays gray.
                if (((ListView) parent).getTag() != null) {
                    ((View) ((ListView) parent).getTag()).setBackgroundDrawable(null);
                }
                ((ListView) parent).setTag(view);
                view.setBackgroundColor(Color.GRAY);
            }
        });

        builder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // With no bonded devices, nothing is saved and only an error hint is shown.
                if (list.size() >= 1) {
                    selectedBDAddress = list.get(selectItem).get("BDAddress");
                    SharedPrefsUtil.putValue("print", activity, "MacAddress", selectedBDAddress);
                    listView.setBackgroundColor(Color.GRAY);
                    activity.setHintMsg(R.string.configuration);
                } else
                    activity.setHintMsg(R.string.no_configuration_err);
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        return builder;
    }

    /**
     * 开启打印连接
     */

    public boolean OpenPrinter(String BDAddress) {
        // Uses its own message because this hint is a String (code 4), while the later failures
        // send a resource id with code 3.
        if (!PermissionUtil.hasBluetoothConnectPermission(activity)) {
            Message msg = new Message();
            msg.what = 4;
            msg.obj = activity.getString(R.string.bluetooth_permission_required);
            handler.sendMessage(msg);
            return false;
        }
        // One message is shared by the failure paths below; each sets arg1 to the resource id of
        // its hint text.
        Message msg = new Message();
        msg.what = 3;

        // An empty address is what AdjustPaper and checkBluetooth pass when no printer was ever
        // saved.
        if (BDAddress == null || BDAddress.isEmpty()) {
            msg.arg1 = R.string.no_configuration_err;
            handler.sendMessage(msg);
            return false;
        }

        myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (myBluetoothAdapter == null) {
            msg.arg1 = R.string.read_bluetooth_err;
            handler.sendMessage(msg);
            return false;

        }
        BluetoothDevice myDevice = myBluetoothAdapter.getRemoteDevice(BDAddress);

        if (myDevice == null) {
            msg.arg1 = R.string.read_bluetooth_err;
            handler.sendMessage(msg);
            return false;

        }
        // On failure the message switches to code 4 and carries the SDK's ErrorMessage text
        // instead of a resource id.
        if (!zpSDK_2.zp_open(myBluetoothAdapter, myDevice)) {
            msg.what = 4;
            msg.obj = zpSDK_2.ErrorMessage;
            handler.sendMessage(msg);
            return false;

        }

        // True means the printer connection is open; the caller closes it with zp_close.
        return true;
    }

    /**
     * 打印机进纸
     */

    public void AdjustPaper(final SmqActivity activity) {
        // OpenPrinter, the paper feed and the close all run on the worker thread.
        activity.showWait();
        // Defaults to "", which OpenPrinter rejects with no_configuration_err.
        String BDAddress = SharedPrefsUtil.getValue("print", activity, "MacAddress", "");
        // OpenPrinter's error hints go through this new instance's handler, which is bound to the
        // calling thread like this one's.
        PrintUtil mPrint = new PrintUtil(activity);
        new Thread() {
            public void run() {
                // The wait indicator shown above is dismissed on both the failure and the success
                // path.
                if (!mPrint.OpenPrinter(BDAddress)) {
                    activity.dismissWait();
                    return;
                }
                Message msg = new Message();
                long currentTime = System.currentTimeMillis();
                long preTime = 0;
                if (currentTime - preTime > 2000) {
                    // Runs the SDK's mark-label feed with argument 150, then closes the connection
                    // opened by OpenPrinter.
                    zpSDK_2.zp_goto_mark_label(150);
                    zpSDK_2.zp_close();
                    activity.dismissWait();
                }

            }
        }.start();
    }

    /**
     * 打印机状态查询
     */

    public void checkBluetooth(final CheckConBluetoothListener conBluetoothListener) {
        activity.showWait();
        String BDAddress = SharedPrefsUtil.getValue("print", activity, "MacAddress", "");
        PrintUtil mPrint = new PrintUtil(activity);
        new Thread() {
            public void run() {
                Message msg = new Message();
                // The listener travels in obj so the handler can cast it back and call it on its
                // own thread.
                msg.obj = conBluetoothListener;
                if (!mPrint.OpenPrinter(BDAddress)) {
                    activity.dismissWait();
                    VoiceUtils.showVoiceError(activity);
                    // zp_close is called even though the open failed.
                    zpSDK_2.zp_close();
                    // Code 6 makes the handler call conBluetoothResult(false); code 5 below calls
                    // it with true.
                    msg.what = 6;
                    handler.sendMessage(msg);
                    return;
                } else {
                    msg.what = 5;
                    handler.sendMessage(msg);
                }
            }
        }.start();
    }


    public interface PrintListener {
        void printResult(boolean status);
    }

    public interface CheckConBluetoothListener {
        void conBluetoothResult(boolean status);
    }
}
