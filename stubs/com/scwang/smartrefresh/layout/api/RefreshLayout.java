package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshLayout type (not served on a registry reached here).
 */
public interface RefreshLayout {
}
