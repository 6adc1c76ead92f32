// Stand-in for the warehouse backend, its log collector and its WebDAV store: the in-memory
// state, read from the seed file at start and changed by each request.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class State {

    final JSONObject config;
    final JSONObject flow;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, JSONObject> skus = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Deduction> deductions = new LinkedHashMap<>();
    final Map<String, CheckOrder> checkOrders = new LinkedHashMap<>();
    final Map<String, Task> tasks = new HashMap<>();
    volatile String apkVersionName;
    private int taskSeq;
    private int deductionSeq;
    private int packageSeq;

    static final class User {
        String username;
        String password;
        String customerCode;
        long organizationId;
        String home;
        String loggedInDevice;
        String token;
        /** Open task of each kind (inspection, deduction, checkPackageSize). */
        final Map<String, Task> open = new HashMap<>();
        Task last;
        /** True while the answer last sent took the user to the v3 home screen. */
        boolean homeV3;
    }

    static final class Order {
        String winitOrderNo;
        String customerOrderNo;
        String customerCode;
        String version;
        String status;
        String inspectionStatus;
        String winitProductLine;
        String warehouseEntryType;
        String winitProductName;
        String transportType;
        String destinationWarehouseName;
        String priorityShelf;
        /** "N" when the customer sent no packing list. */
        String packingList;
        Date orderDate;
        final List<Pkg> packages = new ArrayList<>();

        Pkg pkg(String serno) {
            for (Pkg p : packages) {
                if (p.packageSerno.equalsIgnoreCase(serno)) {
                    return p;
                }
            }
            return null;
        }
    }

    static final class Pkg {
        String packageSerno;
        String caseNo;
        String thirdPartyCaseNo;
        String packageLevel;
        String status;
        boolean subPackage;
        Double estimateLength, estimateWidth, estimateHeight, estimateWeight;
        Double length, width, height, weight;
        final List<Item> items = new ArrayList<>();
        final List<SubPackage> subs = new ArrayList<>();
        final List<String> photos = new ArrayList<>();

        Item item(String merchandiseSerno) {
            for (Item i : items) {
                if (i.merchandiseSerno.equalsIgnoreCase(merchandiseSerno)) {
                    return i;
                }
            }
            return null;
        }

        SubPackage sub(String serno) {
            for (SubPackage s : subs) {
                if (s.serno.equalsIgnoreCase(serno)) {
                    return s;
                }
            }
            return null;
        }
    }

    static final class Item {
        String merchandiseSerno;
        int estimateQty;
        int qty;
        boolean batchDone;
    }

    static final class SubPackage {
        String serno;
        final Map<String, Integer> items = new LinkedHashMap<>();

        int total() {
            int n = 0;
            for (int q : items.values()) {
                n += q;
            }
            return n;
        }
    }

    static final class Deduction {
        String deductionNo;
        String winitOrderNo;
        String deductionStatus;
        Date date;
        final List<DPkg> packages = new ArrayList<>();
    }

    static final class DPkg {
        String packageSerno;
        boolean deducted;
        Date deductionDate;
    }

    static final class CheckOrder {
        String winitOrderNo;
        String customerCode;
        String inspectionStatus;
        final List<CPkg> packages = new ArrayList<>();

        int checkedCount() {
            int n = 0;
            for (CPkg p : packages) {
                if (!"WAIT_CHECK".equals(p.inspectionStatus)) {
                    n++;
                }
            }
            return n;
        }
    }

    static final class CPkg {
        String packageSerno;
        String thirdSerno;
        String inspectionStatus;
        Double estimateLength, estimateWidth, estimateHeight, estimateWeight;
        Double length, width, height, weight;
    }

    /** One job of one user: the order (or deduction, or check list) worked on and its step. */
    static final class Task {
        String taskNo;
        String kind;
        String username;
        boolean v3;
        String step = "";
        String prevStep = "";
        String operationType;
        String winitOrderNo;
        String packageSerno;
        String merchandiseSerno;
        String subPackageSerno;
        String deductionNo;
        String checkOrderNo;
        String checkPackageSerno;
        /** SKU scanned but not yet counted (waiting for its size or batch). */
        String pendingSku;
        /** Batch values the user collected for the pending SKU. */
        JSONObject collected;
        /** Pop-up fields of the answer being built; cleared for every request. */
        final JSONObject pop = new JSONObject();
        boolean finished;
    }

    State(JSONObject seed, JSONObject flow) {
        this.flow = flow;
        this.config = seed.getJSONObject("config") == null ? new JSONObject() : seed.getJSONObject("config");
        this.apkVersionName = config.getString("apkVersionName");
        for (Object o : array(seed, "users")) {
            JSONObject j = (JSONObject) o;
            User u = new User();
            u.username = j.getString("username");
            u.password = j.getString("password");
            u.customerCode = j.getString("customerCode");
            u.organizationId = j.getLongValue("organizationId");
            u.home = j.getString("home") == null ? "1" : j.getString("home");
            u.loggedInDevice = j.getString("loggedInDevice");
            users.put(u.username, u);
        }
        JSONObject skuSeed = seed.getJSONObject("skus");
        if (skuSeed != null) {
            for (String key : skuSeed.keySet()) {
                skus.put(key, skuSeed.getJSONObject(key));
            }
        }
        long now = System.currentTimeMillis();
        for (Object o : array(seed, "orders")) {
            JSONObject j = (JSONObject) o;
            Order order = new Order();
            order.winitOrderNo = j.getString("winitOrderNo");
            order.customerOrderNo = j.getString("customerOrderNo");
            order.customerCode = j.getString("customerCode");
            order.version = j.getString("version");
            order.status = j.getString("status");
            order.inspectionStatus = or(j.getString("inspectionStatus"), "INIT");
            order.winitProductLine = j.getString("winitProductLine");
            order.warehouseEntryType = j.getString("warehouseEntryType");
            order.winitProductName = j.getString("winitProductName");
            order.transportType = j.getString("transportType");
            order.destinationWarehouseName = j.getString("destinationWarehouseName");
            order.priorityShelf = j.getString("priorityShelf");
            order.packingList = j.getString("packingList");
            order.orderDate = new Date(now - j.getLongValue("daysAgo") * 86_400_000L);
            for (Object po : array(j, "packages")) {
                JSONObject pj = (JSONObject) po;
                Pkg p = new Pkg();
                p.packageSerno = pj.getString("packageSerno");
                p.caseNo = pj.getString("caseNo");
                p.thirdPartyCaseNo = pj.getString("thirdPartyCaseNo");
                p.packageLevel = pj.getString("packageLevel");
                p.status = or(pj.getString("status"), "INIT");
                p.subPackage = pj.getBooleanValue("subPackage");
                p.estimateLength = pj.getDouble("estimateLength");
                p.estimateWidth = pj.getDouble("estimateWidth");
                p.estimateHeight = pj.getDouble("estimateHeight");
                p.estimateWeight = pj.getDouble("estimateWeight");
                p.length = pj.getDouble("length");
                p.width = pj.getDouble("width");
                p.height = pj.getDouble("height");
                p.weight = pj.getDouble("weight");
                for (Object io : array(pj, "items")) {
                    JSONObject ij = (JSONObject) io;
                    Item item = new Item();
                    item.merchandiseSerno = ij.getString("merchandiseSerno");
                    item.estimateQty = ij.getIntValue("estimateQty");
                    item.qty = ij.getIntValue("qty");
                    item.batchDone = item.qty > 0;
                    p.items.add(item);
                }
                order.packages.add(p);
            }
            orders.put(order.winitOrderNo, order);
        }
        for (Object o : array(seed, "deductions")) {
            JSONObject j = (JSONObject) o;
            Deduction d = new Deduction();
            d.deductionNo = j.getString("deductionNo");
            d.winitOrderNo = j.getString("winitOrderNo");
            d.deductionStatus = or(j.getString("deductionStatus"), "INIT");
            d.date = new Date(now - j.getLongValue("daysAgo") * 86_400_000L);
            for (Object po : array(j, "packages")) {
                JSONObject pj = (JSONObject) po;
                DPkg p = new DPkg();
                p.packageSerno = pj.getString("packageSerno");
                p.deducted = pj.getBooleanValue("deducted");
                p.deductionDate = p.deducted ? d.date : null;
                d.packages.add(p);
            }
            deductions.put(d.deductionNo, d);
        }
        for (Object o : array(seed, "checkOrders")) {
            JSONObject j = (JSONObject) o;
            CheckOrder c = new CheckOrder();
            c.winitOrderNo = j.getString("winitOrderNo");
            c.customerCode = j.getString("customerCode");
            c.inspectionStatus = or(j.getString("inspectionStatus"), "WAIT_CHECK");
            for (Object po : array(j, "packages")) {
                JSONObject pj = (JSONObject) po;
                CPkg p = new CPkg();
                p.packageSerno = pj.getString("packageSerno");
                p.thirdSerno = pj.getString("thirdSerno");
                p.inspectionStatus = or(pj.getString("inspectionStatus"), "WAIT_CHECK");
                p.estimateLength = pj.getDouble("estimateLength");
                p.estimateWidth = pj.getDouble("estimateWidth");
                p.estimateHeight = pj.getDouble("estimateHeight");
                p.estimateWeight = pj.getDouble("estimateWeight");
                p.length = pj.getDouble("length");
                p.width = pj.getDouble("width");
                p.height = pj.getDouble("height");
                p.weight = pj.getDouble("weight");
                c.packages.add(p);
            }
            checkOrders.put(c.winitOrderNo, c);
        }
        deductionSeq = deductions.size();
    }

    Task newTask(User user, String kind, boolean v3) {
        Task t = new Task();
        t.taskNo = String.format("TASK%06d", ++taskSeq);
        t.kind = kind;
        t.username = user.username;
        t.v3 = v3;
        tasks.put(t.taskNo, t);
        user.open.put(kind, t);
        user.last = t;
        return t;
    }

    void closeTask(User user, Task t) {
        t.finished = true;
        t.step = "";
        if (user.open.get(t.kind) == t) {
            user.open.remove(t.kind);
        }
    }

    String nextDeductionNo() {
        return String.format("DN%04d", ++deductionSeq);
    }

    String nextPackageSerno(Order order) {
        return String.format("%s-S%02d", order.winitOrderNo, ++packageSeq);
    }

    /** The inbound package with this serial, in any order. */
    Pkg findPackage(String serno, Order[] orderOut) {
        for (Order o : orders.values()) {
            Pkg p = o.pkg(serno);
            if (p != null) {
                if (orderOut != null) {
                    orderOut[0] = o;
                }
                return p;
            }
        }
        return null;
    }

    static JSONArray array(JSONObject j, String key) {
        JSONArray a = j.getJSONArray(key);
        return a == null ? new JSONArray() : a;
    }

    static String or(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    // ------------------------------------------------------------------ seed files

    /**
     * Reads backend/&lt;name&gt; from the class path, else the file named by the system property
     * (backend.seed / backend.flow), else stubs/backend/&lt;name&gt; in the working folder or one of
     * its parents.
     */
    static JSONObject loadJson(String name, String property) {
        String text = null;
        try (InputStream in = State.class.getClassLoader().getResourceAsStream("backend/" + name)) {
            if (in != null) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read class path resource backend/" + name, e);
        }
        if (text == null) {
            File file = null;
            String path = System.getProperty(property);
            if (path != null && !path.isEmpty()) {
                file = new File(path);
            } else {
                for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
                    File candidate = new File(dir, "stubs/backend/" + name);
                    if (candidate.isFile()) {
                        file = candidate;
                        break;
                    }
                }
            }
            if (file == null || !file.isFile()) {
                throw new IllegalStateException("backend/" + name + " not found on the class path nor as stubs/backend/"
                        + name + " (set -D" + property + "=<file>)");
            }
            try {
                text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
        return JSON.parseObject(text);
    }
}
