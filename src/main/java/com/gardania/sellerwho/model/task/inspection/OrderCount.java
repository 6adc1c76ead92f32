/*
 * Holds per-status counts for inspection orders, a total plus init, inspecting, completed and
 * canceled counts, each read and written through a getter and setter.
 */
package com.gardania.sellerwho.model.task.inspection;

import java.io.Serializable;

public class OrderCount implements Serializable {

    /**
     * Fixed at 1 so the serialization id does not follow field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so a count that was never set is null, and unboxing it into an int throws
     * NullPointerException. The total is stored on its own and is not computed from the four
     * status counts.
     */
    private Integer totalCount;

    private Integer initCount;

    private Integer inspectingCount;

    private Integer completedCount;

    private Integer canceledCount;

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getInitCount() {
        return initCount;
    }

    public void setInitCount(Integer initCount) {
        this.initCount = initCount;
    }

    public Integer getInspectingCount() {
        return inspectingCount;
    }

    public void setInspectingCount(Integer inspectingCount) {
        this.inspectingCount = inspectingCount;
    }

    public Integer getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(Integer completedCount) {
        this.completedCount = completedCount;
    }

    public Integer getCanceledCount() {
        return canceledCount;
    }

    public void setCanceledCount(Integer canceledCount) {
        this.canceledCount = canceledCount;
    }

}
