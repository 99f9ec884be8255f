package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshFooter type (not served on a registry reached here).
 */
public interface RefreshFooter {
}
