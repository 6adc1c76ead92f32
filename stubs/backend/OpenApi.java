// Stand-in for the warehouse backend, its log collector and its WebDAV store: the open-API
// actions. A request is the JSON of the app's DubboService {action, username, sign, data}.
package backend;

import backend.State.Task;
import backend.State.User;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.gardania.sellerwho.v3.utils.SignUtil;

import java.util.UUID;

final class OpenApi {

    private final BackendServer server;
    private final State state;
    private final ScanFlow flow;

    OpenApi(BackendServer server, State state) {
        this.server = server;
        this.state = state;
        this.flow = new ScanFlow(server, state);
    }

    synchronized JSONObject handle(String body) {
        try {
            JSONObject request;
            try {
                // decimals as the app's doubles, so the sign is checked over the data as it was sent
                request = (JSONObject) JSON.parse(body, JSON.DEFAULT_PARSER_FEATURE & ~Feature.UseBigDecimal.mask);
            } catch (JSONException e) {
                throw new ApiError("40000", "The request is not JSON");
            }
            if (request == null) {
                throw new ApiError("40000", "Empty request");
            }
            String action = request.getString("action") == null ? "" : request.getString("action");
            JSONObject data = request.getJSONObject("data") == null ? new JSONObject() : request.getJSONObject("data");
            if ("user.getToken".equals(action)) {
                return getToken(data);
            }
            User user = checkSign(request, action);
            JSONObject elsewhere = loggedInElsewhere(user, action, data);
            if (elsewhere != null) {
                return elsewhere;
            }
            switch (action) {
                case "ums.customer.isActivationforScan":
                    return customer(user);
                case "ups.wirelessHandheldOperation.queryByWarehouseId":
                    return config();
                case "csi.userLoginlgout.userLogin":
                    return userLogin(user, data, false);
                case "csi.userLoginlgout.confirmLogin":
                    return userLogin(user, data, true);
                case "csi.userLoginlgout.orderLogin":
                    return orderLogin(user, true);
                case "csi.scan.queryLastOperationRecord":
                    return orderLogin(user, false);
                case "csi.userLoginlgout.checklogout":
                    return checkLogout(user, data);
                case "csi.scan.pageInboundOrder":
                    return flow.pageInboundOrder(user, data);
                case "csi.scan.pageDeductionOrders":
                    return flow.pageDeductionOrders(user, data);
                case "csi.seller.checkOrdersForApk":
                    return flow.checkOrders(user, data);
                case "csi.scan.scanOperation":
                case "csi.scan.scanTaskOperation":
                    return flow.scan(user, data);
                case "csi.scan.addTaskInfo":
                    return flow.addTask(user, data);
                case "csi.scan.queryTaskInfo":
                    return flow.queryTask(user, data);
                case "csi.scan.goBack":
                    return flow.goBack(user, data);
                case "csi.scan.backTask":
                    return flow.backTask(user, data);
                case "csi.scan.uploadPics":
                    return flow.uploadPics(user, data);
                default:
                    throw new ApiError("40400", "Unknown action " + action);
            }
        } catch (ApiError e) {
            return error(e.code, e.getMessage());
        }
    }

    static JSONObject error(String code, String msg) {
        JSONObject answer = new JSONObject();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    /** The sign rule of the app: SignUtil.sign over action, username, sorted data JSON and token. */
    private User checkSign(JSONObject request, String action) {
        String username = request.getString("username");
        User user = username == null ? null : state.users.get(username);
        if (user == null) {
            throw new ApiError("10003", "Unknown user " + (username == null ? "" : username));
        }
        if (user.token == null) {
            throw new ApiError("10004", "Not logged in, get a token first");
        }
        String dataJson = JSON.toJSONString(request.get("data"), SerializerFeature.MapSortField);
        String expected = SignUtil.sign(action, username, dataJson, user.token);
        if (!expected.equalsIgnoreCase(request.getString("sign") == null ? "" : request.getString("sign"))) {
            throw new ApiError("10002", "Invalid sign");
        }
        return user;
    }

    private JSONObject getToken(JSONObject data) {
        String name = State.or(ScanFlow.str(data, "userName"), ScanFlow.str(data, "username"));
        User user = state.users.get(name);
        if (user == null || !user.password.equals(ScanFlow.str(data, "passWord"))) {
            throw new ApiError("10001", "Wrong user name or password");
        }
        user.token = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        JSONObject d = new JSONObject();
        d.put("token", user.token);
        d.put("userName", user.username);
        return ScanFlow.ok(d);
    }

    private JSONObject customer(User user) {
        JSONObject vo = new JSONObject();
        vo.put("code", user.customerCode);
        vo.put("organizationId", user.organizationId);
        JSONObject d = new JSONObject();
        d.put("customerInfoVO", vo);
        return ScanFlow.ok(d);
    }

    private JSONObject config() {
        JSONObject d = new JSONObject();
        d.put("hostPhoto", server.webdavRoot());
        d.put("mmsVersion", state.config.getString("webdavUser"));
        d.put("tmsVersion", state.config.getString("webdavPassword"));
        d.put("wmsVersion", "");
        d.put("webSocketPath", "ws://127.0.0.1:" + server.getPort() + "/websocket");
        d.put("apkVersionName", state.apkVersionName);
        d.put("apkVersionCode", state.config.getString("apkVersionCode"));
        d.put("apkVersionPath", server.apkUrl());
        return ScanFlow.ok(d);
    }

    /**
     * A task request from a device other than the one the user last logged in on: the answer
     * asks the app to send the user back to Login.
     */
    private JSONObject loggedInElsewhere(User user, String action, JSONObject data) {
        String device = ScanFlow.str(data, "uniqueId");
        if (!action.startsWith("csi.scan.") || user.loggedInDevice == null || device.isEmpty()
                || user.loggedInDevice.equals(device)) {
            return null;
        }
        JSONObject pop = new JSONObject();
        pop.put("popType", "accountOnlyLoginOneDevice");
        pop.put("popTips", "Account " + user.username + " is logged in on device " + user.loggedInDevice);
        if (!ScanFlow.isV3Request(data)) {
            return ScanFlow.ok(pop);
        }
        JSONObject d = new JSONObject();
        d.put("version", "3.0");
        d.put("resultMap", pop);
        return ScanFlow.ok(d);
    }

    /** Login check (interceptFlag Y when the user is logged in on another device) and confirm. */
    private JSONObject userLogin(User user, JSONObject data, boolean confirm) {
        String device = ScanFlow.str(data, "deviceUniqueId");
        JSONObject d = new JSONObject();
        d.put("userName", user.username);
        if (!confirm && user.loggedInDevice != null && !user.loggedInDevice.equals(device)) {
            d.put("interceptFlag", "Y");
            d.put("deviceId", user.loggedInDevice);
            d.put("isEmulator", "N");
            return ScanFlow.ok(d);
        }
        user.loggedInDevice = device;
        d.put("interceptFlag", "N");
        d.put("deviceId", device);
        return ScanFlow.ok(d);
    }

    private JSONObject checkLogout(User user, JSONObject data) {
        String device = ScanFlow.str(data, "deviceUniqueId");
        if (user.loggedInDevice == null || device.isEmpty() || user.loggedInDevice.equals(device)) {
            user.loggedInDevice = null;
        }
        JSONObject d = new JSONObject();
        d.put("userName", user.username);
        d.put("interceptFlag", "N");
        return ScanFlow.ok(d);
    }

    /**
     * The user's open order or deduction (its step, v1 or v3 as the task), else the home screen:
     * nextStep HOME_PAGE (v1 home) or the v3 package-size task, as the user's seed "home" says.
     */
    private JSONObject orderLogin(User user, boolean login) {
        Task t = flow.openTask(user);
        if (t != null) {
            t.pop.clear();
            return flow.answer(user, t, t.step, t.v3);
        }
        if ("3.0".equals(user.home)) {
            Task check = flow.checkTask(user, true);
            check.pop.clear();
            return flow.answer(user, check, check.step, true);
        }
        JSONObject answer = flow.answer(user, null, "", false);
        if (login) {
            answer.getJSONObject("data").put("nextStep", "HOME_PAGE");
        }
        return answer;
    }
}
