/*
 * A page of OrderListDetail rows, with its page number and the total page count, serializable so
 * it can be passed between components.
 */
package com.gardania.sellerwho.model.task.inspection;

import java.io.Serializable;
import java.util.List;

/**
 * One page of inbound orders.
 */
public class OrderListMsg implements Serializable {

    /**
     * Fixed so serialized forms stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Holds only this page's rows.
     */
    private List<OrderListDetail> content;

    /**
     * Position of this page in the paged result.
     */
    private int number;

    /**
     * How many pages the full result has.
     */
    private int totalPages;

    public List<OrderListDetail> getContent() {
        return content;
    }

    public void setContent(List<OrderListDetail> content) {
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
