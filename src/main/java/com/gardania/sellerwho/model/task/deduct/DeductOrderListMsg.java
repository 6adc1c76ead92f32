/*
 * A page of DeductOrderListDetail rows, with its page number and the total number of pages,
 * serializable for passing between components.
 */
package com.gardania.sellerwho.model.task.deduct;

import java.io.Serializable;
import java.util.List;

/**
 * One page of deduction orders.
 */
public class DeductOrderListMsg implements Serializable {

    /**
     * Fixed so serialized instances stay readable while the field layout is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Rows of this page only, not the whole result.
     */
    private List<DeductOrderListDetail> content;

    /**
     * Number of this page within the paged result.
     */
    private int number;

    /**
     * Total page count of the whole result.
     */
    private int totalPages;

    public List<DeductOrderListDetail> getContent() {
        return content;
    }

    public void setContent(List<DeductOrderListDetail> content) {
        this.content = content;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
