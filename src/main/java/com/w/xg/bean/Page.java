/*
 * Holds one page of T items and its place in the sequence; only JSON parsing fills the fields.
 */
package com.w.xg.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list, numbered from 1.
 */
public class Page<T> {
    private int pageNumber;
    private int pageSize;
    private int totalPage;
    private boolean lastPage;
    /**
     * Starts empty, so a reply without a list field gives an empty page rather than null.
     */
    private List<T> list = new ArrayList<>();

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public List<T> getList() {
        return list;
    }
}
