// Stand-in for the warehouse backend, its log collector and its WebDAV store: the scan flows.
// The step answered after each scan comes from the transition table in flow.json; the fields of
// the answer come from the state after the scan was applied.
package backend;

import backend.State.CPkg;
import backend.State.CheckOrder;
import backend.State.DPkg;
import backend.State.Deduction;
import backend.State.Item;
import backend.State.Order;
import backend.State.Pkg;
import backend.State.SubPackage;
import backend.State.Task;
import backend.State.User;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class ScanFlow {

    static final String V3 = ".v3";
    static final String INSPECTION = "inspection";
    static final String DEDUCTION = "deduction";
    static final String CHECK = "checkPackageSize";
    static final String HOME_CHECK = "checkPackageSize.scanPackageInHomePage";

    /** Steps whose screens show the sub-packages of the current package. */
    private static final Set<String> SUB_PACKAGE_STEPS = new LinkedHashSet<>(Arrays.asList(
            "inspection.selectBindSubPackage", "inspection.scanNewSubPackage", "inspection.selectRemoveOrAddStep",
            "inspection.scanAddSkuStep", "inspection.scanRemoveSkuStep", "inspection.uploadPic"));
    private static final List<String> DEFAULT_SCAN = Arrays.asList("scanSerno", "itemSerno", "serno");
    /** Steps whose screens show the counts of the current package rather than of the order. */
    private static final Set<String> PACKAGE_SCOPE = new LinkedHashSet<>(Arrays.asList(
            "inspection.scanItemSerNo", "inspection.scanRemoveSingleItem", "inspection.scanInspectingPackageSerNo",
            "inspection.scanCompletedPackageSerNo", "inspection.scanInputMerchandiseWeight",
            "inspection.selectBindSubPackage", "inspection.scanNewSubPackage"));

    private final BackendServer server;
    private final State state;

    ScanFlow(BackendServer server, State state) {
        this.server = server;
        this.state = state;
    }

    /** One request being worked through the table. */
    private static final class Ctx {
        User user;
        JSONObject d;
        Task task;
        JSONObject rule;
        boolean reqV3;
        boolean close;

        String scan() {
            JSONArray fields = rule == null ? null : rule.getJSONArray("scan");
            List<?> names = fields == null ? DEFAULT_SCAN : fields;
            for (Object n : names) {
                String v = str(d, (String) n);
                if (!v.isEmpty()) {
                    return v.trim();
                }
            }
            return "";
        }

        String with(String key) {
            JSONObject w = rule == null ? null : rule.getJSONObject("with");
            return w == null ? "" : State.or(w.getString(key), "");
        }
    }

    // ------------------------------------------------------------------ entry points

    /** csi.scan.scanOperation and csi.scan.scanTaskOperation. */
    JSONObject scan(User user, JSONObject d) {
        String raw = rawStep(d);
        return transition(user, d, base(raw), isV3Request(d));
    }

    /** csi.scan.addTaskInfo: opens the order of a list row. */
    JSONObject addTask(User user, JSONObject d) {
        if (str(d, "winitOrderNo").isEmpty()) {
            throw new ApiError("20001", "No order number to open");
        }
        return transition(user, d, "inspection.scanPageInboundOrder", true);
    }

    /** csi.scan.queryTaskInfo: the task's current step, or opens the order sent. */
    JSONObject queryTask(User user, JSONObject d) {
        String step = base(rawStep(d));
        if (!str(d, "winitOrderNo").isEmpty()
                && ("inspection.scanPageInboundOrder".equals(step) || "inspection.pageInboundOrderList".equals(step))) {
            return transition(user, d, step, true);
        }
        Task t = findTask(user, d, step);
        if (t == null) {
            return answer(user, null, "", true);
        }
        t.pop.clear();
        return answer(user, t, t.step, true);
    }

    /** csi.scan.goBack (the v1 back button): the step before the task's current one. */
    JSONObject goBack(User user, JSONObject d) {
        String step = base(rawStep(d));
        Task t = findTask(user, d, step);
        Ctx c = ctx(user, d, t, null, false);
        return finish(c, "$back");
    }

    /** csi.scan.backTask: leaves the order; the app opens the home screen itself. */
    JSONObject backTask(User user, JSONObject d) {
        Task t = findTask(user, d, base(rawStep(d)));
        if (t != null && !CHECK.equals(t.kind)) {
            state.closeTask(user, t);
        }
        JSONObject answer = answer(user, null, "", true);
        // The app opens the v1 home screen after this answer.
        user.homeV3 = false;
        return answer;
    }

    /** csi.scan.queryLastOperationRecord and the open task of csi.userLoginlgout.orderLogin. */
    Task openTask(User user) {
        Task last = user.last;
        if (last != null && !last.finished && !CHECK.equals(last.kind) && user.open.get(last.kind) == last) {
            return last;
        }
        for (String kind : new String[] {INSPECTION, DEDUCTION}) {
            Task t = user.open.get(kind);
            if (t != null && !t.finished) {
                return t;
            }
        }
        return null;
    }

    /** The check task behind the package-size home screen. */
    Task checkTask(User user, boolean v3) {
        Task t = user.open.get(CHECK);
        if (t == null) {
            t = state.newTask(user, CHECK, v3);
            t.step = HOME_CHECK;
            t.operationType = "SELF_INSPECTION";
        }
        t.v3 = v3;
        return t;
    }

    /** csi.scan.uploadPics: keeps the picture addresses on the package being inspected. */
    JSONObject uploadPics(User user, JSONObject d) {
        Task t = user.open.get(INSPECTION);
        if (t != null) {
            t.pop.clear();
            Pkg p = currentPackage(t);
            if (p != null) {
                p.photos.addAll(urls(d));
            }
            return answer(user, t, t.step, t.v3);
        }
        return answer(user, null, "", isV3Request(d));
    }

    // ------------------------------------------------------------------ lists

    JSONObject pageInboundOrder(User user, JSONObject d) {
        String step = base(rawStep(d));
        if ("inspection.scanAddPackageSerNo".equals(step)) {
            return transition(user, d, step, isV3Request(d));
        }
        String customer = State.or(str(d, "customerCode"), user.customerCode);
        String orderNo = str(d, "winitOrderNo").trim();
        String status = str(d, "inspectionStatus");
        JSONObject pageVo = d.getJSONObject("pageVo");
        List<Order> scoped = new ArrayList<>();
        for (Order o : state.orders.values()) {
            if (sameCustomer(customer, o.customerCode) && inScope(o.orderDate, str(d, "scop"))
                    && (orderNo.isEmpty() || o.winitOrderNo.toUpperCase(Locale.ROOT).contains(orderNo.toUpperCase(Locale.ROOT)))) {
                scoped.add(o);
            }
        }
        JSONObject count = new JSONObject();
        count.put("totalCount", scoped.size());
        count.put("initCount", countStatus(scoped, "INIT"));
        count.put("inspectingCount", countStatus(scoped, "INSPECTING"));
        count.put("completedCount", countStatus(scoped, "COMPLETED"));
        count.put("canceledCount", countStatus(scoped, "CANCELED"));
        JSONArray rows = new JSONArray();
        for (Order o : scoped) {
            if (status.isEmpty() || status.equals(o.inspectionStatus)) {
                rows.add(orderRow(o));
            }
        }
        JSONObject view = new JSONObject();
        view.put("customerCode", user.customerCode);
        view.put("operationType", "SELF_INSPECTION");
        view.put("pages", page(rows, pageVo));
        view.put("orderCount", count);
        boolean v3 = !str(d, "taskStep").isEmpty()
                || (user.homeV3 && !orderNo.isEmpty() && pageVo == null && status.isEmpty());
        if (v3) {
            return ok(v3Data(user, null, "inspection.pageInboundOrderList" + V3, "SELF_INSPECTION", view));
        }
        user.homeV3 = false;
        view.put("operationStep", "inspection.scanPageInboundOrder");
        return ok(view);
    }

    JSONObject pageDeductionOrders(User user, JSONObject d) {
        // Deductions carry no version: a user of the v3 home answers as v3 from every home screen.
        boolean v3 = !str(d, "taskStep").isEmpty() || user.homeV3 || "3.0".equals(user.home);
        JSONObject view = deductionList(user, d);
        if (str(d, "taskStep").isEmpty()) {
            // Asked from a home screen's menu: the answer leads away from it.
            user.homeV3 = false;
        }
        if (v3) {
            return ok(v3Data(user, null, "deduction.scanPageList" + V3, "DEDUCTION", view));
        }
        view.put("operationStep", "deduction.scanPageList");
        return ok(view);
    }

    private JSONObject deductionList(User user, JSONObject d) {
        String customer = State.or(str(d, "customerCode"), user.customerCode);
        String orderNo = str(d, "winitOrderNo").trim().toUpperCase(Locale.ROOT);
        String status = str(d, "deductionStatus");
        List<Deduction> scoped = new ArrayList<>();
        for (Deduction dd : state.deductions.values()) {
            Order o = state.orders.get(dd.winitOrderNo);
            if (sameCustomer(customer, o == null ? null : o.customerCode) && inScope(dd.date, str(d, "scop"))
                    && (orderNo.isEmpty() || dd.winitOrderNo.toUpperCase(Locale.ROOT).contains(orderNo)
                    || dd.deductionNo.toUpperCase(Locale.ROOT).contains(orderNo))) {
                scoped.add(dd);
            }
        }
        JSONObject count = new JSONObject();
        count.put("totalCount", scoped.size());
        int init = 0, completed = 0, canceled = 0;
        JSONArray rows = new JSONArray();
        for (Deduction dd : scoped) {
            init += "INIT".equals(dd.deductionStatus) ? 1 : 0;
            completed += "COMPLETED".equals(dd.deductionStatus) ? 1 : 0;
            canceled += "CANCELED".equals(dd.deductionStatus) ? 1 : 0;
            if (status.isEmpty() || status.equals(dd.deductionStatus)) {
                Order o = state.orders.get(dd.winitOrderNo);
                JSONObject row = new JSONObject();
                row.put("deductionNo", dd.deductionNo);
                row.put("winitOrderNo", dd.winitOrderNo);
                row.put("deductionStatus", dd.deductionStatus);
                row.put("customerCode", o == null ? user.customerCode : State.or(o.customerCode, user.customerCode));
                row.put("packageQty", deductedCount(dd));
                if (o != null) {
                    row.put("orderStatus", o.status);
                    row.put("winitProductLine", o.winitProductLine);
                    row.put("warehouseEntryType", o.warehouseEntryType);
                }
                rows.add(row);
            }
        }
        count.put("initCount", init);
        count.put("completedCount", completed);
        count.put("canceledCount", canceled);
        JSONObject view = new JSONObject();
        view.put("customerCode", user.customerCode);
        view.put("operationType", "DEDUCTION");
        view.put("page", page(rows, d.getJSONObject("pageVo")));
        view.put("orderCount", count);
        return view;
    }

    /** csi.seller.checkOrdersForApk: the package-size check list, by status. */
    JSONObject checkOrders(User user, JSONObject d) {
        String customer = State.or(str(d, "customerCode"), user.customerCode);
        List<String> statuses = new ArrayList<>();
        for (String s : str(d, "inspectionStatus").split(",")) {
            if (!s.trim().isEmpty()) {
                statuses.add(s.trim());
            }
        }
        JSONArray rows = new JSONArray();
        for (CheckOrder c : state.checkOrders.values()) {
            if (sameCustomer(customer, c.customerCode) && (statuses.isEmpty() || statuses.contains(c.inspectionStatus))) {
                JSONObject row = new JSONObject();
                row.put("winitOrderNo", c.winitOrderNo);
                row.put("customerCode", State.or(c.customerCode, user.customerCode));
                row.put("inspectionStatus", c.inspectionStatus);
                row.put("estimatePackageQty", c.packages.size());
                row.put("packageQty", c.checkedCount());
                rows.add(row);
            }
        }
        JSONObject paged = page(rows, d.getJSONObject("pageVo"));
        JSONObject view = new JSONObject();
        view.put("customerCode", user.customerCode);
        view.put("checkOrderList", paged.getJSONArray("content"));
        if (!str(d, "taskStep").isEmpty()) {
            Task t = checkTask(user, true);
            return ok(v3Data(user, t, HOME_CHECK + V3, "SELF_INSPECTION", view));
        }
        view.put("operationStep", HOME_CHECK);
        view.put("operationType", "SELF_INSPECTION");
        return ok(view);
    }

    // ------------------------------------------------------------------ the table

    private JSONObject transition(User user, JSONObject d, String step, boolean reqV3) {
        Task t = findTask(user, d, step);
        if (t != null) {
            t.pop.clear();
        }
        JSONObject rule = match(step, d);
        if (rule == null) {
            throw new ApiError("40010", "Step " + (step.isEmpty() ? "(none)" : step) + " is not handled here");
        }
        Ctx c = ctx(user, d, t, rule, reqV3);
        String outcome = act(State.or(rule.getString("do"), "refresh"), c);
        JSONObject next = rule.getJSONObject("next");
        String to = next == null ? null : next.getString(outcome);
        if (to == null && next != null) {
            to = next.getString("*");
        }
        if (to == null) {
            throw new ApiError("50000", "No next step for " + step + " / " + outcome);
        }
        if ("$none".equals(to)) {
            // a side request (photo addresses): success without a step, the screen stays
            return ok(null);
        }
        return finish(c, to);
    }

    private JSONObject finish(Ctx c, String next) {
        Task t = c.task;
        String to = resolve(next, t, c.d);
        if (t != null && !"$current".equals(next)) {
            t.prevStep = t.step;
            t.step = to;
        }
        boolean v3 = t != null ? t.v3 : c.reqV3;
        if (t != null && CHECK.equals(t.kind)) {
            v3 = c.reqV3;
        }
        JSONObject answer = answer(c.user, t, to, v3);
        if (t != null && (c.close || (to.isEmpty() && !CHECK.equals(t.kind)))) {
            state.closeTask(c.user, t);
        }
        return answer;
    }

    private String resolve(String next, Task t, JSONObject d) {
        switch (next) {
            case "$current":
                return t == null ? "" : t.step;
            case "$choice":
                return base(str(d, "selectOperateType"));
            case "$previous":
                return t == null ? "" : t.prevStep;
            case "$back": {
                if (t == null) {
                    return "";
                }
                String back = state.flow.getJSONObject("back").getString(t.step);
                if (back == null) {
                    return t.step;
                }
                return "$previous".equals(back) ? State.or(t.prevStep, HOME_CHECK) : back;
            }
            default:
                return next;
        }
    }

    private JSONObject match(String step, JSONObject d) {
        for (Object o : State.array(state.flow, "transitions")) {
            JSONObject rule = (JSONObject) o;
            JSONArray from = rule.getJSONArray("from");
            if (from == null || !from.contains(step)) {
                continue;
            }
            JSONObject when = rule.getJSONObject("when");
            boolean all = true;
            if (when != null) {
                Ctx probe = new Ctx();
                probe.d = d;
                probe.rule = rule;
                for (Map.Entry<String, Object> e : when.entrySet()) {
                    String value = "scan".equals(e.getKey()) ? probe.scan() : flag(d, e.getKey());
                    if (!matches(String.valueOf(e.getValue()), value)) {
                        all = false;
                        break;
                    }
                }
            }
            if (all) {
                return rule;
            }
        }
        return null;
    }

    private static boolean matches(String expected, String value) {
        switch (expected) {
            case "*":
                return !value.isEmpty();
            case "-":
                return value.isEmpty();
            default:
                return expected.equalsIgnoreCase(base(value));
        }
    }

    private Ctx ctx(User user, JSONObject d, Task t, JSONObject rule, boolean reqV3) {
        Ctx c = new Ctx();
        c.user = user;
        c.d = d;
        c.task = t;
        c.rule = rule;
        c.reqV3 = reqV3;
        return c;
    }

    private Task findTask(User user, JSONObject d, String step) {
        String taskNo = str(d, "taskNo");
        if (!taskNo.isEmpty()) {
            Task t = state.tasks.get(taskNo);
            if (t != null && t.username.equals(user.username) && !t.finished) {
                return t;
            }
        }
        String kind = kindOf(step);
        if (step.startsWith("inspection.btnBack") || step.startsWith("inspection.print") || step.isEmpty()) {
            if (user.last != null && !user.last.finished) {
                return user.last;
            }
        }
        return kind == null ? null : user.open.get(kind);
    }

    private static String kindOf(String step) {
        if (step.startsWith("inspection.")) {
            return INSPECTION;
        }
        if (step.startsWith("deduction.")) {
            return DEDUCTION;
        }
        if (step.startsWith("checkPackageSize.")) {
            return CHECK;
        }
        return null;
    }

    // ------------------------------------------------------------------ state changes

    private String act(String action, Ctx c) {
        switch (action) {
            case "refresh":
            case "summary":
            case "back":
                return "ok";
            case "selectOrder":
                return selectOrder(c);
            case "scanPackage":
                return scanPackage(c);
            case "addPackage":
                return addPackage(c);
            case "scanItem":
                return scanItem(c);
            case "closePackage":
                return closePackage(c, "Y".equals(c.with("force")));
            case "openPackage":
                requirePackage(c).status = "INSPECTING";
                return "ok";
            case "reinspect":
                return reinspect(c);
            case "removeItem":
                return removeItem(c);
            case "setItemQty":
                return setItemQty(c);
            case "removeQty":
                return removeQty(c);
            case "skuSize":
                return skuSize(c);
            case "packageSize":
                return packageSize(c);
            case "batchCollect":
                return batchCollect(c);
            case "noBatch":
                return noBatch(c);
            case "acceptBatch":
                countPending(c);
                return "ok";
            case "newSubPackage":
                return newSubPackage(c);
            case "scanSubPackage":
                return scanSubPackage(c);
            case "removeSubPackage":
                return removeSubPackage(c);
            case "closeSubPackage":
                requireTask(c).subPackageSerno = null;
                c.task.merchandiseSerno = null;
                return "ok";
            case "subPackageAdd":
                return subPackageAdd(c, 1);
            case "subPackageRemove":
                return subPackageAdd(c, -1);
            case "recordPhotos":
                return recordPhotos(c);
            case "photosDone":
                return photosDone(c);
            case "packageLabel":
                requirePackage(c);
                return "ok";
            case "subPackageLabel":
                return subPackageLabel(c);
            case "completeOrder":
                return completeOrder(c);
            case "openDeduction":
                return openDeduction(c);
            case "addDeduction":
                return addDeduction(c);
            case "deductPackage":
                return deductPackage(c);
            case "cancelDeduction":
                return endDeduction(c, "CANCELED");
            case "completeDeduction":
                return endDeduction(c, "COMPLETED");
            case "checkScan":
                return checkScan(c);
            case "checkMeasure":
                return checkMeasure(c);
            case "checkFail":
                return checkFail(c);
            case "checkOrderDetail":
                return checkOrderDetail(c);
            case "checkPending":
                return checkPending(c);
            case "finishCheck":
                return finishCheck(c);
            default:
                throw new ApiError("50001", "Unknown flow action " + action);
        }
    }

    private String selectOrder(Ctx c) {
        String no = str(c.d, "winitOrderNo").trim();
        Order o = orderByNo(no);
        if (o == null || !sameCustomer(c.user.customerCode, o.customerCode)) {
            throw new ApiError("20001", "Unknown inbound order " + no);
        }
        Task t = c.user.open.get(INSPECTION);
        if (t == null || !o.winitOrderNo.equals(t.winitOrderNo)) {
            if (t != null) {
                state.closeTask(c.user, t);
            }
            t = state.newTask(c.user, INSPECTION, "3.0".equals(o.version));
            t.winitOrderNo = o.winitOrderNo;
            t.operationType = "SELF_INSPECTION";
        }
        c.user.last = t;
        t.packageSerno = null;
        t.merchandiseSerno = null;
        t.subPackageSerno = null;
        t.pendingSku = null;
        c.task = t;
        return "ok";
    }

    private String scanPackage(Ctx c) {
        Order o = requireOrder(c);
        String code = c.scan();
        if (code.equalsIgnoreCase(o.winitOrderNo)) {
            return "order";
        }
        Pkg p = o.pkg(code);
        if (p == null) {
            Order[] other = new Order[1];
            if (state.findPackage(code, other) != null) {
                throw new ApiError("20003", "Package " + code + " belongs to order " + other[0].winitOrderNo);
            }
            throw new ApiError("20002", "Unknown package barcode " + code);
        }
        c.task.packageSerno = p.packageSerno;
        c.task.merchandiseSerno = null;
        c.task.subPackageSerno = null;
        switch (p.status) {
            case "INIT":
                p.status = "INSPECTING";
                if ("INIT".equals(o.inspectionStatus)) {
                    o.inspectionStatus = "INSPECTING";
                }
                return "init";
            case "COMPLETED":
                return "completed";
            default:
                return "inspecting";
        }
    }

    private String addPackage(Ctx c) {
        Order o = requireOrder(c);
        Pkg p = new Pkg();
        p.packageSerno = state.nextPackageSerno(o);
        p.caseNo = String.valueOf(o.packages.size() + 1);
        p.packageLevel = State.or(str(c.d, "packageLevel"), null);
        p.status = "INIT";
        o.packages.add(p);
        c.task.packageSerno = p.packageSerno;
        return "ok";
    }

    private String scanItem(Ctx c) {
        Pkg p = requirePackage(c);
        String code = c.scan();
        if (code.equalsIgnoreCase(p.packageSerno)) {
            return closePackage(c, false);
        }
        if (p.subPackage && code.toUpperCase(Locale.ROOT).startsWith(p.packageSerno.toUpperCase(Locale.ROOT) + "-")) {
            // A sub-package label of this package: the items scanned next go into it.
            newSubPackage(c);
            return "counted";
        }
        Item item = requireItem(p, code);
        c.task.merchandiseSerno = item.merchandiseSerno;
        if (c.task.v3 && item.estimateQty > 0 && item.qty >= item.estimateQty) {
            pop(c.task, "All " + item.estimateQty + " of " + item.merchandiseSerno + " in package " + p.packageSerno
                    + " are already inspected. Remove one of them?", "confirmIfDeleteInspectedItem");
            return "full";
        }
        JSONObject sku = state.skus.get(item.merchandiseSerno);
        if (sku != null && sku.getBooleanValue("needSize")) {
            c.task.pendingSku = item.merchandiseSerno;
            return "needSize";
        }
        if (sku != null && sku.getJSONObject("batch") != null && !item.batchDone) {
            c.task.pendingSku = item.merchandiseSerno;
            c.task.collected = null;
            return "needBatch";
        }
        item.qty++;
        SubPackage open = c.task.subPackageSerno == null ? null : p.sub(c.task.subPackageSerno);
        if (open != null) {
            open.items.put(item.merchandiseSerno, open.items.getOrDefault(item.merchandiseSerno, 0) + 1);
        }
        return "counted";
    }

    private String closePackage(Ctx c, boolean force) {
        Pkg p = requirePackage(c);
        int missing = 0;
        for (Item i : p.items) {
            missing += Math.max(0, i.estimateQty - i.qty);
        }
        if (missing > 0 && !force) {
            String tips = "Package " + p.packageSerno + " is short of " + missing + " item(s). Close it anyway?";
            pop(c.task, tips, "closePackage");
            c.task.pop.put("isShowSkuLessQtyPopTips", "Y");
            c.task.pop.put("skuLessQtyPopTips", tips);
            return "short";
        }
        p.status = "COMPLETED";
        c.task.merchandiseSerno = null;
        return p.subPackage ? "subPackage" : "closed";
    }

    private String reinspect(Ctx c) {
        Pkg p = requirePackage(c);
        for (Item i : p.items) {
            i.qty = 0;
            i.batchDone = false;
        }
        p.subs.clear();
        p.status = "INSPECTING";
        c.task.merchandiseSerno = null;
        return "ok";
    }

    private String removeItem(Ctx c) {
        Pkg p = requirePackage(c);
        String code = c.scan();
        if (code.isEmpty()) {
            code = State.or(str(c.d, "merchandiseSerno"), "");
        }
        if (code.equalsIgnoreCase(p.packageSerno)) {
            return closePackage(c, false);
        }
        Item item = requireItem(p, code);
        if (item.qty <= 0) {
            throw new ApiError("20006", "No " + code + " scanned in package " + p.packageSerno + " to remove");
        }
        item.qty--;
        c.task.merchandiseSerno = item.merchandiseSerno;
        return "removed";
    }

    private String setItemQty(Ctx c) {
        Pkg p = requirePackage(c);
        String sku = State.or(str(c.d, "merchandiseSerno"), State.or(str(c.d, "itemSerno"), c.task.merchandiseSerno));
        Item item = requireItem(p, sku == null ? "" : sku);
        String qtyText = State.or(str(c.d, "itemQtyInMerchandise"), str(c.d, "inputQty")).trim();
        int qty;
        try {
            qty = Integer.parseInt(qtyText);
        } catch (NumberFormatException e) {
            throw new ApiError("30003", "Quantity '" + qtyText + "' is not a number");
        }
        if (qty < 0) {
            throw new ApiError("30003", "Quantity must not be negative");
        }
        item.qty = qty;
        c.task.merchandiseSerno = item.merchandiseSerno;
        return "ok";
    }

    /** Takes the entered number of the SKU out of the package (the remove screen's quantity mode). */
    private String removeQty(Ctx c) {
        Pkg p = requirePackage(c);
        String sku = State.or(str(c.d, "merchandiseSerno"), State.or(str(c.d, "itemSerno"), c.task.merchandiseSerno));
        Item item = requireItem(p, sku == null ? "" : sku);
        String qtyText = str(c.d, "inputQty").trim();
        int qty;
        try {
            qty = Integer.parseInt(qtyText);
        } catch (NumberFormatException e) {
            throw new ApiError("30003", "Quantity '" + qtyText + "' is not a number");
        }
        if (qty <= 0) {
            throw new ApiError("30003", "Enter the quantity to remove");
        }
        if (qty > item.qty) {
            throw new ApiError("20006", "Only " + item.qty + " of " + item.merchandiseSerno + " are in package "
                    + p.packageSerno + " to remove");
        }
        item.qty -= qty;
        c.task.merchandiseSerno = item.merchandiseSerno;
        return "ok";
    }

    private String skuSize(Ctx c) {
        Task t = requireTask(c);
        String skuNo = State.or(t.pendingSku, State.or(str(c.d, "merchandiseSerno"), t.merchandiseSerno));
        JSONObject sku = skuNo == null ? null : state.skus.get(skuNo);
        if (sku == null) {
            throw new ApiError("20004", "No SKU waiting for its size");
        }
        if ("N".equalsIgnoreCase(flag(c.d, "confirmSkuSizeException"))
                || "N".equalsIgnoreCase(flag(c.d, "confirmMerchandiseSpecException"))) {
            // re-enter: the screen again, nothing kept
            return "check";
        }
        Double[] size = sizes(c.d);
        Double[] record = {sku.getDouble("length"), sku.getDouble("width"), sku.getDouble("height"), sku.getDouble("weight")};
        String measured = fmt(size[0]) + "*" + fmt(size[1]) + "*" + fmt(size[2]);
        if (!"Y".equalsIgnoreCase(flag(c.d, "confirmSkuSizeException"))
                && !"Y".equalsIgnoreCase(flag(c.d, "confirmMerchandiseSpecException")) && offRecord(size, record, 3)) {
            measuredPop(t, size);
            t.pop.put("sizeExceptionPopTips", "Measured size " + measured + " cm of SKU " + skuNo + " differs from its record "
                    + dims(record) + " cm");
            if (t.v3) {
                pop(t, t.pop.getString("sizeExceptionPopTips"), "skuLimitRuleAbnormal");
            }
            return "check";
        }
        if (!"Y".equalsIgnoreCase(flag(c.d, "confirmMerchandiseSpecException"))
                && offRecord(new Double[] {size[3]}, new Double[] {record[3]}, 1)) {
            measuredPop(t, size);
            t.pop.put("isShowMerchandiseSpecExceptionConfirm", "Y");
            t.pop.put("merchandiseSpec", measured + " cm, " + fmt(size[3]) + " kg");
            if (t.v3) {
                pop(t, "Measured weight " + fmt(size[3]) + " kg of SKU " + skuNo + " differs from its record " + fmt(record[3])
                        + " kg", "skuSpecAbnormal");
            }
            return "check";
        }
        sku.put("length", size[0]);
        sku.put("width", size[1]);
        sku.put("height", size[2]);
        sku.put("weight", size[3]);
        sku.put("needSize", false);
        Pkg p = requirePackage(c);
        Item item = requireItem(p, skuNo);
        t.merchandiseSerno = item.merchandiseSerno;
        if (sku.getJSONObject("batch") != null && !item.batchDone) {
            t.pendingSku = item.merchandiseSerno;
            return "needBatch";
        }
        countPending(c);
        return "counted";
    }

    private String packageSize(Ctx c) {
        Pkg p = requirePackage(c);
        if ("N".equalsIgnoreCase(flag(c.d, "confirmSkuSizeException"))) {
            // re-enter: the screen again
            if (c.task.v3 && !str(c.d, "weight").isEmpty() && sizes(c.d)[3] < skuWeight(p)) {
                // v3 shows the measured weight beside the SKUs' total to check
                measuredPop(c.task, sizes(c.d));
                c.task.pop.put("popType", "isOverWeight");
            }
            return "reenter";
        }
        Double[] size = sizes(c.d);
        p.length = size[0];
        p.width = size[1];
        p.height = size[2];
        p.weight = size[3];
        double limit = state.config.getDoubleValue("packageWeightLimit");
        boolean confirmed = "Y".equals(flag(c.d, "confirm")) || "Y".equals(flag(c.d, "overWeightIntercept"))
                || "Y".equalsIgnoreCase(flag(c.d, "confirmSkuSizeException"));
        boolean stop = false;
        Double[] forecast = {p.estimateLength, p.estimateWidth, p.estimateHeight};
        if (!confirmed && offRecord(size, forecast, 3)) {
            c.task.pop.put("sizeExceptionPopTips", "Measured size " + dims(size) + " cm of package " + p.packageSerno
                    + " differs from the forecast " + dims(forecast) + " cm");
            if (c.task.v3) {
                pop(c.task, c.task.pop.getString("sizeExceptionPopTips"), "sizeException");
            }
            stop = true;
        }
        if (c.task.v3 && limit > 0 && size[3] > 2 * limit && !confirmed) {
            // v3: far over the limit the package is held
            pop(c.task, "Package weight " + fmt(size[3]) + " kg is more than twice the limit of " + fmt(limit)
                    + " kg: the package is held as over-weight", "isWeightLimitIntercept");
            c.task.pop.put("isOverWeight", "Y");
            stop = true;
        } else if (limit > 0 && size[3] > limit && !confirmed) {
            pop(c.task, "Package weight " + fmt(size[3]) + " kg is over the limit of " + fmt(limit) + " kg", "isWeightLimitTips");
            c.task.pop.put("isOverWeight", "Y");
            stop = true;
        }
        if (c.task.v3 && !confirmed && !stop && size[3] < skuWeight(p)) {
            pop(c.task, "Package weight " + fmt(size[3]) + " kg is below the " + fmt(skuWeight(p))
                    + " kg of the SKUs in it", "skuLimitRuleAbnormal");
            stop = true;
        }
        if (stop) {
            return "overWeight";
        }
        c.task.packageSerno = null;
        c.task.merchandiseSerno = null;
        c.task.subPackageSerno = null;
        return "ok";
    }

    private String batchCollect(Ctx c) {
        Task t = requireTask(c);
        JSONObject batch = pendingBatch(t);
        JSONObject got = new JSONObject();
        got.put("collectProductionBatch", str(c.d, "collectProductionBatch"));
        got.put("collectProductionDate", str(c.d, "collectProductionDate"));
        got.put("collectExpirationDate", str(c.d, "collectExpirationDate"));
        got.put("collectType", str(c.d, "collectType"));
        t.collected = got;
        boolean same = got.getString("collectProductionBatch").equalsIgnoreCase(State.or(batch.getString("customerBatchNo"), ""))
                && sameOrEmpty(got.getString("collectProductionDate"), batch.getString("productionDate"))
                && sameOrEmpty(got.getString("collectExpirationDate"), batch.getString("expirationDate"));
        if (same) {
            countPending(c);
            return "counted";
        }
        got.put("collectExceptionType", "SKU_BATCH_DIF_FROM_PRO_BATCH_EXCEPTION");
        got.put("handleMethod", "SUBJECT_TO_INSPECTION");
        return "mismatch";
    }

    private String noBatch(Ctx c) {
        Task t = requireTask(c);
        pendingBatch(t);
        JSONObject got = new JSONObject();
        got.put("collectExceptionType", "GOODS_NO_BATCH_OR_BATCH_INCOMPLETE_EXCEPTION");
        got.put("handleMethod", "SUBJECT_TO_INSPECTION");
        t.collected = got;
        return "ok";
    }

    private JSONObject pendingBatch(Task t) {
        JSONObject sku = t.pendingSku == null ? null : state.skus.get(t.pendingSku);
        JSONObject batch = sku == null ? null : sku.getJSONObject("batch");
        if (batch == null) {
            throw new ApiError("20009", "No SKU waiting for its batch");
        }
        return batch;
    }

    /** Counts the SKU that waited for its size or batch. */
    private void countPending(Ctx c) {
        Task t = requireTask(c);
        Pkg p = requirePackage(c);
        if (t.pendingSku == null) {
            throw new ApiError("20009", "No scanned SKU is waiting");
        }
        Item item = requireItem(p, t.pendingSku);
        item.qty++;
        item.batchDone = true;
        t.merchandiseSerno = item.merchandiseSerno;
        t.pendingSku = null;
        t.collected = null;
    }

    private String newSubPackage(Ctx c) {
        Pkg p = requirePackage(c);
        String code = c.scan();
        if (code.equalsIgnoreCase(p.packageSerno)) {
            throw new ApiError("20007", "Scan a sub-package label, not the package " + p.packageSerno);
        }
        if (p.sub(code) == null) {
            SubPackage s = new SubPackage();
            s.serno = code;
            p.subs.add(s);
        }
        c.task.subPackageSerno = p.sub(code).serno;
        c.task.merchandiseSerno = null;
        return "ok";
    }

    private String scanSubPackage(Ctx c) {
        Pkg p = requirePackage(c);
        String code = c.scan();
        if (code.equalsIgnoreCase(p.packageSerno)) {
            String tips = "Close package " + p.packageSerno + " with " + p.subs.size() + " sub-package(s)?";
            pop(c.task, tips, "closePackage");
            c.task.pop.put("isShowSkuLessQtyPopTips", "Y");
            c.task.pop.put("skuLessQtyPopTips", tips);
            return "finish";
        }
        c.task.merchandiseSerno = null;
        if (p.sub(code) != null) {
            c.task.subPackageSerno = p.sub(code).serno;
            return "existing";
        }
        newSubPackage(c);
        return "new";
    }

    private String removeSubPackage(Ctx c) {
        Pkg p = requirePackage(c);
        String serno = State.or(str(c.d, "subPackageSerno"), c.task.subPackageSerno);
        SubPackage s = serno == null ? null : p.sub(serno);
        if (s == null) {
            throw new ApiError("20014", "Unknown sub-package " + serno);
        }
        p.subs.remove(s);
        c.task.subPackageSerno = null;
        c.task.merchandiseSerno = null;
        return "ok";
    }

    private String subPackageAdd(Ctx c, int delta) {
        Pkg p = requirePackage(c);
        String serno = State.or(c.task.subPackageSerno, str(c.d, "subPackageSerno"));
        SubPackage s = serno == null ? null : p.sub(serno);
        if (s == null) {
            throw new ApiError("20014", "Scan a sub-package first");
        }
        Item item = requireItem(p, c.scan());
        int inSub = s.items.getOrDefault(item.merchandiseSerno, 0);
        if (delta > 0 && assigned(p, item.merchandiseSerno) >= Math.max(item.qty, item.estimateQty)) {
            throw new ApiError("20008", "All " + item.merchandiseSerno + " of package " + p.packageSerno + " are already in sub-packages");
        }
        if (delta < 0 && inSub <= 0) {
            throw new ApiError("20006", "No " + item.merchandiseSerno + " in sub-package " + s.serno + " to remove");
        }
        s.items.put(item.merchandiseSerno, inSub + delta);
        c.task.subPackageSerno = s.serno;
        c.task.merchandiseSerno = item.merchandiseSerno;
        return "ok";
    }

    private String recordPhotos(Ctx c) {
        Pkg p = currentPackage(requireTask(c));
        if (p != null) {
            p.photos.addAll(urls(c.d));
        }
        return "ok";
    }

    /** The photo step handed in; once the task has moved on, a repeated hand-in is refused. */
    private String photosDone(Ctx c) {
        Task t = requireTask(c);
        if (!"inspection.uploadPic".equals(t.step)) {
            Pkg p = currentPackage(t);
            throw new ApiError("20016", "The photos of package " + (p == null ? "" : p.packageSerno) + " are already handed in");
        }
        return "ok";
    }

    /** The label of the open sub-package, else a label for the next one to bind. */
    private String subPackageLabel(Ctx c) {
        Pkg p = requirePackage(c);
        String serno = c.task.subPackageSerno;
        if (serno == null) {
            int n = p.subs.size() + 1;
            do {
                serno = p.packageSerno + "-" + n++;
            } while (p.sub(serno) != null);
        }
        c.task.pop.put("subPackageSerno", serno);
        c.task.pop.put("subPackageLabelPath", server.labelUrl("sub-package", serno));
        return "ok";
    }

    private String completeOrder(Ctx c) {
        Order o = requireOrder(c);
        o.inspectionStatus = "COMPLETED";
        return "ok";
    }

    private String openDeduction(Ctx c) {
        Task t = c.task;
        String no = State.or(str(c.d, "deductionNo"), t == null ? null : t.deductionNo);
        Deduction dd = no == null ? null : state.deductions.get(no);
        if (dd == null && !str(c.d, "winitOrderNo").isEmpty()) {
            for (Deduction x : state.deductions.values()) {
                if (x.winitOrderNo.equalsIgnoreCase(str(c.d, "winitOrderNo")) && "INIT".equals(x.deductionStatus)) {
                    dd = x;
                }
            }
        }
        if (dd == null) {
            throw new ApiError("20010", "Unknown deduction order " + State.or(no, str(c.d, "winitOrderNo")));
        }
        useDeduction(c, dd);
        return "ok";
    }

    private void useDeduction(Ctx c, Deduction dd) {
        Task t = c.user.open.get(DEDUCTION);
        if (t == null || !dd.deductionNo.equals(t.deductionNo)) {
            if (t != null) {
                state.closeTask(c.user, t);
            }
            t = state.newTask(c.user, DEDUCTION, c.reqV3);
            t.deductionNo = dd.deductionNo;
            t.winitOrderNo = dd.winitOrderNo;
            t.operationType = "DEDUCTION";
        }
        c.user.last = t;
        c.task = t;
    }

    private String addDeduction(Ctx c) {
        String code = c.scan();
        Order[] found = new Order[1];
        Pkg p = state.findPackage(code, found);
        if (p == null) {
            throw new ApiError("20002", "Unknown package barcode " + code);
        }
        Deduction dd = null;
        for (Deduction x : state.deductions.values()) {
            if (x.winitOrderNo.equals(found[0].winitOrderNo) && "INIT".equals(x.deductionStatus)) {
                dd = x;
            }
        }
        if (dd == null) {
            dd = new Deduction();
            dd.deductionNo = state.nextDeductionNo();
            dd.winitOrderNo = found[0].winitOrderNo;
            dd.deductionStatus = "INIT";
            dd.date = new Date();
            for (Pkg op : found[0].packages) {
                DPkg dp = new DPkg();
                dp.packageSerno = op.packageSerno;
                dd.packages.add(dp);
            }
            state.deductions.put(dd.deductionNo, dd);
        }
        useDeduction(c, dd);
        deduct(dd, code);
        return "ok";
    }

    private String deductPackage(Ctx c) {
        Task t = requireTask(c);
        Deduction dd = state.deductions.get(t.deductionNo);
        if (dd == null) {
            throw new ApiError("20010", "No deduction order open");
        }
        deduct(dd, c.scan());
        return "ok";
    }

    private void deduct(Deduction dd, String code) {
        if (!"INIT".equals(dd.deductionStatus)) {
            throw new ApiError("20012", "Deduction " + dd.deductionNo + " is " + dd.deductionStatus);
        }
        for (DPkg p : dd.packages) {
            if (p.packageSerno.equalsIgnoreCase(code)) {
                if (p.deducted) {
                    throw new ApiError("20013", "Package " + code + " is already deducted");
                }
                p.deducted = true;
                p.deductionDate = new Date();
                return;
            }
        }
        throw new ApiError("20011", "Package " + code + " is not on deduction " + dd.deductionNo);
    }

    private String endDeduction(Ctx c, String status) {
        Task t = requireTask(c);
        Deduction dd = state.deductions.get(State.or(str(c.d, "deductionNo"), t.deductionNo));
        if (dd == null) {
            throw new ApiError("20010", "No deduction order open");
        }
        if (!"INIT".equals(dd.deductionStatus)) {
            throw new ApiError("20012", "Deduction " + dd.deductionNo + " is " + dd.deductionStatus);
        }
        dd.deductionStatus = status;
        c.close = true;
        return "ok";
    }

    private String checkScan(Ctx c) {
        Task t = checkTask(c.user, c.reqV3);
        c.task = t;
        String code = c.scan();
        String customer = State.or(str(c.d, "customerCode"), c.user.customerCode);
        for (CheckOrder o : state.checkOrders.values()) {
            if (!sameCustomer(customer, o.customerCode)) {
                continue;
            }
            for (CPkg p : o.packages) {
                if (p.packageSerno.equalsIgnoreCase(code) || code.equalsIgnoreCase(p.thirdSerno)) {
                    if ("CHECKED".equals(o.inspectionStatus)) {
                        throw new ApiError("20021", "Order " + o.winitOrderNo + " is already checked");
                    }
                    if ("WAIT_CHECK".equals(o.inspectionStatus)) {
                        o.inspectionStatus = "CHECKING";
                    }
                    t.checkOrderNo = o.winitOrderNo;
                    t.checkPackageSerno = p.packageSerno;
                    return "ok";
                }
            }
        }
        throw new ApiError("20020", "Unknown package barcode " + code);
    }

    private String checkMeasure(Ctx c) {
        CPkg p = requireCheckPackage(c);
        Double[] size = sizes(c.d);
        p.length = size[0];
        p.width = size[1];
        p.height = size[2];
        p.weight = size[3];
        double tolerance = state.config.getDoubleValue("sizeTolerance");
        Double[] est = {p.estimateLength, p.estimateWidth, p.estimateHeight, p.estimateWeight};
        // A: off the forecast; B: over the weight limit; AB: both.
        String result = "";
        for (int i = 0; i < 4 && result.isEmpty(); i++) {
            if (est[i] != null && tolerance > 0 && Math.abs(size[i] - est[i]) > est[i] * tolerance) {
                result = "A";
            }
        }
        double limit = state.config.getDoubleValue("packageWeightLimit");
        if (limit > 0 && size[3] > limit) {
            result += "B";
        }
        if (!result.isEmpty()) {
            pop(c.task, "Measured size of " + p.packageSerno + (result.equals("B") ? " is over the limit" : " differs from the forecast"), null);
            c.task.pop.put("packageCheckResultPop", result);
            return "differs";
        }
        p.inspectionStatus = "CHECKED";
        c.task.checkPackageSerno = null;
        return "checked";
    }

    private String checkFail(Ctx c) {
        CPkg p = requireCheckPackage(c);
        if (!str(c.d, "length").isEmpty()) {
            Double[] size = sizes(c.d);
            p.length = size[0];
            p.width = size[1];
            p.height = size[2];
            p.weight = size[3];
        }
        p.inspectionStatus = "CHECK_FAIL";
        c.task.checkPackageSerno = null;
        return "ok";
    }

    private String checkOrderDetail(Ctx c) {
        Task t = checkTask(c.user, c.reqV3);
        c.task = t;
        String no = State.or(str(c.d, "winitOrderNo"), t.checkOrderNo);
        if (no == null || state.checkOrders.get(no) == null) {
            throw new ApiError("20022", "Unknown order " + no);
        }
        t.checkOrderNo = no;
        return "ok";
    }

    private String checkPending(Ctx c) {
        Task t = checkTask(c.user, c.reqV3);
        c.task = t;
        int pending = 0;
        for (CheckOrder o : selectedCheckOrders(c.d)) {
            pending += o.packages.size() - o.checkedCount();
        }
        if (pending > 0) {
            pop(t, pending + " package(s) of the selected orders are not checked yet", null);
            t.pop.put("popUnCheckedPackageQty", "Y");
            return "pending";
        }
        finishCheck(c);
        return "finished";
    }

    private String finishCheck(Ctx c) {
        c.task = checkTask(c.user, c.reqV3);
        for (CheckOrder o : selectedCheckOrders(c.d)) {
            o.inspectionStatus = "CHECKED";
        }
        return "ok";
    }

    private List<CheckOrder> selectedCheckOrders(JSONObject d) {
        JSONArray list = d.getJSONArray("selectOrderNoList");
        if (list == null || list.isEmpty()) {
            throw new ApiError("30010", "Select at least one order");
        }
        List<CheckOrder> out = new ArrayList<>();
        for (Object no : list) {
            CheckOrder o = state.checkOrders.get(String.valueOf(no));
            if (o == null) {
                throw new ApiError("20022", "Unknown order " + no);
            }
            out.add(o);
        }
        return out;
    }

    // ------------------------------------------------------------------ lookups

    private Task requireTask(Ctx c) {
        if (c.task == null) {
            throw new ApiError("40020", "No task open: select an order first");
        }
        return c.task;
    }

    private Order requireOrder(Ctx c) {
        Task t = requireTask(c);
        Order o = t.winitOrderNo == null ? null : state.orders.get(t.winitOrderNo);
        if (o == null) {
            throw new ApiError("40020", "No inbound order open");
        }
        return o;
    }

    private Pkg requirePackage(Ctx c) {
        Task t = requireTask(c);
        String serno = str(c.d, "packageSerno");
        if (!serno.isEmpty() && requireOrder(c).pkg(serno) != null) {
            t.packageSerno = requireOrder(c).pkg(serno).packageSerno;
        }
        Pkg p = currentPackage(t);
        if (p == null) {
            throw new ApiError("40021", "No package open: scan a package first");
        }
        return p;
    }

    private Pkg currentPackage(Task t) {
        Order o = t.winitOrderNo == null ? null : state.orders.get(t.winitOrderNo);
        return o == null || t.packageSerno == null ? null : o.pkg(t.packageSerno);
    }

    private Item requireItem(Pkg p, String code) {
        Item item = p.item(code);
        if (item == null) {
            if (state.skus.containsKey(code)) {
                throw new ApiError("20005", "SKU " + code + " is not in package " + p.packageSerno);
            }
            throw new ApiError("20004", "Unknown barcode " + code);
        }
        return item;
    }

    private CPkg requireCheckPackage(Ctx c) {
        Task t = checkTask(c.user, c.reqV3);
        c.task = t;
        CheckOrder o = t.checkOrderNo == null ? null : state.checkOrders.get(t.checkOrderNo);
        String serno = State.or(str(c.d, "serno"), State.or(str(c.d, "packageSerno"), t.checkPackageSerno));
        if (o != null && serno != null) {
            for (CPkg p : o.packages) {
                if (p.packageSerno.equalsIgnoreCase(serno)) {
                    t.checkPackageSerno = p.packageSerno;
                    return p;
                }
            }
        }
        throw new ApiError("40021", "No package open: scan a package first");
    }

    private Order orderByNo(String no) {
        for (Order o : state.orders.values()) {
            if (o.winitOrderNo.equalsIgnoreCase(no)) {
                return o;
            }
        }
        return null;
    }

    private static int assigned(Pkg p, String sku) {
        int n = 0;
        for (SubPackage s : p.subs) {
            n += s.items.getOrDefault(sku, 0);
        }
        return n;
    }

    private static int deductedCount(Deduction dd) {
        int n = 0;
        for (DPkg p : dd.packages) {
            n += p.deducted ? 1 : 0;
        }
        return n;
    }

    // ------------------------------------------------------------------ answers

    JSONObject answer(User user, Task t, String step, boolean v3) {
        JSONObject view = view(user, t, step);
        if (v3) {
            // An empty v3 step opens the v3 home screen, whose list requests carry no step.
            user.homeV3 = step.isEmpty();
            return ok(v3Data(user, t, step.isEmpty() ? "" : step + V3,
                    t == null ? "SELF_INSPECTION" : t.operationType, view));
        }
        user.homeV3 = false;
        view.put("operationStep", step);
        return ok(view);
    }

    JSONObject v3Data(User user, Task t, String taskStepNo, String operationType, JSONObject resultMap) {
        JSONObject data = new JSONObject();
        data.put("version", "3.0");
        data.put("taskNo", t == null ? null : t.taskNo);
        data.put("userName", user.username);
        data.put("taskStepNo", taskStepNo);
        data.put("operationType", operationType);
        data.put("resultMap", resultMap);
        return data;
    }

    static JSONObject ok(JSONObject data) {
        JSONObject answer = new JSONObject();
        answer.put("code", "0");
        answer.put("msg", "success");
        answer.put("data", data);
        return answer;
    }

    private JSONObject view(User user, Task t, String step) {
        JSONObject v = new JSONObject();
        v.put("customerCode", user.customerCode);
        v.put("userName", user.username);
        v.put("operationType", t == null ? "SELF_INSPECTION" : t.operationType);
        if (t != null) {
            if (INSPECTION.equals(t.kind)) {
                inspectionView(v, t, step);
            } else if (DEDUCTION.equals(t.kind)) {
                deductionView(v, user, t, step);
            } else {
                checkView(v, t, step);
            }
            v.putAll(t.pop);
        }
        return v;
    }

    private void inspectionView(JSONObject v, Task t, String step) {
        Order o = state.orders.get(t.winitOrderNo);
        if (o == null) {
            return;
        }
        v.put("winitOrderNo", o.winitOrderNo);
        v.put("customerOrderNo", o.customerOrderNo);
        v.put("status", o.status);
        v.put("orderStatus", o.status);
        v.put("inspectionStatus", o.inspectionStatus);
        v.put("winitProductLine", o.winitProductLine);
        v.put("warehouseEntryType", o.warehouseEntryType);
        v.put("winitProductName", o.winitProductName);
        v.put("transportType", o.transportType);
        v.put("destinationWarehouseName", o.destinationWarehouseName);
        v.put("priorityShelf", State.or(o.priorityShelf, "N"));
        v.put("isHasPackingList", State.or(o.packingList, "Y"));
        v.put("showBackBtn", "Y");
        v.put("showInputQty", "Y");
        v.put("showPrintPackage", "Y");
        v.put("isOpenMixExcessSkuQtyValidate", "N");
        int completed = 0, inspecting = 0;
        for (Pkg p : o.packages) {
            completed += "COMPLETED".equals(p.status) ? 1 : 0;
            inspecting += "INSPECTING".equals(p.status) ? 1 : 0;
        }
        v.put("estimatePackageQty", o.packages.size());
        v.put("packageQty", completed);
        v.put("inspectingPackageCount", inspecting);
        Pkg p = currentPackage(t);
        counts(v, PACKAGE_SCOPE.contains(step) && p != null ? Collections.singletonList(p) : o.packages);
        if (p != null) {
            v.put("packageSerno", p.packageSerno);
            v.put("caseNo", p.caseNo);
            v.put("thirdPartyCaseNo", p.thirdPartyCaseNo);
            v.put("packageLevel", p.packageLevel);
            v.put("estimateLength", p.estimateLength);
            v.put("estimateWidth", p.estimateWidth);
            v.put("estimateHeight", p.estimateHeight);
            v.put("estimateWeight", p.estimateWeight);
            v.put("length", first(p.length, p.estimateLength));
            v.put("width", first(p.width, p.estimateWidth));
            v.put("height", first(p.height, p.estimateHeight));
            v.put("weight", first(p.weight, p.estimateWeight));
            v.put("volume", volume(first(p.length, p.estimateLength), first(p.width, p.estimateWidth), first(p.height, p.estimateHeight)));
            double skuWeight = 0, skuVolume = 0;
            for (Item i : p.items) {
                JSONObject sku = state.skus.get(i.merchandiseSerno);
                if (sku != null) {
                    skuWeight += sku.getDoubleValue("weight") * i.qty;
                    Double vol = volume(sku.getDouble("length"), sku.getDouble("width"), sku.getDouble("height"));
                    skuVolume += vol == null ? 0 : vol * i.qty;
                }
            }
            v.put("packageSkuTotalWeight", round(skuWeight));
            v.put("packageSkuTotalVolume", round(skuVolume));
            v.put("packageLabelPath", server.labelUrl("package", p.packageSerno));
        }
        String skuNo = State.or(t.pendingSku, t.merchandiseSerno);
        if (p != null && skuNo != null) {
            Item item = p.item(skuNo);
            JSONObject sku = state.skus.get(skuNo);
            v.put("itemSerno", skuNo);
            v.put("merchandiseSerno", skuNo);
            v.put("isSku", "Y");
            if (item != null) {
                v.put("itemQtyInMerchandise", item.qty);
                v.put("estimateItemQtyInMerchandise", item.estimateQty);
            }
            if (sku != null) {
                v.put("merchandiseCode", sku.getString("merchandiseCode"));
                v.put("merchandiseCodeThird", sku.getString("merchandiseCode"));
                v.put("cnName", sku.getString("cnName"));
                if ("inspection.scanInputMerchandiseWeight".equals(step)) {
                    v.put("estimateLength", sku.getDouble("length"));
                    v.put("estimateWidth", sku.getDouble("width"));
                    v.put("estimateHeight", sku.getDouble("height"));
                    v.put("estimateWeight", sku.getDouble("weight"));
                    v.put("length", sku.getDouble("length"));
                    v.put("width", sku.getDouble("width"));
                    v.put("height", sku.getDouble("height"));
                    v.put("weight", sku.getDouble("weight"));
                    v.put("volume", volume(sku.getDouble("length"), sku.getDouble("width"), sku.getDouble("height")));
                }
                JSONObject batch = sku.getJSONObject("batch");
                if (batch != null && step.contains("Batch")) {
                    v.put("customerBatchNo", batch.getString("customerBatchNo"));
                    v.put("productionDate", batch.getString("productionDate"));
                    v.put("expirationDate", batch.getString("expirationDate"));
                    v.put("showCollectBatchInputBox", "Y");
                    v.put("showCollectProductionDateInputBox", "Y");
                    v.put("showCollectExpireDateInputBox", "Y");
                    v.put("collectContainerNo", p.packageSerno);
                    v.put("collectExampleUrl", server.imageUrl("batch-example"));
                    if (t.collected != null) {
                        v.putAll(t.collected);
                    }
                }
            }
        }
        if (p != null) {
            subPackageView(v, t, p, step);
        }
        if ("inspection.scanItemSernoInspectingPackage".equals(step)) {
            JSONArray list = new JSONArray();
            for (Pkg x : o.packages) {
                if ("INSPECTING".equals(x.status)) {
                    list.add(packageRow(o, x));
                }
            }
            v.put("packageList", list);
        }
    }

    private void subPackageView(JSONObject v, Task t, Pkg p, String step) {
        if ("inspection.uploadPic".equals(step)) {
            v.put("qty", String.valueOf(Math.max(1, p.subs.size())));
            v.put("taskTypeData", taskTypeData(t, p));
        }
        // the item scan shows the sub-package its items go into
        boolean itemsIntoSub = "inspection.scanItemSerNo".equals(step) && t.subPackageSerno != null;
        if (!SUB_PACKAGE_STEPS.contains(step) && !itemsIntoSub) {
            return;
        }
        if ("inspection.selectBindSubPackage".equals(step)) {
            JSONArray skus = new JSONArray();
            for (Item i : p.items) {
                JSONObject row = new JSONObject();
                row.put("merchandiseSerno", i.merchandiseSerno);
                row.put("estimateItemQty", String.valueOf(Math.max(i.qty, i.estimateQty)));
                skus.add(row);
            }
            v.put("merchandiseVoList", skus);
        }
        if (p.subs.isEmpty() && t.subPackageSerno == null) {
            return;
        }
        JSONArray sernos = new JSONArray();
        for (SubPackage s : p.subs) {
            sernos.add(s.serno);
        }
        v.put("subPackagesList", sernos);
        SubPackage s = t.subPackageSerno == null ? null : p.sub(t.subPackageSerno);
        if (s != null) {
            v.put("subPackageSerno", s.serno);
            v.put("bindSubPackageItemQty", String.valueOf(s.total()));
            v.put("subPackageLabelPath", server.labelUrl("sub-package", s.serno));
            String sku = t.merchandiseSerno;
            v.put("scannedQty", String.valueOf(sku == null ? s.total() : s.items.getOrDefault(sku, 0)));
            Item item = sku == null ? null : p.item(sku);
            if (item != null) {
                v.put("limitQty", String.valueOf(Math.max(0, Math.max(item.qty, item.estimateQty) - assigned(p, sku))));
            }
        }
    }

    private JSONObject taskTypeData(Task t, Pkg p) {
        Order o = state.orders.get(t.winitOrderNo);
        JSONObject data = new JSONObject();
        data.put("workOrderNo", t.winitOrderNo);
        data.put("currentTaskPackageQty", 1);
        if (o != null) {
            int done = 0;
            for (Pkg x : o.packages) {
                done += "COMPLETED".equals(x.status) ? 1 : 0;
            }
            data.put("workOrderEstPackageQty", o.packages.size());
            data.put("workOrderActPackageQty", done);
        }
        data.put("registerLength", first(p.length, p.estimateLength));
        data.put("registerWidth", first(p.width, p.estimateWidth));
        data.put("registerHeight", first(p.height, p.estimateHeight));
        data.put("registerWeight", first(p.weight, p.estimateWeight));
        return data;
    }

    private void counts(JSONObject v, List<Pkg> packages) {
        int est = 0, qty = 0;
        Set<String> estSku = new LinkedHashSet<>();
        Set<String> gotSku = new LinkedHashSet<>();
        for (Pkg p : packages) {
            for (Item i : p.items) {
                est += i.estimateQty;
                qty += i.qty;
                if (i.estimateQty > 0) {
                    estSku.add(i.merchandiseSerno);
                }
                if (i.qty > 0) {
                    gotSku.add(i.merchandiseSerno);
                }
            }
        }
        v.put("estimateItemQty", est);
        v.put("itemQty", qty);
        v.put("estimateMerchandiseQty", estSku.size());
        v.put("merchandiseQty", gotSku.size());
    }

    private JSONObject orderRow(Order o) {
        JSONObject row = new JSONObject();
        int completed = 0;
        for (Pkg p : o.packages) {
            completed += "COMPLETED".equals(p.status) ? 1 : 0;
        }
        JSONObject c = new JSONObject();
        counts(c, o.packages);
        row.put("winitOrderNo", o.winitOrderNo);
        row.put("customerOrderNo", o.customerOrderNo);
        row.put("customerCode", o.customerCode);
        row.put("orderDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(o.orderDate));
        row.put("status", o.status);
        row.put("inspectionStatus", o.inspectionStatus);
        row.put("winitProductLine", o.winitProductLine);
        row.put("warehouseEntryType", o.warehouseEntryType);
        row.put("winitProductName", o.winitProductName);
        row.put("destinationWarehouseName", o.destinationWarehouseName);
        row.put("packageQty", completed);
        row.put("estimatePackageqty", o.packages.size());
        row.put("itemQty", c.get("itemQty"));
        row.put("estimateItemqty", c.get("estimateItemQty"));
        row.put("merchandiseQty", c.get("merchandiseQty"));
        row.put("estimateMerchandiseqty", c.get("estimateMerchandiseQty"));
        if (o.version != null) {
            row.put("version", o.version);
        }
        return row;
    }

    private JSONObject packageRow(Order o, Pkg p) {
        JSONObject row = new JSONObject();
        JSONObject c = new JSONObject();
        counts(c, Collections.singletonList(p));
        row.put("winitOrderNo", o.winitOrderNo);
        row.put("packageSerno", p.packageSerno);
        row.put("caseNo", p.caseNo);
        row.put("thirdPartyCaseNo", p.thirdPartyCaseNo);
        row.put("inspectionStatus", p.status);
        row.put("packageLevel", p.packageLevel);
        row.put("estimateLength", str(p.estimateLength));
        row.put("estimateWidth", str(p.estimateWidth));
        row.put("estimateHeight", str(p.estimateHeight));
        row.put("estimateWeight", str(p.estimateWeight));
        row.put("length", str(p.length));
        row.put("width", str(p.width));
        row.put("height", str(p.height));
        row.put("weight", str(p.weight));
        row.put("estimateItemqty", c.get("estimateItemQty"));
        row.put("itemQty", c.get("itemQty"));
        row.put("estimateMerchandiseQty", c.get("estimateMerchandiseQty"));
        row.put("merchandiseQty", c.get("merchandiseQty"));
        return row;
    }

    private void deductionView(JSONObject v, User user, Task t, String step) {
        Deduction dd = state.deductions.get(t.deductionNo);
        if ("deduction.scanPageList".equals(step) || dd == null) {
            v.putAll(deductionList(user, new JSONObject()));
            return;
        }
        Order o = state.orders.get(dd.winitOrderNo);
        v.put("deductionNo", dd.deductionNo);
        v.put("winitOrderNo", dd.winitOrderNo);
        v.put("deductionStatus", dd.deductionStatus);
        v.put("estimatePackageQty", dd.packages.size());
        v.put("packageQty", deductedCount(dd));
        List<Pkg> all = new ArrayList<>();
        List<Pkg> done = new ArrayList<>();
        JSONArray list = new JSONArray();
        for (DPkg dp : dd.packages) {
            Pkg p = o == null ? null : o.pkg(dp.packageSerno);
            if (p != null) {
                all.add(p);
            }
            if (dp.deducted) {
                if (p != null) {
                    done.add(p);
                }
                JSONObject row = new JSONObject();
                row.put("deductionOrderNo", dd.deductionNo);
                row.put("winitOrderNo", dd.winitOrderNo);
                row.put("packageSerno", dp.packageSerno);
                row.put("deductionDate", dp.deductionDate == null ? null : dp.deductionDate.getTime());
                if (p != null) {
                    JSONObject c = new JSONObject();
                    counts(c, Collections.singletonList(p));
                    row.put("caseNo", p.caseNo);
                    row.put("length", str(first(p.length, p.estimateLength)));
                    row.put("width", str(first(p.width, p.estimateWidth)));
                    row.put("height", str(first(p.height, p.estimateHeight)));
                    row.put("weight", str(first(p.weight, p.estimateWeight)));
                    row.put("volume", str(volume(first(p.length, p.estimateLength), first(p.width, p.estimateWidth), first(p.height, p.estimateHeight))));
                    row.put("packageLevel", p.packageLevel);
                    row.put("itemQty", c.get("estimateItemQty"));
                    row.put("merchandiseQty", c.get("estimateMerchandiseQty"));
                }
                list.add(row);
            }
        }
        v.put("list", list);
        JSONObject estimate = new JSONObject();
        counts(estimate, all);
        JSONObject actual = new JSONObject();
        counts(actual, done);
        v.put("estimateItemQty", estimate.get("estimateItemQty"));
        v.put("estimateMerchandiseQty", estimate.get("estimateMerchandiseQty"));
        v.put("itemQty", actual.get("estimateItemQty"));
        v.put("merchandiseQty", actual.get("estimateMerchandiseQty"));
        if (o != null) {
            v.put("orderStatus", o.status);
            v.put("status", o.status);
            v.put("winitProductLine", o.winitProductLine);
            v.put("warehouseEntryType", o.warehouseEntryType);
            v.put("winitProductName", o.winitProductName);
            v.put("transportType", o.transportType);
            v.put("destinationWarehouseName", o.destinationWarehouseName);
        }
    }

    private void checkView(JSONObject v, Task t, String step) {
        CheckOrder o = t.checkOrderNo == null ? null : state.checkOrders.get(t.checkOrderNo);
        if (o == null) {
            return;
        }
        v.put("winitOrderNo", o.winitOrderNo);
        v.put("estimateCheckPackageQty", o.packages.size());
        v.put("actualCheckPackageQty", o.checkedCount());
        v.put("estimateCheckOrderQty", 1);
        v.put("actualCheckOrderQty", "CHECKED".equals(o.inspectionStatus) ? 1 : 0);
        for (CPkg p : o.packages) {
            if (p.packageSerno.equals(t.checkPackageSerno)) {
                v.put("packageSerno", p.packageSerno);
                v.put("thirdCaseNo", p.thirdSerno);
                v.put("estimateLength", p.estimateLength);
                v.put("estimateWidth", p.estimateWidth);
                v.put("estimateHeight", p.estimateHeight);
                v.put("estimateWeight", p.estimateWeight);
                v.put("length", p.length);
                v.put("width", p.width);
                v.put("height", p.height);
                v.put("weight", p.weight);
            }
        }
        if ("checkPackageSize.showPackageDetail".equals(step)) {
            JSONArray list = new JSONArray();
            for (CPkg p : o.packages) {
                JSONObject row = new JSONObject();
                row.put("winitOrderNo", o.winitOrderNo);
                row.put("packageSerno", p.packageSerno);
                row.put("serno", p.packageSerno);
                row.put("thirdSerno", p.thirdSerno);
                row.put("inspectionStatus", p.inspectionStatus);
                row.put("length", str(p.length));
                row.put("width", str(p.width));
                row.put("height", str(p.height));
                row.put("weight", str(p.weight));
                list.add(row);
            }
            v.put("packageSizePackageInfoVos", list);
        }
    }

    // ------------------------------------------------------------------ helpers

    private static void pop(Task t, String tips, String type) {
        t.pop.put("popTips", tips);
        if (type != null) {
            t.pop.put("popType", type);
        }
    }

    private static JSONObject page(JSONArray rows, JSONObject pageVo) {
        int size = pageVo == null || pageVo.getIntValue("pageSize") <= 0 ? 10 : pageVo.getIntValue("pageSize");
        int no = pageVo == null || pageVo.getIntValue("pageNo") <= 0 ? 1 : pageVo.getIntValue("pageNo");
        int totalPages = Math.max(1, (rows.size() + size - 1) / size);
        JSONArray content = new JSONArray();
        for (int i = (no - 1) * size; i < Math.min(rows.size(), no * size); i++) {
            content.add(rows.get(i));
        }
        JSONObject page = new JSONObject();
        page.put("content", content);
        page.put("number", no);
        page.put("size", size);
        page.put("total", rows.size());
        page.put("totalElements", rows.size());
        page.put("totalPages", totalPages);
        page.put("numberOfElements", content.size());
        page.put("firstPage", no == 1);
        page.put("lastPage", no >= totalPages);
        return page;
    }

    private static boolean inScope(Date date, String scope) {
        int months;
        try {
            months = scope == null || scope.isEmpty() ? 0 : Integer.parseInt(scope.trim());
        } catch (NumberFormatException e) {
            months = 0;
        }
        return months <= 0 || date == null || date.getTime() >= System.currentTimeMillis() - months * 31L * 86_400_000L;
    }

    private static int countStatus(List<Order> orders, String status) {
        int n = 0;
        for (Order o : orders) {
            n += status.equals(o.inspectionStatus) ? 1 : 0;
        }
        return n;
    }

    private static boolean sameCustomer(String a, String b) {
        return a == null || a.isEmpty() || b == null || b.isEmpty() || a.equalsIgnoreCase(b);
    }

    private static boolean sameOrEmpty(String got, String expected) {
        return got == null || got.isEmpty() || expected == null || got.trim().equalsIgnoreCase(expected.trim());
    }

    private static List<String> urls(JSONObject d) {
        List<String> out = new ArrayList<>();
        JSONArray url = d.getJSONArray("url");
        if (url != null) {
            for (Object u : url) {
                out.add(String.valueOf(u));
            }
        }
        JSONArray pictures = d.getJSONArray("pictureUrls");
        if (pictures != null) {
            for (Object p : pictures) {
                if (p instanceof JSONObject && ((JSONObject) p).getString("url") != null) {
                    out.add(((JSONObject) p).getString("url"));
                }
            }
        }
        return out;
    }

    /** length, width, height, weight of a request; each must be above zero. */
    private static Double[] sizes(JSONObject d) {
        String[] names = {"length", "width", "height", "weight"};
        Double[] out = new Double[4];
        for (int i = 0; i < 4; i++) {
            String text = str(d, names[i]).trim();
            try {
                out[i] = Double.parseDouble(text);
            } catch (NumberFormatException e) {
                throw new ApiError("30001", "Enter the " + names[i]);
            }
            if (out[i] <= 0) {
                throw new ApiError("30001", "The " + names[i] + " must be above zero");
            }
        }
        return out;
    }

    /** Weight of the SKUs counted in the package. */
    private double skuWeight(Pkg p) {
        double w = 0;
        for (Item i : p.items) {
            JSONObject sku = state.skus.get(i.merchandiseSerno);
            w += sku == null ? 0 : sku.getDoubleValue("weight") * i.qty;
        }
        return round(w);
    }

    /** True when one of the first n measured values is off its recorded one by more than the tolerance. */
    private boolean offRecord(Double[] measured, Double[] record, int n) {
        double tolerance = state.config.getDoubleValue("sizeTolerance");
        for (int i = 0; i < n; i++) {
            if (record[i] != null && tolerance > 0 && Math.abs(measured[i] - record[i]) > record[i] * tolerance) {
                return true;
            }
        }
        return false;
    }

    private static String dims(Double[] size) {
        return str(size[0]) + "*" + str(size[1]) + "*" + str(size[2]);
    }

    /** The measured values go back with a question, so the screen's answer to it sends them again. */
    private static void measuredPop(Task t, Double[] size) {
        t.pop.put("length", fmt(size[0]));
        t.pop.put("width", fmt(size[1]));
        t.pop.put("height", fmt(size[2]));
        t.pop.put("weight", fmt(size[3]));
    }

    private static Double first(Double a, Double b) {
        return a != null ? a : b;
    }

    private static Double volume(Double l, Double w, Double h) {
        return l == null || w == null || h == null ? null : round(l * w * h / 1_000_000d);
    }

    private static double round(double value) {
        return Math.round(value * 10_000d) / 10_000d;
    }

    private static String fmt(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static String str(Double value) {
        return value == null ? null : fmt(value);
    }

    static String str(JSONObject d, String key) {
        Object v = d.get(key);
        if (v == null) {
            return "";
        }
        if (v instanceof Double) {
            return java.math.BigDecimal.valueOf((Double) v).stripTrailingZeros().toPlainString();
        }
        return String.valueOf(v);
    }

    /** A request field, also under its is-prefixed bean name (isCancel, isReturn...). */
    static String flag(JSONObject d, String name) {
        String v = str(d, name);
        if (v.isEmpty()) {
            v = str(d, "is" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
        }
        return v;
    }

    /** The step a request carries: taskStep (v3 screens) or operationStep (v1 screens). */
    static String rawStep(JSONObject d) {
        String s = str(d, "taskStep");
        return s.isEmpty() ? str(d, "operationStep") : s;
    }

    static boolean isV3Request(JSONObject d) {
        return !str(d, "taskStep").isEmpty() || rawStep(d).endsWith(V3);
    }

    static String base(String step) {
        String s = step == null ? "" : step.trim();
        return s.endsWith(V3) ? s.substring(0, s.length() - V3.length()) : s;
    }
}
