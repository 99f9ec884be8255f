package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshHeader type (not served on a registry reached here).
 */
public interface RefreshHeader {
}
